/*
 * Carries optional order and shipment identifiers, both defaulting to null; as a plain class it
 * gets no generated equals or copy.
 */
package com.zalvator.data.data.remote.order

class GetOrderDetailRequest(
    val orderId: String? = null,
    val shipmentId: String? = null
)
