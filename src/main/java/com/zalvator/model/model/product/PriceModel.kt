/*
 * Parcelable price data; every field is nullable with a null default, so callers must handle
 * missing values.
 */
package com.zalvator.model.model.product

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceModel(
    val originalPrice: Double? = null,
    val percentDiscount: Double? = null,
    val price: Double? = null,
    val quantity: Int? = null,
    val saving: Double? = null
) : Parcelable
