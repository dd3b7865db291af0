/*
 * Holds the total, seller and platform discount figures; both the display text and the discount
 * check read only the per-unit percentage.
 */
package com.zalvator.model.model.product.bestprice

import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue

data class DiscountModel(
    val totalDiscountAmount: Double? = null,
    val totalDiscountPercentagePerUnit: Double? = null,
    val sellerDiscount: SellerDiscountModel? = null,
    val platformDiscount: PlatformDiscountModel? = null
) {
    val totalDiscountPercentagePerUnitDisplayFormatted: String
        get() = totalDiscountPercentagePerUnit?.toCurrencyFormat().toDefaultValue()

    /**
     * The absolute amounts are not consulted, only the per-unit percentage after toDefaultValue.
     */
    fun isHasDiscount() =
        totalDiscountPercentagePerUnit.toDefaultValue() != 0.0
}
