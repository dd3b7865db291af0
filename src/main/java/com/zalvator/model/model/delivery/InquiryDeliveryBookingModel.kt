/*
 * Holds one booking-support flag, which is false when constructed without arguments.
 */
package com.zalvator.model.model.delivery

data class InquiryDeliveryBookingModel(
    val isSupportDeliveryDateBooking: Boolean = false
)
