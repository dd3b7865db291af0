package com.zalvator.app.ui.payment.compose.card.add

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

import com.zalvator.app.ui.payment.compose.card.add.model.PaymentAddCreditCardAction
import com.zalvator.model.model.payment.CreditCardArgs

/**
 * Handles the side-effects based on the [AddCreditCardUiState] for adding a credit card.
 *
 * This suspending function reads the [state] and dispatches actions and shows messages
 * via [onAction] and [snackbarHostState] accordingly.
 */
internal suspend fun AddCreditCardEffect(
    state: State<AddCreditCardUiState>,
    onAction: (PaymentAddCreditCardAction) -> Unit,
    snackbarHostState: SnackbarHostState
) {
    // The local state shadows the parameter so each branch reads one consistent snapshot.
    when (val state = state.value) {
        // Do nothing for the initial idle state.
        is AddCreditCardUiState.Idle -> {}
        is AddCreditCardUiState.Loading -> {
            onAction(PaymentAddCreditCardAction.ShowNNLoading)
        }
        is AddCreditCardUiState.Error -> {
            // The loading indicator is hidden before the snackbar because showSnackbar suspends
            // until the message is dismissed.
            onAction(PaymentAddCreditCardAction.HideNNLoading)
            snackbarHostState.showSnackbar(state.errorMsg)
        }
        is AddCreditCardUiState.Authentication -> {
            // Loading is hidden first so the authentication step does not start with the indicator
            // still showing.
            onAction(PaymentAddCreditCardAction.HideNNLoading)
            // Proceed to the authentication flow.
            onAction(
                PaymentAddCreditCardAction.AddCreditCardClick(
                    CreditCardArgs(state.data.authorizeUrl, state.data.transactionId)
                )
            )
        }
    }
}
