/*
 * Holds the result of retrying a payment as flat nullable fields, with extra data nested in
 * RetryPaymentMetaResponse; every field defaults to null, so each must be checked.
 */
package com.zalvator.data.data.remote.order

data class RetryPaymentResponse(
    val transactionId: String? = null,
    val paymentType: String? = null,
    val status: String? = null,
    val customerRefNo: String? = null,
    val cardId: String? = null,
    val amount: Double? = null,
    val currency: String? = null,
    val authorizeUrl: String? = null,
    val scannableCode: String? = null,
    val ippTerm: Int? = null,
    val expiresAt: String? = null,
    val redirectUrl: String? = null,
    val meta: RetryPaymentMetaResponse? = null,
)
