/*
 * Pays an order with a saved card id; cvv is a JVM transient field.
 */
package com.zalvator.data.data.remote.payment.pgw

data class CheckoutCreditCardTokenRequest(
    val orderNo: String,
    val userCardId: String,
    @Transient val cvv: String? = null
)
