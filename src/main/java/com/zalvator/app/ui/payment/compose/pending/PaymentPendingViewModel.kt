/*
 * Contract for the pending-payment countdown screen: commands go through input, and the screen
 * observes uiState for the remaining time and eventState for completion.
 */
package com.zalvator.app.ui.payment.compose.pending

import com.zalvator.app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class PaymentPendingViewModel : BaseViewModel() {
    abstract val input: Input
    abstract val uiState: StateFlow<PaymentPendingUiState>
    abstract val eventState: StateFlow<PaymentPendingEventState>

    interface Input {
        fun startCountDownTimer()

        fun cancelCountDownTimerJob()
    }

    companion object {
        internal const val PAYMENT_PENDING_TIME = 30 * 60 * 1000L // 30m
        internal const val PAYMENT_PENDING_DELAY = 3 * 1000L // 3s
    }
}
