/*
 * Carries the order number, shipment ID, reason and comments for cancelling an order; every field
 * may be null.
 */
package com.zalvator.data.data.remote.order

data class CancelOrderRequest(
    val orderNo: String? = null,
    val shipmentId: String? = null,
    val cancelReason: String? = null,
    val comments: String? = null
) {
    override fun toString(): String = "CancelOrderRequest(orderNo=$orderNo, shipmentId=$shipmentId, cancelReason=$cancelReason, comments=$comments)"
}
