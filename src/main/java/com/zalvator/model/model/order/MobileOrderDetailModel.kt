/*
 * Immutable order details (coupon, currency, billing, payment settings, shipments) that can be
 * passed between Android components as a Parcelable; every field may be null.
 */
package com.zalvator.model.model.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so each nested model type
 * must itself be parcelable; the shipments list may also contain null entries.
 */
@Parcelize
data class MobileOrderDetailModel(
    val appliedCoupon: String? = null,
    val currencySymbol: String? = null,
    val orderNo: String? = null,
    val billingAddress: BillingAddressModel? = null,
    val paymentExpiryInHours: Int? = null,
    val installmentPaymentEnabled: Boolean? = null,
    val shipments: List<MobileOrderDetailShipmentModel?>? = null,
    val payment: GetOrderDetailPaymentModel? = null
) : Parcelable
