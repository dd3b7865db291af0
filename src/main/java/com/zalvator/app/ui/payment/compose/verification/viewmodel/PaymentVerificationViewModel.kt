/*
 * Defines what a payment verification view model exposes: a state flow that the UI observes, and
 * an Input object through which callers request transaction details and send payment and card
 * events.
 */
package com.zalvator.app.ui.payment.compose.verification.viewmodel

import com.zalvator.app.ui.base.BaseViewModel

import kotlinx.coroutines.flow.StateFlow

abstract class PaymentVerificationViewModel : BaseViewModel() {
    /**
     * Because this is a StateFlow, it always holds a current value, and each new collector gets
     * that value first.
     */
    abstract val paymentTransactionVerificationState: StateFlow<PaymentTransactionVerificationState>

    abstract val input: Input

    /**
     * Every method returns Unit, so results reach callers only through the state flow.
     */
    interface Input {
        fun getPaymentTransactionDetail(transactionId: String)
        fun sendEventPaymentPending(transactionId: String, paymentMethod: String?, total: Double?)
        /**
         * failureCode defaults to null, so callers reporting a success can leave it out.
         */
        fun sendEventAddNewCardCompleted(isSuccess: Boolean, failureCode: String? = null)
        fun sendEventPaymentFlowCompleted(
            paymentMethod: String,
            isRetryPayment: Boolean,
            isSuccess: Boolean,
            failureCode: String? = null,
            estimatedEarnedPoint: Int? = null
        )
    }
}
