/*
 * Applies a successful opinion validation. It shows the returned model, keeps the suggested
 * comment in the analytics model, and reports both the user's comment and the suggestion.
 */
package com.zalvator.app.ui.product.review.viewmodel

import com.zalvator.app.ui.product.review.model.ReviewAnalyticModel
import com.zalvator.data.data.remote.reviews.GetReviewsSuggestionValidationRequest
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.reviews.ReviewsSuggestionValidationModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SuggestionValidationCollector(
    private val viewModel: ProductReviewComposeViewModelImpl,
    private val request: GetReviewsSuggestionValidationRequest,
) : FlowCollector<ReviewsSuggestionValidationModel> {
    override suspend fun emit(model: ReviewsSuggestionValidationModel) {
        viewModel.suggestionValidationUiStateFlow.update {
            SuggestionValidationUiState.Success(
                model
            )
        }
        viewModel.reviewAnalyticModelFlow.update {
            // copy keeps every other analytics field and replaces only the suggested comment.
            it.copy(suggestionComment = model.suggestionComment)
        }
        // The request given at construction supplies the original comment, so one instance reports
        // on one request.
        viewModel.eventOpinionValidated(
            request.comment.toDefaultValue(),
            model.suggestionComment.toDefaultValue()
        )
    }
}
