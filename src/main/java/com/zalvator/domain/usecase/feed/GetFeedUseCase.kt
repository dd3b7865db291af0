/*
 * Loads one cursor-paginated page of feed content by giving the feed request to the idea
 * repository's getFeed.
 */
package com.zalvator.domain.usecase.feed

import com.zalvator.data.data.remote.feed.content.GetFeedContentRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.common.CursorPaginationModel
import com.zalvator.model.model.idea.content.IdeaFeedContentModel
import com.zalvator.repository.IdeaRepository

import kotlinx.coroutines.flow.Flow

class GetFeedUseCase(private val repository: IdeaRepository) : UseCase<GetFeedContentRequest, CursorPaginationModel<IdeaFeedContentModel>>() {

    /**
     * The request goes through without any validation.
     */
    override fun checkRequest(request: GetFeedContentRequest): GetFeedContentRequest = request

    /**
     * Unlike the paging use cases, this flow's element is non-null, and isRetry has no effect on
     * the call.
     */
    override suspend fun executeRepo(requestBody: GetFeedContentRequest, isRetry: Boolean): Flow<CursorPaginationModel<IdeaFeedContentModel>> {
        return repository.getFeed(requestBody)
    }

}
