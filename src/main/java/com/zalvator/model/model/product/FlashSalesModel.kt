/*
 * Parcelable flash-sale data; start and end dates are plain Longs, and both images are optional.
 */
package com.zalvator.model.model.product

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FlashSalesModel(
    val startDate: Long,
    val endDate: Long,
    val backgroundImage: String? = null,
    val logoImage: String? = null
) : Parcelable
