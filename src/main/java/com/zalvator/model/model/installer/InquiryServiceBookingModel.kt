/*
 * Domain view of service-booking support, defaulting to false and an empty URL.
 */
package com.zalvator.model.model.installer

data class InquiryServiceBookingModel(
    val isSupportServiceBooking : Boolean = false,
    val serviceBookingUrl : String = ""
)
