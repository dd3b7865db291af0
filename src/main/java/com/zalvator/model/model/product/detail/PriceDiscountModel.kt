/*
 * Parcelable discount model, plus a mapper that builds it from a product response's discount.
 */
package com.zalvator.model.model.product.detail

import android.os.Parcelable
import com.zalvator.data.data.remote.product.detail.GetProductResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceDiscountModel(
    val percent: Double? = null,
    val isExtraTag: Boolean = false
) : Parcelable

/**
 * Copies both fields as they are, with no rounding or fallback values.
 */
fun GetProductResponse.PriceDiscount.mapToDomain() =
    PriceDiscountModel(
        percent = percent,
        isExtraTag = isExtraTag
    )
