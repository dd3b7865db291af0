/*
 * Parcelable discount whose percent defaults to null and whose isExtraTag defaults to false.
 */
package com.zalvator.order.model.gateway.product.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceDiscount(
    val percent: Double? = null,
    val isExtraTag: Boolean = false,
) : Parcelable
