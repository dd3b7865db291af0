/*
 * Parcelable promotion data where both fields are optional and default to null.
 */
package com.zalvator.model.model.product

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class IppPromotionModel(
    val createdBy: String? = null,
    val minimumOrderValue: Double? = null
) : Parcelable
