/*
 * Declares Retrofit endpoints for the buyer account: undoing a deletion, checking whether the
 * account is deletable, looking up addresses from coordinates and paging the user's reviews. Each
 * is a suspend function, so it must be called from a coroutine and returns the parsed body
 * directly.
 */
package com.zalvator.data.data.remote.profile

import com.zalvator.data.data.common.GeneralResponse
import com.zalvator.data.data.remote.product.review.GetProductReviewsResponse
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileService {
    /**
     * Set active status of user account
     */
    @PUT("buyer-service/apps/v1/user/account/undo-delete")
    suspend fun retainAccount(): GeneralResponse

    /**
     * Check whether the account can be deleted.
     */
    @GET("buyer-service/apps/v1/user/account/deletable")
    suspend fun getAccountDeletable(): GeneralResponse

    /**
     * Get multiple same address details by geolocation
     */
    @GET("buyer-service/apps/v1/user/address/{latitude}/{longitude}")
    suspend fun getAddressByGeo(
        @Path("latitude") latitude: Double,
        @Path("longitude") longitude: Double
    ): List<AddressResponseItem>

    /**
     * page and limit go out as query parameters, and the reply reuses the product review response
     * type instead of a profile-specific one.
     */
    @GET("buyer-service/apps/v1/user/reviews")
    suspend fun getMyReview(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): GetProductReviewsResponse

}
