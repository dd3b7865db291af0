/*
 * Closed set of actions for an order detail flow, covering navigation, choosing a payment method
 * and the outcomes of retrying a payment, so a handler can match every case exhaustively.
 */
package com.zalvator.app.compose.order

import com.zalvator.model.model.checkout.args.PaymentMethodArgs
import com.zalvator.model.model.order.RetryPaymentErrorCase
import com.zalvator.model.model.order.RetryPaymentModel

sealed class OrderDetailActions {
    data object BackClick : OrderDetailActions()
    data object OpenCartScreen : OrderDetailActions()
    data class SelectPaymentMethod(val paymentMethodArgs: PaymentMethodArgs) : OrderDetailActions()
    /**
     * A failed retry carries the error case plus the payment expiry as an unparsed string.
     */
    data class RetryPaymentFail(val error:RetryPaymentErrorCase,val paymentExpires:String): OrderDetailActions()
    data class RetryPaymentSuccess(val data: RetryPaymentModel) : OrderDetailActions()
    data class RetryMobileBankingPaymentSuccess(val data: RetryPaymentModel) : OrderDetailActions()
}
