package com.zalvator.model.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Payment amounts of an order or shipment; every field may be missing, and callers default them
 * where they need a value.
 */
@Parcelize
data class PaymentModel(
    val discountedShippingFee: Double? = null,
    val discountedSubtotal: Double? = null,
    val nnPointDiscount: Double? = null,
    val merchandiseSubtotal: Double? = null,
    val paymentType: String? = null,
    val platformDiscount: Double? = null,
    val platformShippingDiscount: Double? = null,
    val shippingFee: Double? = null,
    val shopDiscount: Double? = null,
    val shopShippingDiscount: Double? = null,
    val totalAmount: Double? = null,
    val isInstallmentPaymentEnabled: Boolean? = null,
) : Parcelable
