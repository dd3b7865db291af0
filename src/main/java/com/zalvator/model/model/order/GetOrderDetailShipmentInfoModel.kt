/*
 * Holds one shipment's address, detail, status and warehouse data, any of which may be null.
 */
package com.zalvator.model.model.order

data class GetOrderDetailShipmentInfoModel(
    val shippingAddress: ShippingAddressModel?,
    val shippingDetail: ShippingDetailModel?,
    val status: GetOrderDetailStatusModel?,
    val warehouseAddress: WarehouseAddressModel?
)
