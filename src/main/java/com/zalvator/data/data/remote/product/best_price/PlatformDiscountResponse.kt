/*
 * Platform discount as a percentage and an amount, both null by default.
 */
package com.zalvator.data.data.remote.product.best_price

data class PlatformDiscountResponse(
    val totalDiscountPercentage: Double? = null,
    val totalDiscountAmount: Double? = null,
)
