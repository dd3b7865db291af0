/*
 * Immutable checkout payment details; every field is nullable and defaults to null, so callers set
 * only the fields that apply.
 */
package com.zalvator.data.data.remote.checkout

data class Payment(
        val cardId: String? = null,
        val cardNumber: String? = null,
        val currency: String? = null,
        val ippTerm: Int? = null,
        val paymentType: String? = null,
        val redirectUrl: String? = null,
        val bankCode: String? = null,
        val paymentDetail: String? = null
)
