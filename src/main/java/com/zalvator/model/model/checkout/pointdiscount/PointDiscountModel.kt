/*
 * Parcelable outcome holding the usable point total and an optional forceCheckedValue that
 * defaults to null.
 */
package com.zalvator.model.model.checkout.pointdiscount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PointDiscountModel(
    val totalZalvaTorPointUsage: Double,
    val forceCheckedValue: Boolean? = null,
) : BasePointDiscountModel, Parcelable
