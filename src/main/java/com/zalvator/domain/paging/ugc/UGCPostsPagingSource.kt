/*
 * Pages UGC posts filtered by the payload's hashtag and userId, mapping each UGCPostResponse to a
 * UGCPostModel. Each load also reports the server's total through onTotalChanged before the
 * response is returned for mapping.
 */
package com.zalvator.domain.paging.ugc

import androidx.paging.PagingSource
import com.zalvator.data.common.PaginatedResponse
import com.zalvator.data.data.remote.ugc.GetUGCPostsRequest
import com.zalvator.data.data.remote.ugc.UGCPostResponse
import com.zalvator.data.data.remote.ugc.UGCService
import com.zalvator.domain.repository.base.BasePagingFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.ugc.UGCPostModel
import com.zalvator.model.model.ugc.mapToDomain

class UGCPostsPagingSource(
    private val service: UGCService,
    private val payload: GetUGCPostsRequest,
    private val onTotalChanged: suspend (Int?) -> Unit
) : BasePagingFlow<PaginatedResponse<UGCPostResponse>, UGCPostModel>(
    1
) {

    override suspend fun callService(params: PagingSource.LoadParams<Int>): PaginatedResponse<UGCPostResponse> {
        // Forced refetch is off, so the key alone, passed through toDefaultValue, picks the page.
        val page = params.key.toDefaultValue()
        val response = service.getPosts(
            page,
            payload.limit ?: 10,
            payload.hashtag,
            payload.userId
        )
        // Runs on every load, with null when pagination or its total is missing, and the load
        // waits until the callback returns.
        onTotalChanged(response.pagination?.total)
        return response
    }

    override fun mapResponse(from: PaginatedResponse<UGCPostResponse>): List<UGCPostModel> {
        return from.items?.map { it.mapToDomain() }.toDefaultValue()
    }

    override fun isForceReFetch(): Boolean = false
}
