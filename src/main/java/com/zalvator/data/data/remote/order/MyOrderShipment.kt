/*
 * Holds one shipment of an order as Gson reads it from a remote JSON response, with its status
 * info, products and delivery date booking mapped into nested types in the same pass.
 */
package com.zalvator.data.data.remote.order

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin generates a no-argument constructor;
 * keys absent from the JSON stay null and callers must null-check each one. estimatedPoint has no
 * annotation, so Gson matches it by its field name under the default naming policy.
 */
data class MyOrderShipment(
    @SerializedName("canBuyerCancel") val canBuyerCancel: Boolean? = null,
    @SerializedName("canConfirmShipmentReceive") val canConfirmShipmentReceive: Boolean? = null,
    @SerializedName("carrierName") val carrierName: String? = null,
    @SerializedName("expectedDeliveryDate") val expectedDeliveryDate: String? = null,
    @SerializedName("expectedMaxDeliveryDate") val expectedMaxDeliveryDate: String? = null,
    @SerializedName("expectedMinDeliveryDate") val expectedMinDeliveryDate: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("isFreeSampleShipment") val isFreeSampleShipment: Boolean? = null,
    @SerializedName("shipmentCode") val shipmentCode: String? = null,
    @SerializedName("shipmentStatus") val shipmentStatus: String? = null,
    @SerializedName("shipmentStatusInfo") val shipmentStatusInfo: ShipmentStatusInfo? = null,
    @SerializedName("shippingDate") val shippingDate: String? = null,
    @SerializedName("shippingMethod") val shippingMethod: String? = null,
    @SerializedName("totalAmount") val totalAmount: Double? = null,
    @SerializedName("totalDiscount") val totalDiscount: Double? = null,
    @SerializedName("products") val products: List<MyOrderProduct>? = null,
    val estimatedPoint: Double? = null,
    @SerializedName("deliveryDateBooking") val deliveryDateBooking: DeliveryDateBookingResponse? = null,
)
