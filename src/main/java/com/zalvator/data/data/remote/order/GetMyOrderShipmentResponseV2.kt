/*
 * Holds one order shipment's status, carrier, total, buyer action flags and products.
 */
package com.zalvator.data.data.remote.order

/**
 * Every property defaults to null, so callers must handle absent values, including a null product
 * list.
 */
data class GetMyOrderShipmentResponseV2(

    val id: String? = null,

    val shipmentStatus: String? = null,

    val shipmentStatusInfo: ShipmentStatusInfo? = null,

    val shipmentCode: String? = null,

    val shippingMethod: String? = null,

    val carrierName: String? = null,

    val totalAmount: Double? = null,

    val isFreeSampleShipment: Boolean? = null,

    val canBuyerCancel: Boolean? = null,

    val canConfirmShipmentReceive: Boolean? = null,

    val cancelReason: String? = null,

    val products: List<MyOrderProduct>? = null
)
