/*
 * Puts the suggested-comment panel into its Error state when fetching suggestions fails. The
 * review screen state is left untouched.
 */
package com.zalvator.app.ui.product.review.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SuggestionCommentError(private val viewModel: ProductReviewComposeViewModelImpl) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        viewModel.suggestionCommentUiStateFlow.update { GPTSuggestionCommentUiState.Error }
    }
}
