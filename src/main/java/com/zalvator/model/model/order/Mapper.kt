/*
 * Converts a cancel-reason response into an OrderCancelReasonModel by passing id, position and
 * title positionally, so their order must match the model's constructor.
 */
package com.zalvator.model.model.order

import com.zalvator.data.data.remote.order.GetCancelReasonResponse

fun GetCancelReasonResponse.mapToDomain() = OrderCancelReasonModel(
    this.id, this.position, this.title
)
