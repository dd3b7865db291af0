/*
 * Holds the platform's share of a discount as a percentage and an amount, both nullable.
 */
package com.zalvator.model.model.product.bestprice

data class PlatformDiscountModel(
    val totalDiscountPercentage: Double? = null,
    val totalDiscountAmount: Double? = null
)
