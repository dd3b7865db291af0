/*
 * Holds optional order, shipment and product ids, each null when omitted.
 */
package com.zalvator.data.data.remote.product.review

data class GetOrderReviewRequest(
    val orderId: String? = null,
    val shipmentId: String? = null,
    val productId: String? = null
)
