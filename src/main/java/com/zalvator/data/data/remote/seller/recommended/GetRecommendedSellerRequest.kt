/*
 * Holds an optional list of seller ids; it may be null or empty.
 */
package com.zalvator.data.data.remote.seller.recommended

data class GetRecommendedSellerRequest(
    val sellerIds: List<String>? = null
)
