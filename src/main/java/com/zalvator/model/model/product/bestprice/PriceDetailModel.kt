/*
 * Carries per-unit and total prices, both original and final, plus the unit and the discount. Each
 * display getter passes its price through toCurrencyFormat and then toDefaultValue, which also
 * receives null when the price is null.
 */
package com.zalvator.model.model.product.bestprice

import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue

data class PriceDetailModel(
    val finalPricePerUnit: Double? = null,
    val originalPricePerUnit: Double? = null,
    val totalFinalPrice: Double? = null,
    val originalTotalFinalPrice: Double? = null,
    val priceUnit: String? = null,
    val discount: DiscountModel? = null
) {
    val finalPriceDisplayFormatted: String
        get() = finalPricePerUnit?.toCurrencyFormat().toDefaultValue()

    val finalPriceOriginalDisplayFormatted: String
        get() = originalPricePerUnit?.toCurrencyFormat().toDefaultValue()

    val totalFinalPriceDisplayFormatted: String
        get() = totalFinalPrice?.toCurrencyFormat().toDefaultValue()

    val originalTotalPriceDisplayFormatted: String
        get() = originalTotalFinalPrice?.toCurrencyFormat().toDefaultValue()

    /**
     * Detects a discount by exactly comparing the final and original per-unit prices, not from
     * discount. For example, 80.0 against 100.0 gives true, and equal prices give false.
     */
    fun isHasDiscount(): Boolean {
        val finalPrice = finalPricePerUnit.toDefaultValue()
        val originalPrice = originalPricePerUnit.toDefaultValue()
        return finalPrice != originalPrice
    }
}
