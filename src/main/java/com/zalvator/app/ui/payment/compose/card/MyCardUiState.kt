/*
 * State of the saved-card list: Loading, Empty, Guest, or Success with the cards to show.
 */
package com.zalvator.app.ui.payment.compose.card

import com.zalvator.model.model.payment.CreditCardModel

sealed interface MyCardUiState {
    data object Loading : MyCardUiState
    data object Empty : MyCardUiState
    data object Guest : MyCardUiState
    data class Success(val cards: List<CreditCardModel>) : MyCardUiState
}
