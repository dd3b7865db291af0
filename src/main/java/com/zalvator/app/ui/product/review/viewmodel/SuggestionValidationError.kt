/*
 * Shows the validation Error state when checking the user's opinion fails, leaving the review and
 * suggestion states as they were.
 */
package com.zalvator.app.ui.product.review.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SuggestionValidationError(private val viewModel: ProductReviewComposeViewModelImpl) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        viewModel.suggestionValidationUiStateFlow.update {
            SuggestionValidationUiState.Error
        }
    }
}
