/*
 * Holds the Gson-parsed reply of the checkout call in CheckoutService, with an optional nested
 * installment promotion. Every field is nullable or has a default, so a JSON key that is absent
 * leaves null, or false for installmentPaymentEnabled.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName

data class CheckoutResponse(
    @SerializedName("installmentPromotion")
    val installmentPromotion: InstallmentPromotionResponse? = null,
    @SerializedName("orderNo")
    val orderNo: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("installmentPaymentEnabled")
    val installmentPaymentEnabled: Boolean = false
) {
    /**
     * The nested promotion block, where an absent minimumOrderValue reads as null rather than
     * zero.
     */
    data class InstallmentPromotionResponse(
        @SerializedName("promotionId")
        val promotionId: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("minimumOrderValue")
        val minimumOrderValue: Double? = null
    )
}
