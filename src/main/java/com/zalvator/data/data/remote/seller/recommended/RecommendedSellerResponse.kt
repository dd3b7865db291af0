/*
 * Describes one seller with nullable id, name and image; products is never null and defaults to
 * empty.
 */
package com.zalvator.data.data.remote.seller.recommended

data class RecommendedSellerResponse(
    val sellerId: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val products: List<ProductDetailResponse> = emptyList()
)
