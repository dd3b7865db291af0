/*
 * Carries the inputs for retrying an order's payment; since every field defaults to null, callers
 * set only the ones they use.
 */
package com.zalvator.data.data.remote.order

data class RetryPaymentRequest(
    val orderNo: String? = null,
    val paymentType: String? = null,
    val cardId: String? = null,
    val ippTerm: Int? = null,
    val redirectUrl: String? = null,
    // Not serialized into the request body
    @Transient
    val idempotency: String? = null,
    val bankCode: String? = null,
    val paymentDetail: String? = null
)
