/*
 * Switches the product review screen to its Error state when loading the review fails, dropping
 * whatever state it held.
 */
package com.zalvator.app.ui.product.review.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ProductReviewError(private val viewModel: ProductReviewComposeViewModelImpl) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        viewModel.uiStateFlow.update { ProductReviewUiState.Error }
    }
}
