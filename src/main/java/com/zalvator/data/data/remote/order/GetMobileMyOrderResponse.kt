/*
 * Holds one order from the user's order list as Gson deserializes it from JSON, with each key
 * bound through its SerializedName annotation. Every property is nullable and defaults to null, so
 * a key absent from the payload stays null instead of failing parsing, and readers must null-check
 * each value.
 */
package com.zalvator.data.data.remote.order

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.remote.service.booking.ServiceBookingResponse

/**
 * The JSON key "shipments" is read into myOrderShipments, so a Kotlin rename must keep the
 * annotation. Nested shipments and serviceBooking are parsed into their own response types.
 */
data class GetMobileMyOrderResponse(
    @SerializedName("canOrderCancel") val canOrderCancel: Boolean? = null,
    @SerializedName("canRetryPay") val canRetryPay: Boolean? = null,
    @SerializedName("orderNo") val orderNo: String? = null,
    @SerializedName("orderPlacedDate") val orderPlacedDate: String? = null,
    @SerializedName("orderStatus") val orderStatus: String? = null,
    @SerializedName("paymentReferenceNo") val paymentReferenceNo: String? = null,
    @SerializedName("paymentType") val paymentType: String? = null,
    @SerializedName("sellerId") val sellerId: Int? = null,
    @SerializedName("sellerName") val sellerName: String? = null,
    @SerializedName("shipments") val myOrderShipments: List<MyOrderShipment>? = null,
    @SerializedName("totalAmount") val totalAmount: Double? = null,
    @SerializedName("serviceBooking") val serviceBooking: ServiceBookingResponse? = null
)
