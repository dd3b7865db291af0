/*
 * Holds a cart's price totals and derives display values from them, using toDefaultValue()
 * wherever a nullable amount feeds arithmetic.
 */
package com.zalvator.model.model.cart

import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue

data class PriceSummaryModel(
    val coupons: List<CouponModel>? = null,
    val totalPrice: Double? = null,
    val totalShopCouponDiscount: Double? = null,
    val totalPlatformDiscount: Double? = null,
    val totalPartnerCouponDiscount: Double? = null,
    val totalDiscount: Double? = null,
    val totalPriceAfterDiscount: Double? = null,
    val grandTotalDiscount: Double,
    val grandTotal: Double
) {
    /**
     * Computed once at construction, so it is stored rather than recalculated; for example, a
     * totalPrice of 100 with a shop coupon discount of 15 gives 85.
     */
    val merchandiseSubTotal: Double = (totalPrice.toDefaultValue() - totalShopCouponDiscount.toDefaultValue())

    /**
     * Null whenever totalShopCouponDiscount is null, even if a platform discount exists.
     */
    val totalDiscountExclShipping: Double?
        get() = totalShopCouponDiscount?.let { totalPlatformDiscount.toDefaultValue() + it }

    val totalExclShipping: Double
        get() = grandTotal - totalShopCouponDiscount.toDefaultValue()

    val totalPlatformDiscountDisplayFormatted: String?
        get() = totalPlatformDiscount?.toCurrencyFormat()

    /**
     * True only for a non-null, non-zero platform discount.
     */
    fun isShowTotalPlatformDiscount(): Boolean = totalPlatformDiscount != null && totalPlatformDiscount != 0.0

    data class CouponModel(
        val promotionId: String? = null,
        val couponCode: String? = null,
        val limitApplies: Int? = null,
        val message: String? = null,
        val status: String? = null,
        val type: String? = null,
    )
}
