/*
 * Sets the banner UI state to Error each time handle is called. The collector and cause arguments
 * are not read.
 */
package com.zalvator.app.ui.product.review.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class BannerErrorHandler(
    private val impl: ProductReviewComposeViewModelImpl,
) {
    suspend fun handle(collector: FlowCollector<*>, cause: Throwable) {
        impl.bannerUiStateFlow.update {
            BannerUiState.Error
        }
    }
}
