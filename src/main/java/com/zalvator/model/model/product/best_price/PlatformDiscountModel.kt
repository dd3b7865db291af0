/*
 * Holds the platform discount's optional percentage and amount.
 */
package com.zalvator.model.model.product.best_price

data class PlatformDiscountModel(
    val totalDiscountPercentage: Double? = null,
    val totalDiscountAmount: Double? = null
)
