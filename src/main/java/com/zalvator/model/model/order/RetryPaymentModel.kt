/*
 * Parcelable result of a retry-payment call, built by mapToDomain in RetryPaymentModelKt; every
 * field is nullable and defaults to null, so a partial response still builds a model.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RetryPaymentModel(
    val transactionId: String? = null,
    val paymentType: PaymentMethodChannel? = null,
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
    val meta: RetryPaymentMetaModel? = null
) : Parcelable
