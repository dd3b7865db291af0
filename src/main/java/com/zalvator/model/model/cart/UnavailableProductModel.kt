/*
 * Carries nullable product details and exposes both prices as display strings that are recomputed
 * on each read.
 */
package com.zalvator.model.model.cart

import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue

data class UnavailableProductModel(
    val id: String? = null,
    val imageUrl: String? = null,
    val priceOriginal: Double? = null,
    val price: Double? = null,
    val skuNumber: String? = null,
    val title: String? = null,
    val type: String? = null,
    val currency: String = "\u0e3f",
    val categoryId: String? = null,
    val category: String? = null,
    val subCategory: String? = null,
    val subSubCategory: String? = null
) {
    /**
     * A null price skips toCurrencyFormat through the safe call, so toDefaultValue receives null
     * and supplies the fallback text.
     */
    val priceDisplayFormatted get() = price?.toCurrencyFormat().toDefaultValue()
    val priceOriginalDisplayFormatted get() = priceOriginal?.toCurrencyFormat().toDefaultValue()
}
