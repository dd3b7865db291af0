/*
 * Declares one Retrofit GET call that fetches delivery booking details for the given order number,
 * returning a nullable response.
 */
package com.zalvator.data.data.remote.delivery

import com.zalvator.data.data.remote.delivery.response.DeliveryBookingResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface DeliveryService {

    @GET("api/v1/delivery/booking/{orderNo}")
    suspend fun deliveryServiceBooking(@Path("orderNo") orderNo: String): DeliveryBookingResponse?
}
