/*
 * Parcelable arguments for a payment order, where only authorizeUrl and paymentType have no
 * default.
 */
package com.zalvator.model.model.checkout

import android.os.Parcelable
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import kotlinx.parcelize.Parcelize

/**
 * Because it is Parcelable, it can travel in a Bundle.
 */
@Parcelize
data class PaymentOrderArgs(
    val authorizeUrl: String,
    val expireAt: String? = null,
    val msg: String? = null,
    val orderNo: String? = null,
    val orderStatus: String? = null,
    val paymentType: PaymentMethodChannel,
    val transactionId: String? = null
) : Parcelable
