/*
 * Bundles a shipment's addresses, shipping detail and status as optional nested objects, all
 * defaulting to null.
 */
package com.zalvator.data.data.remote.order

data class GetOrderDetailShipmentInfoResponse(
    val shippingAddress: GetOrderDetailShippingAddressResponse? = null,
    val shippingDetail: GetOrderDetailShippingDetailResponse? = null,
    val status: GetOrderDetailStatusResponse? = null,
    val warehouseAddress: WarehouseAddress? = null,
)
