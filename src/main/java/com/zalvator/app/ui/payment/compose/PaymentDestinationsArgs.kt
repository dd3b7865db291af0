/*
 * Keys for the arguments passed between payment destinations: credit card, payment order, success
 * result, error result and the IPP card-selection bypass flag.
 */
package com.zalvator.app.ui.payment.compose

object PaymentDestinationsArgs {
    const val CREDIT_CARD_ARGS = "creditCard"
    const val PAYMENT_ORDER_ARGS = "paymentOrder"
    const val PAYMENT_SUCCESS_ARGS = "paymentSuccess"
    const val PAYMENT_ERROR_ARGS = "paymentError"
    const val BYPASS_IPP_CARD_SELECTION_ARGS = "bypassIPPCardSelection"
}
