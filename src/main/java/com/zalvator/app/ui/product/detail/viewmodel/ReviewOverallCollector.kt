/*
 * Publishes each overall review result as a success state and starts fetching review images and
 * reviews for the stored product id, but only when the rating is positive.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.model.model.product.review.GetProductReviewOverallModel
import kotlinx.coroutines.flow.FlowCollector

class ReviewOverallCollector(
    private val viewModel: ProductDetailViewModelImpl,
    private val productId: String,
) : FlowCollector<GetProductReviewOverallModel> {

    override suspend fun emit(value: GetProductReviewOverallModel) {
        handleOverallReview(value)
    }

    private suspend fun handleOverallReview(model: GetProductReviewOverallModel) {
        viewModel.reviewOverallUiStateFlow.value =
            ReviewOverallUiState.Success(model)
        // A rating of 0.0 still publishes the summary but skips both fetches.
        if (model.overallRating > 0.0) {
            viewModel.fetchReviewImages(productId)
            viewModel.fetchReviews(productId)
        }
    }
}
