/*
 * Carries per-unit and total prices, the price unit and a discount breakdown, all nullable. Each
 * price becomes a display string through toCurrencyFormat and toDefaultValue, so callers get a
 * String even when a price is missing.
 */
package com.zalvator.model.model.product.best_price

import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue

data class PriceDetailModel(
    val finalPricePerUnit: Double? = null,
    val originalPricePerUnit: Double? = null,
    val totalFinalPrice: Double? = null,
    val originalTotalFinalPrice: Double? = null,
    val priceUnit: String? = null,
    val discount: DiscountModel? = null,
) {

    /**
     * Each formatter runs toCurrencyFormat only on a non-null field. Null is passed unformatted to
     * toDefaultValue.
     */
    fun getFinalPriceDisplayFormatted(): String {
        return finalPricePerUnit?.toCurrencyFormat().toDefaultValue()
    }

    fun getFinalPriceOriginalDisplayFormatted(): String {
        return originalPricePerUnit?.toCurrencyFormat().toDefaultValue()
    }

    fun getOriginalTotalPriceDisplayFormatted(): String {
        return originalTotalFinalPrice?.toCurrencyFormat().toDefaultValue()
    }

    fun getTotalFinalPriceDisplayFormatted(): String {
        return totalFinalPrice?.toCurrencyFormat().toDefaultValue()
    }

    fun isHasDiscount(): Boolean {
        // Compares the final and original per-unit prices after toDefaultValue. Any difference
        // returns true, including a final price above the original. The totals and the discount
        // field play no part here.
        return finalPricePerUnit.toDefaultValue() != originalPricePerUnit.toDefaultValue()
    }

}
