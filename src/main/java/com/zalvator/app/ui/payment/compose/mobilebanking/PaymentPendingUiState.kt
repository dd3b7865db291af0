/*
 * Pending-payment screen state: Loading, or PendingRemaining wrapping a countdown model.
 */
package com.zalvator.app.ui.payment.compose.mobilebanking

import com.zalvator.app.ui.payment.compose.pending.CountDownPaymentPendingModel

sealed interface PaymentPendingUiState {
    data object Loading : PaymentPendingUiState
    data class PendingRemaining(val countDownPaymentPendingModel: CountDownPaymentPendingModel) : PaymentPendingUiState
}
