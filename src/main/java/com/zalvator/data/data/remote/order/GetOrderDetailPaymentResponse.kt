/*
 * Carries an order's payment figures as nullable amounts, a payment type string and an installment
 * flag.
 */
package com.zalvator.data.data.remote.order

/**
 * Every property defaults to null, so callers must handle absent values; totalAmount is stored as
 * given, not computed from the other amounts.
 */
data class GetOrderDetailPaymentResponse(
    val discountedShippingFee: Double? = null,
    val discountedSubtotal: Double? = null,
    val nnPointDiscount: Double? = null,
    val isInstallmentPaymentEnabled: Boolean? = null,
    val merchandiseSubtotal: Double? = null,
    val paymentType: String? = null,
    val platformDiscount: Double? = null,
    val platformShippingDiscount: Double? = null,
    val shippingFee: Double? = null,
    val shopDiscount: Double? = null,
    val shopShippingDiscount: Double? = null,
    val totalAmount: Double? = null,
)
