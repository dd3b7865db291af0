/*
 * Describes one shipment of a seller's order; the size of its products list is what the seller
 * model's item count sums.
 */
package com.zalvator.model.model.order

data class GetMyOrderShipmentModel(
    val id: String,
    val shipmentCode: String,
    val shippingMethod: String,
    val carrierName: String,
    val totalAmount: Double,
    val isFreeSampleShipment: Boolean,
    val canBuyerCancel: Boolean,
    val canConfirmShipmentReceive: Boolean,
    val cancelReason: String,
    val products: List<MyOrderProductModel>
)
