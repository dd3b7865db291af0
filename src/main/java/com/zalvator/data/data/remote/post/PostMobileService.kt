/*
 * Retrofit suspend endpoints that read posts: one post by ID, one video post by ID, and a
 * recommended-video list, each with a nullable result.
 */
package com.zalvator.data.data.remote.post

import com.zalvator.data.data.remote.feed.content.PostResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface PostMobileService {

    @GET("api/v1/posts/{postId}")
    suspend fun getPostByIdWithSimilarProduct(
        @Path("postId") postId: String? = null
    ): PostResponse?

    @GET("api/v1/posts/videos/{videoId}")
    suspend fun getIdeaVideoById(@Path("videoId") videoId: String? = null): PostResponse?

    @GET("api/v1/posts/videos")
    suspend fun getRecommendIdeaVideos() : PostVideoResponse?
}
