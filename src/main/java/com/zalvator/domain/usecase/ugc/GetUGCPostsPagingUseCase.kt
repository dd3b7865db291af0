/*
 * Fetches UGC posts as paging data by passing a GetUGCPostsRequest unchanged to
 * UGCRepository.getPostsPaging and returning its flow of PagingDataWrapper of UGCPostModel.
 */
package com.zalvator.domain.usecase.ugc

import com.zalvator.data.data.remote.ugc.GetUGCPostsRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.ugc.UGCPostModel
import com.zalvator.repository.UGCRepository
import com.zalvator.repository.common.PagingDataWrapper
import kotlinx.coroutines.flow.Flow

class GetUGCPostsPagingUseCase constructor(
    private val ugcRepository: UGCRepository
): UseCase<GetUGCPostsRequest, PagingDataWrapper<UGCPostModel>>() {
    override fun checkRequest(request: GetUGCPostsRequest): GetUGCPostsRequest {
        return request
    }

    /**
     * Takes the same request type as GetUGCPostsUseCase, but the result is a PagingDataWrapper
     * rather than a single PaginatedModel page.
     */
    override suspend fun executeRepo(
        requestBody: GetUGCPostsRequest,
        isRetry: Boolean
    ): Flow<PagingDataWrapper<UGCPostModel>> {
        return ugcRepository.getPostsPaging(requestBody)
    }
}
