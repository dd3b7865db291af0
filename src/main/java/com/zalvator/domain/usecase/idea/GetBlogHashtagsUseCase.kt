/*
 * Fetches the blog hashtag list from the idea repository as a Flow, with Unit as the request
 * because no input is needed.
 */
package com.zalvator.domain.usecase.idea

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.repository.IdeaRepository
import kotlinx.coroutines.flow.Flow

class GetBlogHashtagsUseCase(private val ideaRepository: IdeaRepository) :
    UseCase<Unit, List<IdeaHashTagModel>>() {
    /**
     * A Unit request holds nothing to check or return.
     */
    override fun checkRequest(request: Unit) {}

    override suspend fun executeRepo(
        requestBody: Unit,
        isRetry: Boolean
    ): Flow<List<IdeaHashTagModel>> {
        return ideaRepository.getBlogHashtags()
    }
}
