/*
 * Declares a Retrofit endpoint that POSTs the inquiry object as the request body and suspends
 * until the parsed booking-inquiry response arrives.
 */
package com.zalvator.data.data.remote.installer

import com.zalvator.data.data.remote.installer.request.InquiryServiceBookingRequest
import com.zalvator.data.data.remote.installer.response.InquiryServiceBookingResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface InstallerService {
    @POST("api/v1/installer/service-booking/inquiry")
    suspend fun inquiryServiceBooking(@Body request: InquiryServiceBookingRequest): InquiryServiceBookingResponse
}
