/*
 * Plain domain model of a product's review summary: review counts, overall text, and overall,
 * product, seller and delivery ratings.
 */
package com.zalvator.model.model.product.review

data class GetProductReviewOverallModel(
    val total: Int,
    val totalWithVariant: Int,
    val overallRating: Double,
    val overallText: String,
    val productRating: Double,
    val sellerRating: Double,
    val deliveryRating: Double,
)
