/*
 * Converts the response's condition tree into domain models, where a condition maps its own fields
 * and hands its license information on, and that in turn maps each data entry and its website.
 * Safe calls carry a null through at every level.
 */
@file:JvmName("ConditionModelKt")

package com.zalvator.model.model.product.detail

import com.zalvator.data.data.remote.product.detail.GetProductResponse

/**
 * iconRes, fullDescription, duration and unit are not read from the response, so they keep their
 * null defaults.
 */
fun GetProductResponse.Condition.mapToDomain(): ConditionModel {
    return ConditionModel(
        description = description,
        iconUrl = iconUrl,
        title = title,
        type = type,
        titleHtml = titleHtml,
        descriptionHtml = descriptionHtml,
        licenseInformation = licenseInformation?.mapToDomain()
    )
}

/**
 * images?.map { it } builds a new list with the same elements, so a null list stays null and an
 * empty list gives an empty list.
 */
fun GetProductResponse.LicenseInformation.mapToDomain(): LicenseInformationModel {
    return LicenseInformationModel(
        title = title,
        data = data?.map { it.mapToDomain() },
        images = images?.map { it },
        website = website?.mapToDomain()
    )
}

fun GetProductResponse.Data.mapToDomain(): DataListModel {
    return DataListModel(
        title = title,
        detail = detail,
    )
}

fun GetProductResponse.Website.mapToDomain(): WebsiteModel {
    return WebsiteModel(
        url = url,
        title = title,
    )
}
