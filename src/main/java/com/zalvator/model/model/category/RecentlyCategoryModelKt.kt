/*
 * Turns remote responses for recently viewed categories into domain models by copying each field
 * under the same name.
 */
@file:JvmName("RecentlyCategoryModelKt")

package com.zalvator.model.model.category

import com.zalvator.data.data.remote.category.RecentlyCategoryViewedResponse
import com.zalvator.data.data.remote.common.TrackingParamsResponse

/**
 * Copies fields unchanged; a null trackingParams stays null rather than being mapped.
 */
fun RecentlyCategoryViewedResponse.mapToDomain(): RecentlyCategoryModel {
    return RecentlyCategoryModel(
        id = id,
        name = name,
        subName = subName,
        textColor = textColor,
        backgroundColor = backgroundColor,
        imageUrl = imageUrl,
        sortNumber = sortNumber,
        trackingParams = trackingParams?.mapToDomain()
    )
}

/**
 * Only categoryName is carried into TrackingParams.
 */
fun TrackingParamsResponse.mapToDomain(): TrackingParams {
    return TrackingParams(
        categoryName = categoryName
    )
}
