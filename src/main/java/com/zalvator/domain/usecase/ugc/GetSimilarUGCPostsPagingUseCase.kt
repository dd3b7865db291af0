/*
 * Supplies a paging stream of UGC posts for a GetSimilarUGCPostsRequest by returning the
 * repository's PagingData flow directly.
 */
package com.zalvator.domain.usecase.ugc

import androidx.paging.PagingData
import com.zalvator.data.data.remote.ugc.GetSimilarUGCPostsRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.ugc.UGCPostModel
import com.zalvator.repository.UGCRepository
import kotlinx.coroutines.flow.Flow

class GetSimilarUGCPostsPagingUseCase(
    private val ugcRepository: UGCRepository,
) : UseCase<GetSimilarUGCPostsRequest, PagingData<UGCPostModel>>() {

    override fun checkRequest(request: GetSimilarUGCPostsRequest) = request

    /**
     * isRetry is not used, so first attempts and retries make the same repository call.
     */
    override suspend fun executeRepo(
        requestBody: GetSimilarUGCPostsRequest,
        isRetry: Boolean,
    ): Flow<PagingData<UGCPostModel>> = ugcRepository.getSimilarPostsPaging(requestBody)
}
