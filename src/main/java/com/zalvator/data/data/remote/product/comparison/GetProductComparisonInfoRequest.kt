/*
 * Carries an optional list of SKU numbers, left null when the caller passes none.
 */
package com.zalvator.data.data.remote.product.comparison

data class GetProductComparisonInfoRequest(
    val skuNumbers: List<String>? = null
)
