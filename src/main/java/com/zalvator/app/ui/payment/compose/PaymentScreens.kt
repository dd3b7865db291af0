/*
 * Route names for the payment screens: card selection, credit card add, list and verification,
 * IPP, mobile banking list, payment method, order, pending processing, success and error.
 * PAYMENT_SCREEN holds the top-level "payment" route.
 */
package com.zalvator.app.ui.payment.compose

object PaymentScreens {
    const val PAYMENT_CARD_SELECTION = "cartSelection"
    const val PAYMENT_CREDIT_CARD = "creditCard"
    const val PAYMENT_CREDIT_CARD_ADD = "add"
    const val PAYMENT_CREDIT_CARD_LIST = "creditCardList"
    const val PAYMENT_CREDIT_CARD_VERIFICATION = "verification"
    const val PAYMENT_ERROR = "error"
    const val PAYMENT_IPP = "ipp"
    const val PAYMENT_MOBILE_BANKING_LIST = "mobileBankingList"
    const val PAYMENT_METHOD = "method"
    const val PAYMENT_ORDER = "order"
    const val PAYMENT_PROCESS_MOBILE_BANKING_PENDING = "processMobileBankingPending"
    const val PAYMENT_PROCESS_PENDING = "processPending"
    const val PAYMENT_SCREEN = "payment"
    const val PAYMENT_SUCCESS = "success"
}
