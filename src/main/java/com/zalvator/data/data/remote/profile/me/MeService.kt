/*
 * Hashtag and registration calls with paths lacking api/v1; hashtags arrive wrapped in
 * DataHashtagsResponse, registration as raw ResponseBody.
 */
package com.zalvator.data.data.remote.profile.me

import com.zalvator.data.data.remote.search.hashtag.DataHashtagsResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.POST

interface MeService {
    @GET("me/hashtags")
    suspend fun getFollowingHashtag(): DataHashtagsResponse

    @POST("customer/register")
    suspend fun register(): ResponseBody
}
