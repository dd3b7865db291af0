/*
 * Handles suggested comment tags. A non-empty tag list is saved into the pending post-review
 * request and shown as success, while an empty one shows the error state.
 */
package com.zalvator.app.ui.product.review.viewmodel

import com.zalvator.data.data.remote.product.review.add.PostReviewRequest
import com.zalvator.model.model.reviews.GetReviewsSuggestionCommentModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SuggestionCommentCollector(private val viewModel: ProductReviewComposeViewModelImpl) :
    FlowCollector<GetReviewsSuggestionCommentModel> {
    override suspend fun emit(model: GetReviewsSuggestionCommentModel) {
        if (model.commentTags.isNotEmpty()) {
            viewModel.postReviewRequestFlow.update {
                // Copies the current request so that only its suggestion tags change.
                viewModel.postReviewRequestFlow.value.copy(suggestionCommentTag = model.commentTags)
            }
            viewModel.suggestionCommentUiStateFlow.update {
                GPTSuggestionCommentUiState.Success(model.commentTags)
            }
            // The displayed event fires only when tags were actually shown.
            viewModel.eventSuggestReviewDisplayed()
        } else {
            viewModel.suggestionCommentUiStateFlow.update { GPTSuggestionCommentUiState.Error }
        }
    }
}
