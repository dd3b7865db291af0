/*
 * Holds recommended sellers; isDefault defaults to true and items defaults to null.
 */
package com.zalvator.model.model.seller

import com.zalvator.data.data.remote.seller.recommended.RecommendedSellerResponse

data class GetRecommendedSellerModel(
    val isDefault: Boolean = true,
    val items: List<RecommendedSellerResponse>? = null
)
