/*
 * Holds one shipment's order detail as decoded from a JSON response by Gson, with nested objects
 * for billing address, payment, products, shipment info, announcement and delivery date booking.
 * Every property is nullable and defaults to null. Because all constructor parameters have
 * defaults, Kotlin provides a no-argument constructor, so any key absent from the JSON stays null.
 */
package com.zalvator.data.data.remote.order

import com.google.gson.annotations.SerializedName

data class GetOrderDetailShipmentResponse(
    @SerializedName("appliedCoupon")
    val appliedCoupon: String? = null,
    @SerializedName("billingAddress")
    val billingAddress: BillingAddress? = null,
    @SerializedName("canRetryPay")
    val canRetryPay: Boolean? = null,
    @SerializedName("cancelMethod")
    val cancelMethod: String? = null,
    @SerializedName("canConfirmShipmentReceive")
    val canConfirmShipmentReceive: Boolean? = null,
    @SerializedName("currencySymbol")
    val currencySymbol: String? = null,
    @SerializedName("expectedDeliveryDate")
    val expectedDeliveryDate: String? = null,
    @SerializedName("expectedMaxDeliveryDate")
    val expectedMaxDeliveryDate: String? = null,
    @SerializedName("expectedMinDeliveryDate")
    val expectedMinDeliveryDate: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("isSampleOrder")
    val isSampleOrder: Boolean? = null,
    @SerializedName("orderNo")
    val orderNo: String? = null,
    @SerializedName("orderPlacedDate")
    val orderPlacedDate: String? = null,
    @SerializedName("payment")
    val payment: Payment? = null,
    @SerializedName("paymentExpiryInHours")
    val paymentExpiryInHours: Int? = null,
    @SerializedName("products")
    val products: List<OrderDetailProduct>? = null,
    @SerializedName("sellerId")
    val sellerId: Int? = null,
    @SerializedName("sellerLogo")
    val sellerLogo: String? = null,
    @SerializedName("sellerName")
    val sellerName: String? = null,
    @SerializedName("shipmentCode")
    val shipmentCode: String? = null,
    @SerializedName("shipmentInfo")
    val shipmentInfo: ShipmentInfo? = null,
    @SerializedName("shipmentStatus")
    val shipmentStatus: String? = null,
    @SerializedName("shouldShowCancel")
    val shouldShowCancel: Boolean? = null,
    @SerializedName("announcement")
    val announcement: Announcement? = null,
    @SerializedName("deliveryDateBooking")
    val deliveryDateBooking: DeliveryDateBooking? = null
)
