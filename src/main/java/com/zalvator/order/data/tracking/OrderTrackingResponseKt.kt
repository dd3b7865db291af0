/*
 * Converts a tracking response into the domain model, dropping any status entry whose own
 * conversion returns null.
 */
@file:JvmName("OrderTrackingResponseKt")

package com.zalvator.order.data.tracking

import com.zalvator.order.model.tracking.OrderDeliveryDetail
import com.zalvator.order.model.tracking.OrderTrackingModel

fun OrderTrackingResponse.toDomain() = try {
    OrderTrackingModel(
        orderId = this.orderId!!,
        details = this.status?.mapNotNull { it.toDomain() },
        deliveryDetail = OrderDeliveryDetail()
    )
} catch (e: Exception) {
    // Reached when orderId is null, which gives an empty id and leaves details at the model's
    // default.
    OrderTrackingModel(orderId = "", deliveryDetail = OrderDeliveryDetail())
}
