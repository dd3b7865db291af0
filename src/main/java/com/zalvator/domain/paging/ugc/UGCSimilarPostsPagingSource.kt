/*
 * Pages posts similar to request.postId from UGCService, mapping each UGCPostResponse to a
 * UGCPostModel. Unlike the review and seller sources, items are not paired with a count.
 */
package com.zalvator.domain.paging.ugc

import androidx.paging.PagingSource
import com.zalvator.data.common.PaginatedResponse
import com.zalvator.data.data.remote.ugc.GetSimilarUGCPostsRequest
import com.zalvator.data.data.remote.ugc.UGCPostResponse
import com.zalvator.data.data.remote.ugc.UGCService
import com.zalvator.domain.repository.base.BasePagingFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.ugc.UGCPostModel
import com.zalvator.model.model.ugc.mapToDomain

class UGCSimilarPostsPagingSource(
    private val service: UGCService,
    private val request: GetSimilarUGCPostsRequest
) : BasePagingFlow<PaginatedResponse<UGCPostResponse>, UGCPostModel>(
    1
) {

    override suspend fun callService(params: PagingSource.LoadParams<Int>): PaginatedResponse<UGCPostResponse> {
        val postId = request.postId
        // The page is the paging key passed through toDefaultValue. With forced refetch disabled,
        // it is never reset to 1 here.
        val page = params.key.toDefaultValue()
        return service.getSimilarPosts(
            postId,
            page,
            request.limit ?: 10
        )
    }

    override fun mapResponse(from: PaginatedResponse<UGCPostResponse>): List<UGCPostModel> {
        return from.items?.map { it.mapToDomain() }.toDefaultValue()
    }

    override fun isForceReFetch(): Boolean = false
}
