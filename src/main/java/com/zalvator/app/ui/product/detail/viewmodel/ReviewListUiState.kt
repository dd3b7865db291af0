/*
 * Models a review list load as loading, error, or success carrying an optional review list that
 * defaults to null.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.model.model.product.review.GetProductReviewModel

sealed class ReviewListUiState {
    data class Success(val reviews: List<GetProductReviewModel>? = null) : ReviewListUiState()
    data object Loading : ReviewListUiState()
    data object Error : ReviewListUiState()
}
