/*
 * Holds checkout totals for price, discount and shipping fee. Every amount is nullable and
 * defaults to null, so any subset can be supplied.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutSummaryModel(
    val grandTotal: Double? = null,
    val grandTotalDiscount: Double? = null,
    val totalDiscount: Double? = null,
    val totalPrice: Double? = null,
    val totalPriceAfterDiscount: Double? = null,
    val totalSellerShippingDiscount: Double? = null,
    val totalShippingFee: Double? = null,
    val totalShippingFeeAfterDiscount: Double? = null,
) : Parcelable
