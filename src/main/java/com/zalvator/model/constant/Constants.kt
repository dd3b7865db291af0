/*
 * Shared string values for payment method labels, response status, bundle keys and currency, plus
 * one integer code for a failed payment result.
 */
package com.zalvator.model.constant

object Constants {
    const val ERROR = "Error"
    const val API_SUCCESS = "SUCCESS"
    const val MESSAGE = "MESSAGE"
    const val COUNTER_SERVICE = "Counter service"
    const val INSTALLMENT = "Installment plan"
    const val CREDIT_CARD = "Credit/Debit card"
    const val INTERNET_BANKING = "E-Banking"
    const val USER_COUPON_ORDER_AVAILABLE = "USER_COUPON_ORDER_AVAILABLE"
    const val CURRENCY_THB = "THB"
    const val THB_SYMBOL = "฿"
    const val COUPON_BUNDLE = "COUPON_BUNDLE"
    const val ADDRESS_BUNDLE = "ADDRESS_BUNDLE"
    const val PRODUCT = "product"
    const val PAYMENT_RESULT_FAILED = 123
}
