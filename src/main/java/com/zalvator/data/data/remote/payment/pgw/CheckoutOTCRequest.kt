/*
 * Pairs an order number with a bank code, and neither field can be null.
 */
package com.zalvator.data.data.remote.payment.pgw

data class CheckoutOTCRequest(
    val orderNo: String,
    val bankCode: String,
)
