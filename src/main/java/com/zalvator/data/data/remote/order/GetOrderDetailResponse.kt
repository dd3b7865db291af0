/*
 * Holds an order's detail payload as Gson reads it from JSON; every field is nullable with a null
 * default, so callers must handle any missing value.
 */
package com.zalvator.data.data.remote.order

import com.google.gson.annotations.SerializedName

/**
 * Payment, seller, shipment and address data come in as nested response types, while values such
 * as cancelMethod, shipmentStatus and paymentExpireAt stay plain strings. The explicit
 * SerializedName on canChangePayment repeats the property name, so its JSON key matches the other
 * fields.
 */
data class GetOrderDetailResponse(
    val canConfirmShipmentReceive: Boolean? = null,
    val canRetryPay: Boolean? = null,
    val cancelMethod: String? = null,
    val currencySymbol: String? = null,
    val isSampleOrder: Boolean? = null,
    val orderNo: String? = null,
    val payment: GetOrderDetailPaymentResponse? = null,
    val paymentExpiryInHours: Int? = null,
    val quantity: Int? = null,
    val sellers: List<GetOrderDetailSellerResponse>? = null,
    val shipmentInfoStatus: GetOrderDetailShipmentInfoStatusResponse? = null,
    val shipmentStatus: String? = null,
    val shouldShowCancel: Boolean? = null,
    val shippingAddress: GetOrderDetailShippingAddressResponse? = null,
    val billingAddress: GetOrderDetailBillingAddressResponse? = null,
    val appliedCoupon: String? = null,
    val paymentExpireAt: String? = null,
    @SerializedName("canChangePayment")
    val canChangePayment: Boolean? = null,
    val paymentTransaction: GetOrderDetailPaymentTransactionResponse? = null
)
