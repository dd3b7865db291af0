/*
 * Response shape for an order's tracking: its id, the chosen delivery option and a list of status
 * entries, all optional.
 */
package com.zalvator.order.data.tracking

import com.zalvator.data.data.remote.product.shipping.GetProductShippingOptionsResponse

data class OrderTrackingResponse(
    val orderId: String ? = null,
    val deliveryOption: GetProductShippingOptionsResponse.DeliveryOption? = null,
    val status: List<OrderTrackingStatusResponse>? = null
)
