/*
 * Represents the lifecycle of submitting a review, from Initial through Loading to either Success
 * holding a PostReviewModel or Error with a message.
 */
package com.zalvator.app.ui.product.review.viewmodel

import com.zalvator.model.model.product.review.PostReviewModel

sealed interface PostReviewUiState {

    data class Success(val data: PostReviewModel) : PostReviewUiState {
        override fun toString(): String {
            return "Success(data=$data)"
        }
    }

    data class Error(val message: String) : PostReviewUiState

    data object Loading : PostReviewUiState

    data object Initial : PostReviewUiState
}
