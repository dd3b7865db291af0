/*
 * Declares the Retrofit endpoints for inspiration users, posts, hashtags, reactions and image
 * uploads. Retrofit generates the implementation, and each call suspends until its response
 * arrives. Methods that return a body type throw on a non-2xx status. deletePost and reactPost
 * return Response<Unit>, so their callers must read the status themselves.
 */
package com.zalvator.data.data.remote.ugc

import com.zalvator.data.common.PaginatedResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UGCService {

    @POST("api/v1/inspiration/users")
    suspend fun connectUser(@Body payload: UGCUserRequest): UGCUserResponse

    @GET("api/v1/inspiration/users")
    suspend fun getUser(): UGCUserResponse

    @POST("api/v1/inspiration/posts")
    suspend fun createPost(@Body payload: CreateUGCPostRequest): UGCPostResponse

    /**
     * Retrofit drops a null hashtag or userId from the query string. Paging uses page 1 with 10
     * items unless the caller passes other values.
     */
    @GET("api/v1/inspiration/posts")
    suspend fun getPosts(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10,
        @Query("hashtag") hashtag: String? = null,
        @Query("userId") userId: String? = null
    ): PaginatedResponse<UGCPostResponse>

    @GET("api/v1/inspiration/posts/{postId}")
    suspend fun getPost(@Path("postId") postId: String): UGCPostResponse

    @GET("api/v1/inspiration/posts/{postId}/similar")
    suspend fun getSimilarPosts(
        @Path("postId") postId: String,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10
    ): PaginatedResponse<UGCPostResponse>

    @DELETE("api/v1/inspiration/posts/{postId}")
    suspend fun deletePost(@Path("postId") postId: String): Response<Unit>

    /**
     * A null keyword is left out of the query, and paging defaults match getPosts.
     */
    @GET("api/v1/inspiration/hashtags")
    suspend fun getSuggestHashtag(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 10,
        @Query("keyword") keyword: String? = null
    ): PaginatedResponse<SelsaTorResponse>

    @GET("api/v1/inspiration/recommendHashtags")
    suspend fun getRecommendedHashtags(): List<UGCRecommendedHashtagResponse>

    @POST("api/v1/inspiration/posts/{postId}/react")
    suspend fun reactPost(
        @Path("postId") postId: String,
        @Body payload: ReactUGCPostRequest
    ): Response<Unit>

    /**
     * The image is sent as base64 text inside the JSON body, not as multipart.
     */
    @POST("api/v1/inspiration/images/upload")
    suspend fun uploadImage(@Body payload: UploadUGCImageRequest): UploadUGCImageResponse
}
