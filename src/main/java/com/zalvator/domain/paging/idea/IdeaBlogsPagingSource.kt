package com.zalvator.domain.paging.idea

import androidx.paging.PagingSource
import com.zalvator.data.data.remote.feed.content.GetBlogsRequest
import com.zalvator.data.data.remote.idea.IdeaBlogResponse
import com.zalvator.data.data.remote.idea.IdeaService
import com.zalvator.domain.repository.base.BasePagingFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaBlogModel
import com.zalvator.model.model.idea.content.mapToDomain

class IdeaBlogsPagingSource(
    private val service: IdeaService,
    private val request: GetBlogsRequest
) : BasePagingFlow<List<IdeaBlogResponse>, IdeaBlogModel>() {

    override suspend fun callService(params: PagingSource.LoadParams<Int>): List<IdeaBlogResponse> {
        // The page size is fixed at 10 here and is not read from the request; the page key becomes
        // the offset of that page's first blog.
        return service.getBlogs(
            hashtagId = request.hashtagId,
            limit = 10,
            offset = (params.key ?: DEFAULT_PAGE_INDEX).minus(DEFAULT_PAGE_INDEX) * 10
        ).data.toDefaultValue()
    }

    override fun mapResponse(from: List<IdeaBlogResponse>): List<IdeaBlogModel> = from.map { it.mapToDomain() }

    override fun isForceReFetch(): Boolean = false
}
