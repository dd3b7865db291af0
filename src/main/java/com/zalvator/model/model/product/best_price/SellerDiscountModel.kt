package com.zalvator.model.model.product.best_price

import com.zalvator.extension.toCurrencyFormat

data class SellerDiscountModel(
    val totalDiscountPercentage: Double? = null,
    val totalDiscountAmount: Double? = null
) {
    /**
     * This is an empty string when the amount is missing, so callers never get null.
     */
    val totalDiscountAmountDisplayFormatted: String
        get() = totalDiscountAmount
            ?.toCurrencyFormat()
            .orEmpty()

    // A missing amount counts as present; only an exact zero does not
    val isHasTotalDiscountAmount: Boolean
        get() = !(totalDiscountAmount?.equals(0.0) ?: false)
}
