/*
 * Supplies paged feed content for a feed request by handing the request to the idea repository's
 * getFeedPaging and returning its flow of paging data.
 */
package com.zalvator.domain.usecase.feed

import androidx.paging.PagingData

import com.zalvator.data.data.remote.feed.content.GetFeedContentRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.idea.content.IdeaFeedContentModel
import com.zalvator.repository.IdeaRepository

import kotlinx.coroutines.flow.Flow

class GetFeedPagingUseCase(private val repository: IdeaRepository) :
    UseCase<GetFeedContentRequest, PagingData<IdeaFeedContentModel>>() {

    /**
     * The request is not validated or altered here.
     */
    override fun checkRequest(request: GetFeedContentRequest): GetFeedContentRequest {
        return request
    }

    /**
     * isRetry is not used, so retries repeat the same repository call; the returned flow may emit
     * null.
     */
    override suspend fun executeRepo(requestBody: GetFeedContentRequest, isRetry: Boolean): Flow<PagingData<IdeaFeedContentModel>?> {
        return repository.getFeedPaging(requestBody)
    }

}
