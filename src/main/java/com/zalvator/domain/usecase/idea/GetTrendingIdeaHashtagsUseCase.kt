/*
 * Exposes the repository's trending idea hashtags flow unchanged, as a use case that takes no
 * input.
 */
package com.zalvator.domain.usecase.idea

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.repository.IdeaRepository
import kotlinx.coroutines.flow.Flow

class GetTrendingIdeaHashtagsUseCase(private val repository: IdeaRepository) : UseCase<Unit, List<IdeaHashTagModel>>() {
    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<List<IdeaHashTagModel>> = repository.getTrendingIdeaHashtags()

    /**
     * Returns the Unit request without any check. The isRetry flag is also ignored.
     */
    override fun checkRequest(request: Unit) = request
}
