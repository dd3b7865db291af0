package com.zalvator.data.data.remote.order.shipment

import com.google.gson.annotations.SerializedName

/**
 * Delivery timeline of one shipment. It is copied into ShipmentTimeLineModel by a JSON round trip,
 * so fields are written under the model's names; orderNo and carrierInfo also read the server's
 * "orderNumber" and "carrier" keys.
 */
data class GetShipmentTimeLineResponse(
    val shipmentId: String? = null,
    @SerializedName(value = "orderNo", alternate = ["orderNumber"])
    val orderNo: String? = null,
    val latestStatus: String? = null,
    val shippingMethod: String? = null,
    val zalvatorCustomerSupportPhoneNo: String? = null,
    val expectedMinDeliveryDate: String? = null,
    val expectedMaxDeliveryDate: String? = null,
    val actualDeliveryDate: String? = null,
    val isReadyToShipDelayed: Boolean? = null,
    val isMadeToProduct: Boolean? = null,
    val productionLeadTime: Int? = null,
    val shipmentStatusLabel: String? = null,
    val shipmentDescription: String? = null,
    val pickUpInstruction: String? = null,
    val warehouse: Warehouse? = null,
    val seller: GetSellerResponse? = null,
    @SerializedName(value = "carrierInfo", alternate = ["carrier"])
    val carrierInfo: GetCarrierResponse? = null,
    val shippingAddress: String? = null,
    val timeline: List<Timeline>? = null,
    val tracking: List<Tracking>? = null,
    val announcement: GetAnnouncementResponse? = null,
) {
    data class Warehouse(
        val googleMapLocation: String? = null,
        val address: String? = null,
        val phoneNo: String? = null,
        val email: String? = null,
    )

    data class Timeline(
        val dateTime: String? = null,
        val statusCode: String? = null,
    )

    data class Tracking(
        val trackingNumber: String? = null,
        val timeline: List<TrackingDetail>? = null,
    )

    data class TrackingDetail(
        val date: String? = null,
        val time: String? = null,
        val title: String? = null,
        val subTitle: String? = null,
        val carrierTracking: GetCarrierTrackingResponse? = null,
    )
}
