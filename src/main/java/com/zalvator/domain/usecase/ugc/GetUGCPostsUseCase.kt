/*
 * Fetches one page of UGC posts: the GetUGCPostsRequest passes unchanged through checkRequest into
 * UGCRepository.getPosts, and the repository's flow of PaginatedModel of UGCPostModel is returned
 * without change.
 */
package com.zalvator.domain.usecase.ugc

import com.zalvator.data.data.remote.ugc.GetUGCPostsRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.common.PaginatedModel
import com.zalvator.model.model.ugc.UGCPostModel
import com.zalvator.repository.UGCRepository
import kotlinx.coroutines.flow.Flow

class GetUGCPostsUseCase constructor(
    private val ugcRepository: UGCRepository
): UseCase<GetUGCPostsRequest, PaginatedModel<UGCPostModel>>() {

    override fun checkRequest(request: GetUGCPostsRequest): GetUGCPostsRequest {
        return request
    }

    /**
     * Returns the repository flow directly, so its values and errors reach the caller just as the
     * repository emits them.
     */
    override suspend fun executeRepo(
        requestBody: GetUGCPostsRequest,
        isRetry: Boolean
    ): Flow<PaginatedModel<UGCPostModel>> {
        return ugcRepository.getPosts(requestBody)
    }
}
