/*
 * Groups the total discount figures with optional seller and platform breakdowns. It derives a
 * display string and a has-discount flag only from the per-unit percentage.
 */
package com.zalvator.model.model.product.best_price

import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue

data class DiscountModel(
    val totalDiscountAmount: Double? = null,
    val totalDiscountPercentagePerUnit: Double? = null,
    val sellerDiscount: SellerDiscountModel? = null,
    val platformDiscount: PlatformDiscountModel? = null
) {

    /**
     * toCurrencyFormat runs only when the percentage is non-null. Otherwise null goes straight to
     * toDefaultValue.
     */
    fun getTotalDiscountPercentagePerUnitDisplayFormatted(): String {
        return totalDiscountPercentagePerUnit?.toCurrencyFormat().toDefaultValue()
    }

    fun isHasDiscount(): Boolean {
        // The check runs after toDefaultValue, so any non-zero percentage counts as a discount,
        // negative values included, while 0.0 does not.
        return totalDiscountPercentagePerUnit
            .toDefaultValue() != 0.0
    }

}
