/*
 * Screen state for the pending-payment countdown: Loading before the first tick, then the
 * remaining time.
 */
package com.zalvator.app.ui.payment.compose.pending

sealed interface PaymentPendingUiState {
    data object Loading : PaymentPendingUiState

    data class PendingRemaining(val countDownPaymentPendingModel: CountDownPaymentPendingModel) :
        PaymentPendingUiState
}
