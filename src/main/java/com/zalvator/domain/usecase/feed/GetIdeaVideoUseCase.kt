/*
 * Fetches an idea video by its id from the post repository's getIdeaVideoById.
 */
package com.zalvator.domain.usecase.feed

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.idea.content.IdeaVideoModel
import com.zalvator.repository.PostRepository

import kotlinx.coroutines.flow.Flow

class GetIdeaVideoUseCase(private val repository: PostRepository) : UseCase<String, IdeaVideoModel>() {

    /**
     * The id is not checked before use.
     */
    override fun checkRequest(request: String): String = request

    /**
     * isRetry is unused, and the returned flow may emit null, so callers must handle a missing
     * video.
     */
    override suspend fun executeRepo(requestBody: String, isRetry: Boolean): Flow<IdeaVideoModel?> {
        return repository.getIdeaVideoById(requestBody)
    }

}
