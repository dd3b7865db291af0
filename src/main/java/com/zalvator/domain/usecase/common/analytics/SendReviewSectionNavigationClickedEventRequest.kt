/*
 * Optional inputs for the review section navigation event; all default to null.
 */
package com.zalvator.domain.usecase.common.analytics

data class SendReviewSectionNavigationClickedEventRequest(
    val entryPoint: String? = null,
    val productId: String? = null,

    val overallRating: Double? = null,
    val total: Int? = null
)
