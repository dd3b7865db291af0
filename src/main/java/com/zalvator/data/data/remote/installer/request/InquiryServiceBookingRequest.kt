/*
 * Request body for the service-booking inquiry: one order number plus a list of seller ids.
 */
package com.zalvator.data.data.remote.installer.request

data class InquiryServiceBookingRequest(
    val orderNo: String,
    val sellerIds: List<String>
)
