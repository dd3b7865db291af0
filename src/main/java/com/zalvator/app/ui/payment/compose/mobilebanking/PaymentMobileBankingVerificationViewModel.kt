/*
 * Abstract contract for a screen that waits on a mobile-banking payment. A screen reads pending
 * UI, payment-processing and event state as StateFlows. It drives the flow through Input: starting
 * or cancelling a countdown, redirecting, processing the payment and reporting that the flow
 * completed.
 */
package com.zalvator.app.ui.payment.compose.mobilebanking

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.model.model.checkout.PaymentOrderArgs
import kotlinx.coroutines.flow.StateFlow

internal const val CHECKOUT_MOBILE_BANKING_PAYMENT_REDIRECT_URL = "https://shop.example/mobile-banking-payment"

abstract class PaymentMobileBankingVerificationViewModel : BaseViewModel() {
    abstract val input: Input
    abstract val uiState: StateFlow<PaymentPendingUiState>
    abstract val tempIsOpenedMobileBanking: StateFlow<Boolean>
    /**
     * This value is nullable, so callers must handle the case where no order arguments are
     * present.
     */
    abstract val paymentOrderArgs: PaymentOrderArgs?
    abstract val paymentState: StateFlow<ProcessPaymentState>
    abstract val eventState: StateFlow<PaymentPendingEventState>

    companion object {
        const val PAYMENT_PENDING_TIME: Long = 1800000L // Half an hour in milliseconds
    }

    interface Input {
        fun startCountDownTimer()
        fun cancelCountDownTimerJob()
        fun onRedirectPayment()
        fun processMobileBankingPayment()
        /**
         * failureCode and estimatedEarnedPoint default to null, so a caller can leave out either
         * one.
         */
        fun sendEventPaymentFlowCompleted(
            paymentMethod: String,
            isRetryPayment: Boolean,
            isSuccess: Boolean,
            failureCode: String? = null,
            estimatedEarnedPoint: Int? = null,
        )
    }
}
