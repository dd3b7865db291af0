/*
 * Carries an optional order number and shipment id as one request value.
 */
package com.zalvator.data.data.remote.order.shipment

data class GetShipmentTimeLineRequest (
    val orderNumber: String? = null,
    val shipmentId: String? = null
)
