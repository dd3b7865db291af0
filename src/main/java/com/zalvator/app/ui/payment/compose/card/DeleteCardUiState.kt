/*
 * Outcome of deleting a card: Idle, Success, or Error with an optional cause.
 */
package com.zalvator.app.ui.payment.compose.card

sealed interface DeleteCardUiState {
    data object Idle: DeleteCardUiState
    data object Success: DeleteCardUiState
    data class Error(val exception: Throwable? = null) : DeleteCardUiState
}
