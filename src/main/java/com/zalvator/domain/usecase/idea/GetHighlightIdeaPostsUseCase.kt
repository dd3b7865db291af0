/*
 * Exposes the repository's flow of highlighted idea posts as a use case, without transforming it.
 */
package com.zalvator.domain.usecase.idea

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.idea.content.HighlightIdeaPostModel
import com.zalvator.repository.IdeaRepository
import kotlinx.coroutines.flow.Flow

/**
 * 인기게시글 조회
 */
class GetHighlightIdeaPostsUseCase(
    private val repository: IdeaRepository
) : UseCase<Unit, List<HighlightIdeaPostModel>>() {

    override suspend fun executeRepo(
        requestBody: Unit,
        isRetry: Boolean
    ): Flow<List<HighlightIdeaPostModel>> {
        return repository.getHighlightIdeaPosts()
    }

    /**
     * With a Unit request there is nothing to validate, so this returns without checks.
     */
    override fun checkRequest(request: Unit): Unit {
        /// nothing
    }
}
