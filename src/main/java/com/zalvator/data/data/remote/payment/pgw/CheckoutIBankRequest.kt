/*
 * Request that pairs an order number with a bank code for checkout.
 */
package com.zalvator.data.data.remote.payment.pgw

data class CheckoutIBankRequest(
    val orderNo: String,
    val bankCode: String
)
