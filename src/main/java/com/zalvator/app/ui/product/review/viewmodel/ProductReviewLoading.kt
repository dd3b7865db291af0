/*
 * Puts the product review screen into its Loading state, replacing any earlier success or error
 * state.
 */
package com.zalvator.app.ui.product.review.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ProductReviewLoading(private val viewModel: ProductReviewComposeViewModelImpl) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.uiStateFlow.update { ProductReviewUiState.Loading }
    }
}
