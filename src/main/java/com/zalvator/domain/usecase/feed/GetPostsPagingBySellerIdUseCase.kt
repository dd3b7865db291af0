/*
 * Provides paged feed posts for a seller by handing the feed request to the idea repository's
 * getFeedPostPagingBySellerId.
 */
package com.zalvator.domain.usecase.feed

import androidx.paging.PagingData

import com.zalvator.data.data.remote.feed.content.GetFeedContentRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.idea.content.IdeaFeedContentModel
import com.zalvator.repository.IdeaRepository

import kotlinx.coroutines.flow.Flow

class GetPostsPagingBySellerIdUseCase(private val repository: IdeaRepository) : UseCase<GetFeedContentRequest, PagingData<IdeaFeedContentModel>>() {


    /**
     * The request passes through unchanged, so any missing seller data is left to the repository.
     */
    override fun checkRequest(request: GetFeedContentRequest): GetFeedContentRequest {
        return request
    }

    /**
     * isRetry is not used, so a retry repeats the same call; the flow's element type is nullable,
     * so collectors must handle null paging data.
     */
    override suspend fun executeRepo(
        requestBody: GetFeedContentRequest,
        isRetry: Boolean
    ): Flow<PagingData<IdeaFeedContentModel>?> = repository.getFeedPostPagingBySellerId(requestBody)

}
