/*
 * Retrofit interface for suspend calls that read, create, update and delete idea boards and add or
 * move posts on them. Board-changing endpoints sit under "api/v1/me", while a single board is read
 * from "api/v1/ideas". Each call must run inside a coroutine.
 */
package com.zalvator.data.data.remote.idea

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface IdeaBoardMobileService {
    @GET("api/v1/ideas/{ideaId}")
    suspend fun getIdeaBoard(@Path("ideaId") ideaId: String?): com.zalvator.data.data.remote.idea.IdeaBoardResponse

    /**
     * Sends the whole request body with PUT and parses the returned board.
     */
    @PUT("api/v1/me/ideas/{ideaId}")
    suspend fun updateIdeaBoard(
        @Path("ideaId") ideaId: String?,
        @Body request: UpdateIdeaBoardRequest?
    ): com.zalvator.data.data.remote.idea.IdeaBoardResponse

    @POST("api/v1/me/ideas")
    suspend fun createIdeaBoard(@Body request: CreateIdeaBoardRequest): CreateIdeaBoardResponse

    /**
     * Returns a raw Response rather than a parsed body, so the caller must read the status code to
     * see whether the delete succeeded.
     */
    @DELETE("api/v1/me/ideas/{ideaId}")
    suspend fun deleteIdeaBoard(@Path("ideaId") ideaId: String?): Response<Unit>

    @GET("api/v1/me/ideas")
    suspend fun getIdeaBoards(): List<com.zalvator.data.data.remote.idea.IdeaBoardResponse>

    @POST("api/v1/me/ideas/{ideaId}/posts")
    suspend fun addIdeaPostToIdeaBoard(
        @Path("ideaId") ideaId: String?,
        @Body request: EditIdeaBoardPostRequest
    ): EditIdeaBoardPostResponse

    /**
     * Addressed by post id alone, without a board id; the body is parsed as an IdeaBoardResponse.
     */
    @DELETE("api/v1/me/ideas/posts/{postId}")
    suspend fun deletePost(@Path("postId") postId: String?): IdeaBoardResponse

    /**
     * Uses the same path as the add call, so the server tells add and move apart only by PUT
     * versus POST.
     */
    @PUT("api/v1/me/ideas/{ideaId}/posts")
    suspend fun moveIdeaPostToIdeaBoard(
        @Path("ideaId") targetIdeaId: String?,
        @Body request: EditIdeaBoardPostRequest
    ): EditIdeaBoardPostResponse
}
