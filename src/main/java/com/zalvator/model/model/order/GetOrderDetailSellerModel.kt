/*
 * Holds one seller's share of an order detail and, when built, derives a text item count from the
 * products in all of its shipments.
 */
package com.zalvator.model.model.order

import com.zalvator.extension.toDefaultValue

data class GetOrderDetailSellerModel(
    val quantity: Int,
    val sellerId: String,
    val sellerLogo: String,
    val sellerName: String,
    val shipments: List<GetOrderDetailShipmentModelV2>,
    val totalAmount: Double
) {
    /**
     * Set once in init, so a copy with different shipments gets a fresh count.
     */
    val itemCount: String

    init {
        val products = mutableListOf<GetOrderDetailProductModel>()

        // Collects products from every shipment in order, so the count covers all shipments
        // together.
        for (shipment in shipments) {
            products.addAll(shipment.products)
        }

        // Sums quantities as text; when no shipment has products the count is "0".
        itemCount = products
            .map { product -> product.quantity }
            .reduceOrNull { accumulator, itemCount -> accumulator + itemCount.toDefaultValue() }
            ?.toString() ?: "0"
    }
}
