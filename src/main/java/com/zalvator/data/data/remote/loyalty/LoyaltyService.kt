/*
 * Declares the loyalty HTTP endpoints as a Retrofit interface, and Retrofit generates the
 * implementation. Each call is a suspend function, so it must be called from a coroutine. Paths
 * are relative and resolve against the client's base URL. For calls that return a body type, a
 * non-success status throws HttpException. updateAnnouncementBannerSeen instead returns a
 * Response, which lets the caller inspect the status itself.
 */
package com.zalvator.data.data.remote.loyalty

import com.zalvator.data.data.remote.affiliate.ConsentDocumentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LoyaltyService {

    @GET("api/v1/loyalty/register/config")
    suspend fun getRegisterConfig(): LoyaltyRegisterConfigResponse

    @GET("api/v1/consent/loyalty")
    suspend fun getRegisterConsentDocument(): ConsentDocumentResponse

    /**
     * Has no return type, so the caller only learns of success or a thrown error.
     */
    @POST("api/v1/loyalty/register")
    suspend fun registerLoyaltyProfile(@Body request: LoyaltyRegistrationRequest)

    @GET("api/v1/loyalty/user")
    suspend fun getLoyaltyProfile(): LoyaltyProfileResponse

    @GET("api/v1/loyalty/user/info")
    suspend fun getLoyaltyProfileInfo(): LoyaltyProfileResponse

    /**
     * tierId goes into the query string, so a tierId of T1 requests
     * api/v1/loyalty/rewards?tierId=T1.
     */
    @GET("api/v1/loyalty/rewards")
    suspend fun getLoyaltyRewardList(@Query("tierId") tierId : String):
        LoyaltyRewardItemPagingResponse

    @GET("api/v1/loyalty/myrewards")
    suspend fun getMyRedeemList(): LoyaltyMyRedeemListResponse

    @GET("api/v1/loyalty/pending-point-description")
    suspend fun getPendingPointDescription(): ModalResponse

    @GET("api/v1/loyalty/rewards/{rewardId}")
    suspend fun getRewardDetail(@Path("rewardId") rewardId: String): LoyaltyRewardDetailResponse

    @POST("api/v1/loyalty/rewards/redeem")
    suspend fun postRedeemReward(
        @Body request: LoyaltyRedeemRewardRequest
    ): LoyaltyRedeemDetailResponse

    /**
     * Paged by page number and page size, both of which the caller must supply as query
     * parameters.
     */
    @GET("api/v1/loyalty/points/history")
    suspend fun getLoyaltyPointHistory(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): LoyaltyPointHistoryItemsResponse

    @GET("api/v1/loyalty/announcements")
    suspend fun getAnnouncementBanner(): AnnouncementBannerResponse

    /**
     * code is substituted into the path as a URL-encoded segment, and the call's outcome is read
     * from the Response status.
     */
    @PUT("api/v1/loyalty/announcements/{code}")
    suspend fun updateAnnouncementBannerSeen(@Path("code") code: String): Response<Unit>

    /**
     * The enum value fills the path through Retrofit's string conversion, which defaults to the
     * value's toString.
     */
    @GET("api/v1/loyalty/activity-process/{code}")
    suspend fun getActivityPointStatus(
        @Path("code") code: LoyaltyActivityCode
    ): LoyaltyActivityPointStatusResponse

    @POST("api/v1/loyalty/point/calculate")
    suspend fun postCalculateEstimatePoint(
        @Body request: CalculateEstimatePointRequest
    ): EstimatedPointResponse
}
