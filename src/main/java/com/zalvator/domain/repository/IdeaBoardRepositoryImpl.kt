/*
 * Exposes idea-board reads and edits as flows. In each method, an anonymous BaseServiceFlow makes
 * one request in callService and converts the reply in mapResponse, and execute turns the pair
 * into the returned flow. Reads, updates and post deletion map an IdeaBoardResponse through
 * mapToDomain. Adding or moving a post discards the response body. Deleting a board receives a raw
 * Retrofit Response and checks its status itself. No state is kept between calls.
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.remote.featuretoggle.GrowthBookDataSource
import com.zalvator.data.data.remote.idea.CreateIdeaBoardRequest
import com.zalvator.data.data.remote.idea.CreateIdeaBoardResponse
import com.zalvator.data.data.remote.idea.DeleteIdeaRequest
import com.zalvator.data.data.remote.idea.DeletePostRequest
import com.zalvator.data.data.remote.idea.EditIdeaBoardPostRequest
import com.zalvator.data.data.remote.idea.EditIdeaBoardPostResponse
import com.zalvator.data.data.remote.idea.GetIdeaRequest
import com.zalvator.data.data.remote.idea.IdeaBoardMobileService
import com.zalvator.data.data.remote.idea.IdeaBoardResponse
import com.zalvator.data.data.remote.idea.UpdateIdeaBoardRequest
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.board.IdeaBoardModel
import com.zalvator.model.model.idea.board.mapToDomain
import com.zalvator.repository.IdeaBoardRepository
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException
import retrofit2.Response

/**
 * The user's idea boards; each call wraps one ideaBoardMobileService call in a BaseServiceFlow.
 */
class IdeaBoardRepositoryImpl(
    private val ideaBoardMobileService: IdeaBoardMobileService,
    private val growthBookDataSource: GrowthBookDataSource,
) : IdeaBoardRepository {
    override suspend fun getIdea(request: GetIdeaRequest): Flow<IdeaBoardModel?> {
        return object : BaseServiceFlow<IdeaBoardResponse, IdeaBoardModel?>() {
            override suspend fun callService(): IdeaBoardResponse {
                // Only the ideaId field of the request is sent to the service.
                return ideaBoardMobileService.getIdeaBoard(request.ideaId)
            }

            override fun mapResponse(from: IdeaBoardResponse): IdeaBoardModel? {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun getIdeas(): Flow<List<IdeaBoardModel>> {
        return object : BaseServiceFlow<List<IdeaBoardResponse>, List<IdeaBoardModel>>() {
            override suspend fun callService(): List<IdeaBoardResponse> {
                return ideaBoardMobileService.getIdeaBoards()
            }

            override fun mapResponse(from: List<IdeaBoardResponse>): List<IdeaBoardModel> {
                // Maps every board in server order; an empty list emits an empty list.
                return from.map { it.mapToDomain() }
            }
        }.execute()
    }

    /**
     * Emits the id of the new board.
     */
    override suspend fun createIdeaBoard(request: CreateIdeaBoardRequest): Flow<String> {
        return object : BaseServiceFlow<CreateIdeaBoardResponse, String>() {
            override suspend fun callService(): CreateIdeaBoardResponse {
                return ideaBoardMobileService.createIdeaBoard(request)
            }

            override fun mapResponse(from: CreateIdeaBoardResponse): String {
                // toDefaultValue produces the non-null String the flow's type requires from the
                // response's ideaId.
                return from.ideaId.toDefaultValue()
            }
        }.execute()
    }

    override suspend fun updateIdeaBoard(
        ideaId: String,
        request: UpdateIdeaBoardRequest
    ): Flow<IdeaBoardModel> {
        return object : BaseServiceFlow<IdeaBoardResponse, IdeaBoardModel>() {
            override suspend fun callService(): IdeaBoardResponse {
                // The board id and the request body are sent separately. The emitted model is the
                // board as the server returns it after the update.
                return ideaBoardMobileService.updateIdeaBoard(ideaId, request)
            }

            override fun mapResponse(from: IdeaBoardResponse): IdeaBoardModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun addPostToIdeaBoard(
        ideaBoardId: String,
        request: EditIdeaBoardPostRequest
    ): Flow<Unit> {
        return object : BaseServiceFlow<EditIdeaBoardPostResponse, Unit>() {
            override suspend fun callService(): EditIdeaBoardPostResponse {
                return ideaBoardMobileService.addIdeaPostToIdeaBoard(ideaBoardId, request)
            }

            /**
             * The response body is ignored, so the flow emits Unit once the request returns
             * without throwing.
             */
            override fun mapResponse(from: EditIdeaBoardPostResponse) {
                // Only completion matters
            }
        }.execute()
    }

    /**
     * Removes the post from the user's boards and emits the board as the server returns it.
     */
    override suspend fun deletePost(request: DeletePostRequest): Flow<IdeaBoardModel> {
        return object : BaseServiceFlow<IdeaBoardResponse, IdeaBoardModel>() {
            override suspend fun callService(): IdeaBoardResponse {
                // Only postId is sent; no board id is part of this request.
                return ideaBoardMobileService.deletePost(request.postId)
            }

            override fun mapResponse(from: IdeaBoardResponse): IdeaBoardModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun deleteIdeaBoard(request: DeleteIdeaRequest): Flow<Unit> {
        return object : BaseServiceFlow<Response<Unit>, Unit>() {
            override suspend fun callService(): Response<Unit> {
                return ideaBoardMobileService.deleteIdeaBoard(request.ideaId)
            }

            override fun mapResponse(from: Response<Unit>) {
                // When the service method returns Response, Retrofit does not throw on a non-2xx
                // status, so the status is checked here. A 404, for example, becomes an
                // HttpException that carries that response.
                if (!from.isSuccessful) throw HttpException(from)
            }
        }.execute()
    }

    override suspend fun moveIdeaPostToIdeaBoard(
        targetIdeaId: String,
        request: EditIdeaBoardPostRequest
    ): Flow<Unit> {
        return object : BaseServiceFlow<EditIdeaBoardPostResponse, Unit>() {
            override suspend fun callService(): EditIdeaBoardPostResponse {
                // targetIdeaId names the destination board and the request carries the post
                // details. As in addPostToIdeaBoard, the response body is discarded.
                return ideaBoardMobileService.moveIdeaPostToIdeaBoard(targetIdeaId, request)
            }

            override fun mapResponse(from: EditIdeaBoardPostResponse) {
                // Only completion matters
            }
        }.execute()
    }
}
