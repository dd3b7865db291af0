/*
 * One seller's part of an order: its shipment status, its status details and a list of shipments.
 */
package com.zalvator.data.data.remote.order

data class GetMyOrderSellerResponseV2(
    val sellerId: String? = null,
    val sellerName: String? = null,
    val shipmentStatus: String? = null,
    val shipmentStatusInfo: ShipmentStatusInfo? = null,
    val shipments: List<GetMyOrderShipmentResponseV2>? = null
)
