package com.zalvator.model.model.product.detail.variant

import com.zalvator.data.data.remote.product.detail.GetProductResponse

/**
 * Copies every field one to one with no defaulting, so nulls pass through unchanged.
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
