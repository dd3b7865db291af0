/*
 * Carries an optional product id, rating, review count and image count, each null by default.
 */
package com.zalvator.domain.usecase.common.analytics

data class SendSeeReviewsClickedEventRequest(
    val productId: String? = null,
    val overallRating: Double? = null,
    val total: Int? = null,
    val imageCount: Int? = null
)
