/*
 * Sets the opinion validation state to Loading. Only that state flow changes, not the review or
 * suggestion states.
 */
package com.zalvator.app.ui.product.review.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SuggestionValidationLoading(private val viewModel: ProductReviewComposeViewModelImpl) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.suggestionValidationUiStateFlow.update { SuggestionValidationUiState.Loading }
    }
}
