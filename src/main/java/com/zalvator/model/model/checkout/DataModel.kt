/*
 * Groups order and payment fields from checkout into one immutable value, with each field
 * optional.
 */
package com.zalvator.model.model.checkout

import com.zalvator.model.model.payment.v2.PaymentMethodChannel

/**
 * Every property defaults to null, so callers can build it from any subset of fields.
 */
data class DataModel (
    val authorizeUrl: String? = null,
    val expireAt: String? = null,
    val msg: String? = null,
    val orderNo: String? = null,
    val orderStatus: String? = null,
    val paymentType: PaymentMethodChannel? = null,
    val scannableCode: String? = null,
    val transactionId: String? = null,

)
