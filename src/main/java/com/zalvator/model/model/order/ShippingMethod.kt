/*
 * Maps shipping methods to the strings compared against ShippingDetailModel.shippingMethod.
 */
package com.zalvator.model.model.order

enum class ShippingMethod(
    val status: String,
) {
    WAREHOUSE_PICKUP("warehousePickup"),
}
