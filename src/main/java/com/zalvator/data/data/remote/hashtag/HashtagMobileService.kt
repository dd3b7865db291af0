/*
 * Retrofit call that fetches hashtags matching a keyword, passed as the q query parameter.
 */
package com.zalvator.data.data.remote.hashtag

import com.zalvator.data.data.remote.search.hashtag.DataHashtagsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface HashtagMobileService {
    @GET("api/v1/hashtags")
    suspend fun getHashtag(@Query("q") keyword: String): DataHashtagsResponse
}
