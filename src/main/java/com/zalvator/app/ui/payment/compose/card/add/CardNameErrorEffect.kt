package com.zalvator.app.ui.payment.compose.card.add

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zalvator.app.R

/**
 * Validates cardholder name and updates error state.
 *
 * If the name is empty, [isError] is set to true.
 */
internal suspend fun CardNameErrorEffect(
    cardName: State<CardNameUiState>,
    isError: MutableState<Boolean>,
    errorMessage: MutableIntState
) {
    when (cardName.value) {
        // The previous message id is kept; only the flag hides it.
        CardNameUiState.Completed -> {
            // No error when input is valid.
            isError.value = false
        }

        CardNameUiState.Empty -> {
            // Show error for empty field.
            isError.value = true
            errorMessage.intValue = R.string.payment_card_holder_name_require_error
        }

        CardNameUiState.InvalidFormat -> {
            // Show error for incorrect cardholder name format.
            isError.value = true
            // Covers a non-empty name that fails validation.
            errorMessage.intValue = R.string.payment_card_name_error
        }
    }
}
