/*
 * Loads blogs as paged data by passing the GetBlogsRequest unchanged to the idea repository and
 * returning its Flow of PagingData of IdeaBlogModel.
 */
package com.zalvator.domain.usecase.idea

import androidx.paging.PagingData
import com.zalvator.data.data.remote.feed.content.GetBlogsRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.idea.content.IdeaBlogModel
import com.zalvator.repository.IdeaRepository
import kotlinx.coroutines.flow.Flow

class GetBlogsUseCase(private val ideaRepository: IdeaRepository) :
    UseCase<GetBlogsRequest, PagingData<IdeaBlogModel>>() {
    override fun checkRequest(request: GetBlogsRequest): GetBlogsRequest = request
    override suspend fun executeRepo(
        requestBody: GetBlogsRequest,
        isRetry: Boolean
    ): Flow<PagingData<IdeaBlogModel>> {
        // isRetry is not used, so every call goes to getBlogs with the same request.
        return ideaRepository.getBlogs(requestBody)
    }
}
