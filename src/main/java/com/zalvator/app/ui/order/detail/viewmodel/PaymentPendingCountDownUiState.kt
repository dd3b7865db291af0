/*
 * Tracks the pending-payment countdown as Initial before data, CountDown holding the countdown
 * model, or Error.
 */
package com.zalvator.app.ui.order.detail.viewmodel

import com.zalvator.app.compose.order.CountDownPaymentModel

sealed interface PaymentPendingCountDownUiState {

    data object Initial : PaymentPendingCountDownUiState

    data class CountDown(val countDownPaymentModel: CountDownPaymentModel) :
        PaymentPendingCountDownUiState

    data object Error : PaymentPendingCountDownUiState
}
