/*
 * Gson groups shipping address, detail, status and warehouse address from their JSON keys; any
 * missing key leaves its field null.
 */
package com.zalvator.data.data.remote.order

import com.google.gson.annotations.SerializedName

data class ShipmentInfo(
    @SerializedName("shippingAddress")
    val shippingAddress: ShippingAddress? = null,

    @SerializedName("shippingDetail")
    val shippingDetail: ShippingDetail? = null,

    @SerializedName("status")
    val status: Status? = null,

    @SerializedName("warehouseAddress")
    val warehouseAddress: WarehouseAddress? = null
)
