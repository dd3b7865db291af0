/*
 * Handles the outcome of a card deletion by reading the delete state once. Every branch resets
 * isDeleting and then calls clearDeleteCardState on the view model's input. The Error branch first
 * shows a snackbar with the exception message, or with the given fallback text when there is none.
 */
package com.zalvator.app.ui.payment.compose.card

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal suspend fun DeleteCardErrorEffect(
    uiState: State<DeleteCardUiState>,
    isDeleting: MutableState<Boolean>,
    viewModel: PaymentMyCardViewModel,
    snackbarHostState: SnackbarHostState,
    errorMessage: String,
) {
    when (val state = uiState.value) {
        is DeleteCardUiState.Error -> {
            isDeleting.value = false
            // Show error message
            val message = state.exception?.message ?: errorMessage
            // showSnackbar suspends until the snackbar is dismissed or times out, so the state is
            // cleared only after the message has gone.
            snackbarHostState.showSnackbar(message)
            // Clear state
            viewModel.input.clearDeleteCardState()
        }

        is DeleteCardUiState.Success -> {
            isDeleting.value = false
            viewModel.input.myCreditCard
            // Clear state
            viewModel.input.clearDeleteCardState()
        }

        else -> {
            // Any other state: reset the flag and clear state
            isDeleting.value = false
            viewModel.input.clearDeleteCardState()
        }
    }
}
