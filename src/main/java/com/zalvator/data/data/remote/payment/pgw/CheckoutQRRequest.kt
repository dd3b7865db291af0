/*
 * Pairs an order number with a payment expiry held as a java.util.Date.
 */
package com.zalvator.data.data.remote.payment.pgw

import java.util.Date

data class CheckoutQRRequest(
    val orderNo: String,
    val paymentExpiryDate: Date,
)
