/*
 * Models loading, error and success states for the overall review summary; success may carry a
 * null summary, its default.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.model.model.product.review.GetProductReviewOverallModel

sealed class ReviewOverallUiState {
    data class Success(val reviewOverall: GetProductReviewOverallModel? = null) :
        ReviewOverallUiState()

    data object Loading : ReviewOverallUiState()
    data object Error : ReviewOverallUiState()
}
