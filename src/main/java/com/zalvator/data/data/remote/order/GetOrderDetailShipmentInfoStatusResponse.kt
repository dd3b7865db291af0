/*
 * Display text plus an icon URL for one shipment status, all optional.
 */
package com.zalvator.data.data.remote.order

data class GetOrderDetailShipmentInfoStatusResponse(
    val description: String? = null,
    val iconUrl: String? = null,
    val title: String? = null,
)
