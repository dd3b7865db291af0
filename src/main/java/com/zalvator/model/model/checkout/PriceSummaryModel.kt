package com.zalvator.model.model.checkout

import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue

/**
 * Price breakdown of a quotation. Only the two grand totals are required; the other amounts stay
 * null when the response leaves them out.
 */
data class PriceSummaryModel(
    val currency: String? = null,
    val totalPrice: Double? = null,
    val totalShopCouponDiscount: Double? = null,
    val totalPlatformDiscount: Double? = null,
    val totalPartnerCouponDiscount: Double? = null,
    val totalPriceAfterDiscount: Double? = null,
    val totalVoucherDiscount: Double? = null,
    val totalDiscount: Double? = null,
    val totalZalvatorPointDiscount: Double? = null,
    val totalShippingFee: Double? = null,
    val totalSellerShippingDiscount: Double? = null,
    val totalPlatformShippingDiscount: Double? = null,
    val totalShippingFeeAfterDiscount: Double? = null,
    val grandTotal: Double,
    val grandTotalDiscount: Double,
) {
    val totalPlatformDiscountDisplayFormatted: String?
        get() = totalPlatformDiscount?.toCurrencyFormat()

    /**
     * Hidden both when the platform discount is absent and when it is exactly zero.
     */
    val isShowTotalPlatformDiscount: Boolean
        get() = totalPlatformDiscount != null && totalPlatformDiscount != 0.0

    val isShowZalvaTorOrVoucherDiscount: Boolean
        get() = totalZalvatorPointDiscount.toDefaultValue() > 0.0 || totalVoucherDiscount.toDefaultValue() > 0.0
}
