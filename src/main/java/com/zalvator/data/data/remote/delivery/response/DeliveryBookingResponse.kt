/*
 * Holds one nullable flag saying whether delivery date booking is supported.
 */
package com.zalvator.data.data.remote.delivery.response

data class DeliveryBookingResponse(
    val isSupportDeliveryDateBooking: Boolean? = null
)
