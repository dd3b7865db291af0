/*
 * Retrofit GET declarations for installer data (popular categories, highlights, and a price quote
 * for a product and quantity), all suspending.
 */
package com.zalvator.data.data.remote.service.installer

import retrofit2.http.GET
import retrofit2.http.Query

interface ServiceInstallerService {

    @GET("api/v1/installer/popular")
    suspend fun getServicePopular(
    ): GetServiceInstallerResponse

    @GET("api/v1/installer/highlight")
    suspend fun getServiceHighlight(
    ): List<GetServiceHighlightResponse>

    @GET("api/v2/installer/price")
    suspend fun getServicePrice(
        @Query("productId") productId: String,
        @Query("quantity") quantity: Long,
        @Query("coverageArea") coverageArea: Double? = null
    ): GetServiceInstallerPriceResponse
}
