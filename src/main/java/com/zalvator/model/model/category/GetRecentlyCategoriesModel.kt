/*
 * Holds recently viewed categories; isDefault starts true and items may be null.
 */
package com.zalvator.model.model.category

data class GetRecentlyCategoriesModel(
    val isDefault: Boolean = true,
    val items: List<RecentlyCategoryModel>? = null
)
