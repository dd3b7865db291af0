/*
 * Parcelable discount holding its percent as an optional string, not a number.
 */
package com.zalvator.model.model.service.installer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class PriceDiscountModel(
    val percent: String? = null
) : Parcelable
