/*
 * Holds a checkout result with order number, status, error code and installment details; only
 * installmentPaymentEnabled is non-null, defaulting to false.
 */
package com.zalvator.model.model.checkout

data class SuccessCheckoutModel(
    val installmentPromotion: InstallmentPromotionModel? = null,
    val orderNo: String? = null,
    val status: String? = null,
    val installmentPaymentEnabled: Boolean = false,
    val errorCode: String? = null
) {
    data class InstallmentPromotionModel(
        val promotionId: String? = null,
        val title: String? = null,
        val minimumOrderValue: Double? = null
    )
}
