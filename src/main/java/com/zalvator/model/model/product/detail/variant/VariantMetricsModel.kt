/*
 * Defines a Parcelable variant metrics model and a field-for-field mapper from the response's
 * VariantMetrics.
 */
package com.zalvator.model.model.product.detail.variant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.zalvator.data.data.remote.product.detail.GetProductResponse

@Parcelize
data class VariantMetricsModel(
    val code: String? = null,
    val value: String? = null,
    val sequence: Int? = null,
    val size: Int? = null,
    val iconUrl: String? = null
) : Parcelable

/**
 * Copies each field unchanged, so nulls stay null.
 */
fun GetProductResponse.VariantMetrics.mapToDomain(): VariantMetricsModel {
    val model = VariantMetricsModel(
        code = code,
        value = value,
        sequence = sequence,
        size = size,
        iconUrl = iconUrl
    )
    return model
}
