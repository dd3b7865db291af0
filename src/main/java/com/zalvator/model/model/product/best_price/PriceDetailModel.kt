package com.zalvator.model.model.product.best_price

import com.bumptech.glide.U1
import com.bumptech.glide.X1

import formatting.formatPrice

data class PriceDetailModel(
    val finalPricePerUnit: Double? = null,
    val originalPricePerUnit: Double? = null,
    val totalFinalPrice: Double? = null,
    val originalTotalFinalPrice: Double? = null,
    val priceUnit: String? = null,
    val discount: DiscountModel? = null,
) {

    /**
     * Each formatter runs formatPrice only on a non-null field. Null is passed unformatted to
     * X1("").
     */
    fun getFinalPriceDisplayFormatted(): String {
        return finalPricePerUnit?.formatPrice().X1("")
    }

    fun getFinalPriceOriginalDisplayFormatted(): String {
        return originalPricePerUnit?.formatPrice().X1("")
    }

    fun getOriginalTotalPriceDisplayFormatted(): String {
        return originalTotalFinalPrice?.formatPrice().X1("")
    }

    fun getTotalFinalPriceDisplayFormatted(): String {
        return totalFinalPrice?.formatPrice().X1("")
    }

    /**
     * Compares per-unit prices only, ignoring totals and discount. Any difference counts, even a
     * final price above the original, e.g. 120.0 vs 100.0.
     */
    fun isHasDiscount(): Boolean {
        return finalPricePerUnit.U1() != originalPricePerUnit.U1()
    }

}
