/*
 * Holds one seller's share of an order and derives a product count string from its shipments.
 */
package com.zalvator.model.model.order

import com.zalvator.extension.toDefaultValue

/**
 * Shipments holding 2 and 3 products give itemCount "5", computed once when the object is built.
 */
data class GetMyOrderSellerModel(
    val sellerId: String,
    val sellerName: String,
    val shipmentStatus: String,
    val shipmentStatusInfo: ShipmentStatusInfoModel,
    val shipments: List<GetMyOrderShipmentModel>
) {

    //Item count
    val itemCount: String =
        shipments.map { shipmentModel -> shipmentModel.products.size }.fold(0) { total, count ->
            total + count.toDefaultValue()
        }.toString()
}
