/*
 * Sends a review-photo-viewed analytics event for the current product on the IO dispatcher, tagged
 * with fixed page and section labels, and swallows any error.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.domain.usecase.common.analytics.SendReviewPhotoViewedEventRequest

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun ProductDetailViewModelImpl.sendReviewPhotoViewed() {
    sendReviewPhotoViewedEventUseCase(
        SendReviewPhotoViewedEventRequest(
            productId,
            "PDP",
            "Overall Review"
        ), coroutineDispatcherProvider.io
    ).catch { }.collect()
}
