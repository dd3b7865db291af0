/*
 * Maps a status entry to a shipping detail. A null state drops the whole entry, while an
 * incomplete extra drops only the extra.
 */
@file:JvmName("OrderTrackingStatusResponseKt")

package com.zalvator.order.data.tracking

import com.zalvator.order.model.tracking.OrderShippingDetail
import com.zalvator.order.model.tracking.OrderShippingExtra

fun OrderTrackingStatusResponse.toDomain(): OrderShippingDetail? = try {
    OrderShippingDetail(
        state = this.state!!,
        timestamp = this.timestamp,
        extra = try {
            // Header and description must both be non-null. If either is missing, the extra
            // becomes null and the detail is still kept.
            OrderShippingExtra(
                header = this.extra!!.header!!,
                description = this.extra!!.description!!
            )
        } catch (e: Exception) {
            null
        }
    )
} catch (e: Exception) {
    null
}
