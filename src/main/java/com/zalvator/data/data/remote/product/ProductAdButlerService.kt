/*
 * Sends ad tracking calls to full URLs given at call time: a GET with only a User-Agent, and a
 * JSON POST that also carries a caller-built body. Both return Unit.
 */
package com.zalvator.data.data.remote.product

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface ProductAdButlerService {

    @GET
    suspend fun sendTrackingAdButler(
        @Url url: String,
        @Header("User-Agent") userAgent: String,
    )

    @Headers("Content-Type: application/json")
    @POST
    suspend fun sendTrackingAdButlerClicked(
        @Url url: String,
        @Body body: RequestBody,
        @Header("User-Agent") userAgent: String,
    )
}
