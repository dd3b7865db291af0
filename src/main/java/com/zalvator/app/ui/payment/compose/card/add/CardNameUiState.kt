/*
 * Result of validating the cardholder name: complete, empty, or badly formatted.
 */
package com.zalvator.app.ui.payment.compose.card.add

sealed interface CardNameUiState {
    data object Completed : CardNameUiState
    data object Empty : CardNameUiState
    data object InvalidFormat : CardNameUiState
}
