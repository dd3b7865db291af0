/*
 * Holds checkout totals as nullable Doubles that all default to null, so a caller must check each
 * one before doing arithmetic.
 */
package com.zalvator.data.data.remote.order

data class CheckoutSummaryResponse(
    val grandTotal: Double? = null,
    val grandTotalDiscount: Double? = null,
    val totalDiscount: Double? = null,
    val totalPrice: Double? = null,
    val totalPriceAfterDiscount: Double? = null,
    val totalSellerShippingDiscount: Double? = null,
    val totalShippingFee: Double? = null,
    val totalShippingFeeAfterDiscount: Double? = null
) {
    /**
     * Builds one readable line listing all eight totals; a null total appears as null, and a whole
     * amount prints with a decimal, such as 120.0.
     */
    override fun toString(): String {
        return "CheckoutSummaryResponse(grandTotal=$grandTotal, grandTotalDiscount=$grandTotalDiscount, totalDiscount=$totalDiscount, totalPrice=$totalPrice, totalPriceAfterDiscount=$totalPriceAfterDiscount, totalSellerShippingDiscount=$totalSellerShippingDiscount, totalShippingFee=$totalShippingFee, totalShippingFeeAfterDiscount=$totalShippingFeeAfterDiscount)"
    }
}
