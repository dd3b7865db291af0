package com.zalvator.data.data.remote.product.review

/**
 * Review summary of a product; any count or rating may be missing.
 */
data class GetProductReviewOverallResponse(
    val total: Int? = null,
    val totalWithVariant: Int? = null,
    val overallRating: Double? = null,
    val overallText: String? = null,
    val productRating: Double? = null,
    val sellerRating: Double? = null,
    val deliveryRating: Double? = null,
)
