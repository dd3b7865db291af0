/*
 * Describes a category node whose fields all default to null; items nests further nodes of this
 * same type, so the tree can be any depth.
 */
package com.zalvator.data.data.remote.seller.category

data class SellerCategoryResponse(
    val categoryId: Int? = null,
    val name: String? = null,
    val categoryLevel: Int? = null,
    val count: Int? = null,
    val categoryImage: String? = null,
    val items: List<SellerCategoryResponse>? = null,
    val analytics: Analytics? = null
) {
    data class Analytics(
        val name: String? = null
    )
}
