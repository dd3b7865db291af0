/*
 * Tracks a request for suggested review comments: Initial before any request, then Loading, and
 * finally Success with text options or Error.
 */
package com.zalvator.app.ui.product.review.viewmodel

sealed interface GPTSuggestionCommentUiState {

    data object Initial :
        GPTSuggestionCommentUiState {
        override fun toString(): String = "Initial"
    }

    data object Loading :
        GPTSuggestionCommentUiState {
        override fun toString(): String = "Loading"
    }

    data class Success(val suggestionComments: List<String>) : GPTSuggestionCommentUiState

    data object Error :
        GPTSuggestionCommentUiState {
        override fun toString(): String = "Error"
    }

}
