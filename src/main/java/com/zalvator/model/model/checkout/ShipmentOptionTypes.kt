/*
 * Enumerates the shipment options, each paired with a fixed camel-case string held in value.
 */
package com.zalvator.model.model.checkout

enum class ShipmentOptionTypes(val value: String) {
    STANDARD_DELIVERY("standardDelivery"),
    SELLER_DELIVERY("sellerDelivery"),
    PREMIUM_DELIVERY("premiumDelivery"),
    PREMIUM_ASSEMBLY_DELIVERY("premiumAssemblyDelivery"),
    WAREHOUSE_PICKUP("warehousePickup")
}
