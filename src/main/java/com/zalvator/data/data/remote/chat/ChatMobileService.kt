/*
 * Declares the Retrofit endpoints for chat: fetching user or installer chat tokens, looking up an
 * installer's channel, getting the default announcement, creating a group channel and loading
 * quotation details. Every call is a suspend function, so it must run inside a coroutine, and each
 * call returns its parsed response type.
 */
package com.zalvator.data.data.remote.chat

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatMobileService {
    @GET("api/v1/chat/token")
    suspend fun fetchChatToken(): FetchChatTokenResponse

    @GET("api/v1/chat/installers/token")
    suspend fun fetchChatInstallerToken(): FetchInstallerChatTokenResponse

    @GET("api/v1/chat/installers/{installerId}/channel")
    suspend fun getInstallerInfo(
        @Path("installerId") installerId: String
    ): GetInstallerInfoResponse

    @GET("api/v1/chat/installers/banners/default")
    suspend fun fetchAnnouncement(): GetAnnouncementResponse

    @POST("api/v1/chat/channel")
    suspend fun createChatGroupChannel(
        @Body body: ChatGroupChannelRequest
    ): CreateChatGroupChannelResponse

    /**
     * A null includes value leaves the query parameter off the request.
     */
    @GET("api/v1/chat/installers/quotations/{objectId}")
    suspend fun fetchQuotationDetail(
        @Path("objectId") objectId: String,
        @Query("includes") includes: String? = null
    ): FetchQuotationDetailResponse
}
