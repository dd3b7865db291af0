package com.zalvator.model.model.product.best_price

import com.bumptech.glide.U1
import com.bumptech.glide.X1

import formatting.formatPrice

data class DiscountModel(
    val totalDiscountAmount: Double? = null,
    val totalDiscountPercentagePerUnit: Double? = null,
    val sellerDiscount: SellerDiscountModel? = null,
    val platformDiscount: PlatformDiscountModel? = null
) {

    /**
     * formatPrice runs only when the percentage is non-null. Otherwise null goes straight to X1.
     */
    fun getTotalDiscountPercentagePerUnitDisplayFormatted(): String {
        return totalDiscountPercentagePerUnit?.formatPrice().X1("")
    }

    /**
     * Only the per-unit percentage is checked; totalDiscountAmount and the seller and platform
     * parts are ignored.
     */
    fun isHasDiscount(): Boolean {
        return totalDiscountPercentagePerUnit
            .U1() != 0.0
    }

}
