/*
 * Carries the chosen payment between screens as Parcelable arguments, with a recent payment
 * method, a payment channel, or both, where each may be null.
 */
package com.zalvator.model.model.checkout.payment

import android.os.Parcelable

import androidx.annotation.Keep

import com.zalvator.model.model.payment.v2.PaymentMethodChannelModel
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SelectedPaymentArgs(
    val recentPaymentMethod: RecentPaymentMethodModel? = null,
    val paymentMethodChannel: PaymentMethodChannelModel? = null
) : Parcelable
