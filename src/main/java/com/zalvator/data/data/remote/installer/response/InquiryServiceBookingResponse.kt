/*
 * Inquiry result whose two fields are nullable, so callers must handle either being absent.
 */
package com.zalvator.data.data.remote.installer.response

data class InquiryServiceBookingResponse(
    val isSupportServiceBooking: Boolean? = null,
    val serviceBookingUrl: String? = null
)
