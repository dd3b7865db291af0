/*
 * Holds an optional product id, rating and review count, all null by default.
 */
package com.zalvator.domain.usecase.common.analytics

data class SendReviewSectionViewedEventRequest(
    val productId: String? = null,
    val overallRating: Double? = null,
    val total: Int? = null,
)
