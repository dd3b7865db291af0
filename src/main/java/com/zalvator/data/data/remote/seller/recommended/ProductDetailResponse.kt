/*
 * Pairs a product id with an image url, both nullable and defaulting to null.
 */
package com.zalvator.data.data.remote.seller.recommended

data class ProductDetailResponse(
    val productId: String? = null,
    val imageUrl: String? = null
)
