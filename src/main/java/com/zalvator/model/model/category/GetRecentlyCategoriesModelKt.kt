/*
 * Maps the recently viewed response to its domain model. isDefault is copied and each item goes
 * through its own mapToDomain; null items stays null.
 */
@file:JvmName("GetRecentlyCategoriesModelKt")

package com.zalvator.model.model.category

import com.zalvator.data.data.remote.category.GetRecentlyCategoriesViewedResponse
import com.zalvator.data.data.remote.category.RecentlyCategoryViewedResponse

fun GetRecentlyCategoriesViewedResponse.mapToDomain(): GetRecentlyCategoriesModel {
    return GetRecentlyCategoriesModel(
        isDefault = isDefault,
        items = items?.map(RecentlyCategoryViewedResponse::mapToDomain)
    )
}
