/*
 * Optional inputs for the review photo viewed event; all default to null.
 */
package com.zalvator.domain.usecase.common.analytics

data class SendReviewPhotoViewedEventRequest(
	val skuNumber: String? = null, val entryPoint: String? = null, val sourceCarousel: String? = null
)
