/*
 * Supplies paged feed posts for a style by passing the feed request to the idea repository's
 * getFeedPostByStyleId.
 */
package com.zalvator.domain.usecase.feed

import androidx.paging.PagingData

import com.zalvator.data.data.remote.feed.content.GetFeedContentRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.idea.content.IdeaFeedContentModel
import com.zalvator.repository.IdeaRepository

import kotlinx.coroutines.flow.Flow

class GetFeedPostByStyleIdUseCase(private val repository: IdeaRepository) : UseCase<GetFeedContentRequest, PagingData<IdeaFeedContentModel>>() {

    /**
     * Returns the request untouched; no fields are checked.
     */
    override fun checkRequest(request: GetFeedContentRequest): GetFeedContentRequest = request

    /**
     * isRetry is unused; the flow's element type is nullable, so collectors must handle null
     * paging data.
     */
    override suspend fun executeRepo(requestBody: GetFeedContentRequest, isRetry: Boolean): Flow<PagingData<IdeaFeedContentModel>?> {
        return repository.getFeedPostByStyleId(requestBody)
    }

}
