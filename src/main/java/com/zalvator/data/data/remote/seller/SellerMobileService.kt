/*
 * Declares the Retrofit endpoints for a seller's profile, product lists and categories, and for
 * recommended sellers. Each call suspends and returns a nullable deserialized body. The listing
 * calls take the sellerId in the path plus optional limit and page query values. Retrofit leaves a
 * null limit or page out of the URL.
 */
package com.zalvator.data.data.remote.seller

import com.zalvator.data.data.remote.product.listing.product.GetProductListingResponse
import com.zalvator.data.data.remote.product.listing.seller.GetSellersPickProductListingResponse
import com.zalvator.data.data.remote.seller.category.SellerCategoryResponse
import com.zalvator.data.data.remote.seller.profile.GetSellerProfileResponse
import com.zalvator.data.data.remote.seller.recommended.GetRecommendedSellerRequest
import com.zalvator.data.data.remote.seller.recommended.GetRecommendedSellerResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SellerMobileService {
    @GET("api/v1/sellers/{sellerId}")
    suspend fun getSellerProfile(
        @Path("sellerId") sellerId: String,
    ): GetSellerProfileResponse?

    @GET("api/v1/sellers/{sellerId}/pick-products")
    suspend fun getSellersPickProductListing(
        @Path("sellerId") sellerId: String,
        @Query("limit") limit: Int? = null,
        @Query("page") page: Int? = null,
    ): GetSellersPickProductListingResponse?

    @GET("api/v1/sellers/{sellerId}/recommended-products")
    suspend fun getRecommendProductListingBySeller(
        @Path("sellerId") sellerId: String,
        @Query("limit") limit: Int? = null,
        @Query("page") page: Int? = null,
    ): GetProductListingResponse?

    @GET("api/v2/sellers/{sellerId}/recommended-products")
    suspend fun getRecommendProductListingBySellerV2(
        @Path("sellerId") sellerId: String,
        @Query("limit") limit: Int? = null,
        @Query("page") page: Int? = null,
    ): GetRecommendProductListingBySellerResponse?

    @GET("api/v1/sellers/{sellerId}/best-selling-products")
    suspend fun getBestSellingProductListingBySeller(
        @Path("sellerId") sellerId: String,
        @Query("limit") limit: Int? = null,
        @Query("page") page: Int? = null,
    ): GetProductListingResponse?

    @GET("api/v1/sellers/{sellerId}/products")
    suspend fun getProductListingBySeller(
        @Path("sellerId") sellerId: String,
        @Query("limit") limit: Int? = null,
        @Query("page") page: Int? = null,
    ): GetProductListingResponse?

    @GET("api/v1/sellers/{sellerId}/categories")
    suspend fun getSellerCategoryBySeller(
        @Path("sellerId") sellerId: String,
    ): List<SellerCategoryResponse>?

    @POST("api/v1/sellers/recommendations")
    suspend fun getRecommendationsSeller(
        @Body payload: GetRecommendedSellerRequest,
    ): GetRecommendedSellerResponse?
}
