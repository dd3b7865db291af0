/*
 * Declares Retrofit suspend calls that fetch one campaign asset, either by carousel type or by
 * tag. The carousel type is substituted into the URL path, and both calls decode into the same
 * response type.
 */
package com.zalvator.data.data.remote.campaign

import retrofit2.http.GET
import retrofit2.http.Path

interface CampaignsMobileService {
    @GET("api/v1/campaigns/carousels/{carouselType}/asset")
    suspend fun getCarousels(@Path("carouselType") carouselType: String? = null): CampaignsCarouselResponse

    @GET("api/v1/campaigns/tags/{carouselType}/asset")
    suspend fun getCampaignsProductListing(@Path("carouselType") carouselType: String? = null): CampaignsCarouselResponse
}
