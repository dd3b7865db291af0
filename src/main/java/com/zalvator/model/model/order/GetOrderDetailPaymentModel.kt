/*
 * Carries an order's payment breakdown as immutable values that Android components can pass to
 * each other as a Parcelable.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so new fields need no
 * hand-written parceling.
 */
@Parcelize
data class GetOrderDetailPaymentModel(
    val discountedShippingFee: Double,
    val discountedSubtotal: Double,
    val nnPointDiscount: Double,
    val isInstallmentPaymentEnabled: Boolean,
    val merchandiseSubtotal: Double,
    val paymentType: String,
    val platformDiscount: Double,
    val platformShippingDiscount: Double,
    val shippingFee: Double,
    val shopDiscount: Double,
    val shopShippingDiscount: Double,
    val totalAmount: Double
): Parcelable
