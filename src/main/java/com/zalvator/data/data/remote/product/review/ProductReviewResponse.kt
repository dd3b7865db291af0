/*
 * Holds one product entry that Gson decodes from JSON, matching keys by their SerializedName
 * names.
 */
package com.zalvator.data.data.remote.product.review

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null.
 */
data class ProductReviewResponse(
    @SerializedName("productId") val productId: String? = null,
    @SerializedName("productTitle") val productTitle: String? = null,
    @SerializedName("productImageUrl") val productImageUrl: String? = null,
    @SerializedName("sellerId") val sellerId: Int? = null,
    @SerializedName("sellerName") val sellerName: String? = null,
    @SerializedName("isReviewed") val isReviewed: Boolean? = null
)
