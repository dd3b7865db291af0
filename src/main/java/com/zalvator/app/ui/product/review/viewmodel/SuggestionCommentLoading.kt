/*
 * Marks the suggested-comment panel as Loading, separately from the main review screen state,
 * which this code never touches.
 */
package com.zalvator.app.ui.product.review.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SuggestionCommentLoading(private val viewModel: ProductReviewComposeViewModelImpl) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.suggestionCommentUiStateFlow.update {
            GPTSuggestionCommentUiState.Loading
        }
    }
}
