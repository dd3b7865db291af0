@file:JvmName("OrderCancelModelKt")

package com.zalvator.model.model.order

/**
 * Returns a new list; with no sellers it is empty.
 */
fun GetOrderDetailModel.mapToListOfOrderCancelModel(): MutableList<OrderCancelModel> {
    val orderCancelModels = mutableListOf<OrderCancelModel>()

    // Sellers with the same name end up next to each other, in order of first appearance.
    val models = this.sellers.groupBy { it.sellerName }.values.flatten()
    // itemCount and imageUrls come from the same flattened product list, so the count always
    // equals the number of image entries, e.g. two shipments with 2 and 3 products give 5.
    orderCancelModels.addAll(models.map { seller ->
        OrderCancelModel(
            seller.totalAmount,
            // seller
            seller.sellerName,
            seller.shipments.flatMapTo(mutableListOf()) { shipment -> shipment.products }.size,
            // product
            seller.shipments.flatMapTo(mutableListOf()) { shipment -> shipment.products }
                .map { product ->
                    product.imageUrl
                }
        )
    })
    return orderCancelModels
}
