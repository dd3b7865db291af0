/*
 * Retrofit calls under api/v1 for the current user: style profile, followed hashtags as a bare
 * list, and registration returned as unparsed ResponseBody.
 */
package com.zalvator.data.data.remote.profile.me

import com.zalvator.data.data.remote.feed.content.PostResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.POST

interface MeMobileService {
    @GET("api/v1/me")
    suspend fun getMe(): GetProfileStyleResponse

    @GET("api/v1/me/hashtags")
    suspend fun getFollowingHashtag(): List<PostResponse.HashtagResponse>

    @POST("api/v1/customer/register")
    suspend fun register(): ResponseBody
}
