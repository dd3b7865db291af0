/*
 * Holds one order's detail as received from a remote source: payment flags, coupon and discount
 * amounts, cost totals, addresses, shipments, status and placement time. Every property is
 * nullable and defaults to null, so a missing field leaves null instead of failing construction,
 * and every reader must handle null. Shipments reuse the checkout response's shipment type.
 */
package com.zalvator.data.data.remote.order

import androidx.annotation.Keep
import com.zalvator.data.data.remote.checkout.GetCheckoutResponse
import com.zalvator.data.data.remote.profile.AddressResponse
import unnamed.DeliveryAddressResponse

@Keep
data class OrderDetailResponse(
    val appliedCoupon: String? = null,
    val bankCode: String? = null,
    val billingAddress: AddressResponse? = null,
    val buyerCanCancelShipment: Boolean? = null,
    val canRetryPay: Boolean? = null,
    val cartIdfier: String? = null,
    val currencySymbol: String? = null,
    val installationDiscount: Double? = null,
    val installmentPaymentEnabled: Boolean? = null,
    val shippingAddress: DeliveryAddressResponse? = null,
    val orderCanCancel: Boolean? = null,
    val orderNo: String? = null,
    val orderPlacedDate: String? = null,
    val paidOrder: Boolean? = null,
    val payConfirmPending: Boolean? = null,
    val paymentDueDate: String? = null,
    val paymentExpiryInHours: Int? = null,
    val paymentSuccess: Boolean? = null,
    val platformFlatoffShippingDiscount: Double? = null,
    val platformShippingDiscount: Double? = null,
    val paymentReferenceNo: String? = null,
    val paymentSlipUrl: String? = null,
    val paymentType: String? = null,
    val sampleOrder: Boolean? = null,
    val shippingFee: Double? = null,
    val shopDiscount: Double? = null,
    val totalCouponDiscount: Double? = null,
    val totalHandlingCost: Double? = null,
    val totalInstallationCost: Double? = null,
    val totalItemPriceDiscount: Double? = null,
    val totalItemsPrice: Double? = null,
    val totalAmount: Double? = null,
    val totalPrice: Double? = null,
    val totalShippingCost: Double? = null,
    val totalShippingCostDiscount: Double? = null,
    val shipments: List<GetCheckoutResponse.ShipmentResponse>? = null,
    val status: String? = null,
    val orderPlacedTime: Long? = null
)
