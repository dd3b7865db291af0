/*
 * Count defaults to zero and isDefault to true; count is stored separately, not computed from
 * items.
 */
package com.zalvator.data.data.remote.seller.recommended

data class GetRecommendedSellerResponse(
    val count: Int = 0,
    val isDefault: Boolean = true,
    val items: List<RecommendedSellerResponse>? = null
)
