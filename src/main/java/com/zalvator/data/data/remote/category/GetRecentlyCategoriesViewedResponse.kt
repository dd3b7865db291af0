/*
 * Built without arguments, isDefault is true and items is null.
 */
package com.zalvator.data.data.remote.category

data class GetRecentlyCategoriesViewedResponse(
    val isDefault: Boolean = true,
    val items: List<RecentlyCategoryViewedResponse>? = null
)
