/*
 * Four states for the order review data: Loading, Error, AllReviewed, and Success carrying an
 * OrderReviewModel. The type is sealed, so when can cover them exhaustively.
 */
package com.zalvator.app.ui.product.review.viewmodel

import com.zalvator.model.model.product.review.OrderReviewModel

sealed interface ProductReviewUiState {
    data object Loading : ProductReviewUiState

    data object Error : ProductReviewUiState

    data object AllReviewed : ProductReviewUiState

    data class Success(val data: OrderReviewModel) : ProductReviewUiState
}
