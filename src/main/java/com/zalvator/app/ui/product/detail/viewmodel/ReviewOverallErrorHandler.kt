/*
 * Ignores the collector and the error and sets the view model's overall review state to the error
 * state.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class ReviewOverallErrorHandler(
    private val viewModel: ProductDetailViewModelImpl,
) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        viewModel.reviewOverallUiStateFlow.value = ReviewOverallUiState.Error
    }
}
