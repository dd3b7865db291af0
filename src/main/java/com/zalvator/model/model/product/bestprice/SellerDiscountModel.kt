/*
 * Holds a seller's optional discount totals and exposes the amount as currency text and as a check
 * for a nonzero amount.
 */
package com.zalvator.model.model.product.bestprice

import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue

data class SellerDiscountModel(
    val totalDiscountPercentage: Double? = null,
    val totalDiscountAmount: Double? = null
) {

    fun getTotalDiscountAmountDisplayFormatted() = totalDiscountAmount?.toCurrencyFormat().toDefaultValue()

    /**
     * Any non-null amount other than exactly 0.0 counts as present; a null amount's result depends
     * on toDefaultValue.
     */
    fun isHasTotalDiscountAmount() = !totalDiscountAmount?.equals(0.0).toDefaultValue()
}
