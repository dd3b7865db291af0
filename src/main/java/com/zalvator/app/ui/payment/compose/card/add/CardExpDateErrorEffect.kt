package com.zalvator.app.ui.payment.compose.card.add

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zalvator.app.R

/**
 * Updates error states and error messages for the expiration date field
 * based on the current [CardExpDateUiState].
 *
 * It evaluates validation results to configure appropriate error messages.
 *
 * It handles and dispatches:
 * - Empty field error
 * - Invalid format error
 * - Valid input (clears errors)
 */
internal suspend fun CardExpDateErrorEffect(
    expDate: State<CardExpDateUiState>,
    isError: MutableState<Boolean>,
    errorMessage: MutableIntState
) {
    when (expDate.value) {
        // The message is left as it was, since only the isError flag decides whether it is shown.
        CardExpDateUiState.Completed -> {
            // No error when input is valid.
            isError.value = false
        }

        CardExpDateUiState.Error -> {
            // Show error for empty field.
            isError.value = true
            // Error stands for an empty field here, unlike the name state, which uses Empty.
            errorMessage.intValue = R.string.payment_card_expiration_date_require_error
        }

        CardExpDateUiState.InvalidFormat -> {
            // Show error for incorrect expiration date format.
            isError.value = true
            // Covers input that is present but cannot be accepted as an expiration date.
            errorMessage.intValue = R.string.payment_invalid_expiration_date
        }
    }
}
