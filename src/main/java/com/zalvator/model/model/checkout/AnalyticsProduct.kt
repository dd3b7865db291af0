/*
 * Holds one nullable sale unit price, which is null when not supplied.
 */
package com.zalvator.model.model.checkout

data class AnalyticsProduct(
    val saleUnitPrice: Double? = null
)
