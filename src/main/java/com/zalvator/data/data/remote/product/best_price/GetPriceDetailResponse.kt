/*
 * Carries original and final prices, per unit and in total, with a price unit and discount; every
 * field defaults to null.
 */
package com.zalvator.data.data.remote.product.best_price

data class GetPriceDetailResponse(
    val finalPricePerUnit: Double? = null,
    val originalPricePerUnit: Double? = null,
    val totalFinalPrice: Double? = null,
    val originalTotalFinalPrice: Double? = null,
    val priceUnit: String? = null,
    val discount: DiscountResponse? = null,
)
