/*
 * Parcelable payment details for a quotation update; every field is nullable and defaults to null,
 * so callers set only what applies.
 */
package com.zalvator.data.data.remote.checkout.update

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentRequest(
    val paymentType: String? = null,
    val cardId: String? = null,
    val currency: String? = null,
    val amount: Int? = null,
    val ippTerm: Int? = null,
    val expiresAt: String? = null,
    val redirectUrl: String? = null
) : Parcelable
