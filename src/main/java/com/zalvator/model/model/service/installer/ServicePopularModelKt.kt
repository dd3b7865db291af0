/*
 * Converts remote installer responses into ServicePopularModel and PopularDetailModel, and adds
 * null-safe checks that views can call on a possibly null model. Each response category goes
 * through the InstallerDetailResponse mapper below, and a null category list stays null.
 */
@file:JvmName("ServicePopularModelKt")

package com.zalvator.model.model.service.installer

import com.zalvator.data.data.remote.service.installer.GetServiceInstallerResponse
import com.zalvator.data.data.remote.service.installer.InstallerDetailResponse

/**
 * A null model and a null or empty category list both count as empty.
 */
fun ServicePopularModel?.isEmpty() = this?.categories.isNullOrEmpty()

/**
 * True only when the text and the link are both non-empty, so a null model gives false.
 */
fun ServicePopularModel?.isShowViewMore() = !(this?.otherCategoriesText.isNullOrEmpty() ||
        this?.otherCategoriesLinkUrl.isNullOrEmpty())

fun GetServiceInstallerResponse.mapToDomain(): ServicePopularModel {
    return ServicePopularModel(
        otherCategoriesText = otherCategoriesText,
        otherCategoriesLinkUrl = otherCategoriesLinkUrl,
        categories = categories?.map {
            it.mapToDomain()
        }
    )
}

/**
 * Copies the four fields one for one, keeping nulls as they are.
 */
fun InstallerDetailResponse.mapToDomain(): PopularDetailModel {
    return PopularDetailModel(
        id = id,
        title = title,
        imageUrl = imageUrl,
        linkUrl = linkUrl
    )
}
