/*
 * Retrofit interface that fetches one post by id from the version 2 posts endpoint.
 */
package com.zalvator.data.data.remote.feed

import com.zalvator.data.data.remote.feed.content.DataPostResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface FeedService {

    /**
     * The version query is fixed in the path, and Retrofit omits mockProduct when appEnv is null,
     * its default.
     */
    @GET("posts/{postId}?version=2")
    suspend fun getPostByIdWithSimilarProduct(
        @retrofit2.http.Path("postId") postId: String? = null,
        @Query("mockProduct") appEnv: String? = null
    ): DataPostResponse
}
