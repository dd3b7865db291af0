/*
 * Declares the Retrofit calls for feed, style posts, hashtags and blogs. Each one suspends, so it
 * must run in a coroutine. Calls that return a body throw on a non-2xx reply, whereas the follow
 * pair hand back Response<Unit> for the caller to check.
 */
package com.zalvator.data.data.remote.idea

import com.zalvator.data.data.common.MobilePaginationResponse
import com.zalvator.data.data.remote.feed.content.FeedContentPaginationResponse
import com.zalvator.data.data.remote.feed.content.PostResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IdeaService {

    /**
     * Retrofit leaves out any null query argument, so callers send only the filters they set;
     * isNeedVideo goes out under the name video.
     */
    @GET("api/v1/feed")
    suspend fun getFeed(
        @Query("nextToken") nextToken: String? = null,
        @Query("limit") limit: Int? = null,
        @Query("styleId") styleId: String? = null,
        @Query("tagName") tagName: String? = null,
        @Query("roomId") roomId: String? = null,
        @Query("hashtagId") hashtagId: String? = null,
        @Query("video") isNeedVideo: Boolean? = null,
    ): FeedContentPaginationResponse

    /**
     * Same page type as getFeed, but the style goes in the path and is required.
     */
    @GET("api/v1/styles/{styleId}/posts")
    suspend fun getFeedPostByStyleId(
        @Path("styleId") styleId: String,
        @Query("nextToken") nextToken: String? = null,
        @Query("limit") limit: Int? = null,
        @Query("roomId") roomId: String? = null,
    ): FeedContentPaginationResponse

    @GET("api/v1/hashtags/{hashtagId}")
    suspend fun getHashtag(
        @Path("hashtagId") hashtagId: String? = null,
    ): PostResponse.HashtagResponse

    /**
     * Shares the paging parameters of getFeed; sellerId and similarPostId are optional filters.
     */
    @GET("api/v1/posts")
    suspend fun getPosts(
        @Query("nextToken") nextToken: String? = null,
        @Query("limit") limit: Int? = null,
        @Query("sellerId") sellerId: String? = null,
        @Query("similarPostId") similarPostId: String? = null,
    ): FeedContentPaginationResponse

    @GET("api/v1/posts/highlight")
    suspend fun getHighlightIdeaPosts(): List<HighlightIdeaPostResponse>

    @GET("api/v1/hashtags/highlight")
    suspend fun getHighlightIdeaHashtags(): List<PostResponse.HashtagResponse>

    @GET("api/v1/hashtags/blog-hashtags")
    suspend fun getBlogHashtags(): List<IdeaBlogHashtagResponse>

    /**
     * Returns the raw Response so a failed status comes back as a value; the DELETE on the same
     * path reverses it.
     */
    @POST("api/v1/hashtags/{hashtagId}/follow")
    suspend fun followHashtag(
        @Path("hashtagId") hashtagId: String? = null,
    ): Response<Unit>

    @DELETE("api/v1/hashtags/{hashtagId}/follow")
    suspend fun unfollowHashtag(
        @Path("hashtagId") hashtagId: String? = null,
    ): Response<Unit>

    @GET("api/v1/hashtags/trending")
    suspend fun getTrendingIdeaHashtags(): List<PostResponse.HashtagResponse>

    /**
     * Pages by limit and offset rather than a token, and the hashtag goes out under the plural
     * name hashtags.
     */
    @GET("api/v1/blogs")
    suspend fun getBlogs(
        @Query("hashtags") hashtagId: String? = null,
        @Query("limit") limit: Int? = null,
        @Query("offset") offset: Int? = null
    ): MobilePaginationResponse<IdeaBlogResponse>
}
