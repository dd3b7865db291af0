/*
 * Gets the posts similar to a given post id from the idea repository's getSimilarPosts.
 */
package com.zalvator.domain.usecase.feed

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.idea.content.PostSimilarModel
import com.zalvator.repository.IdeaRepository

import kotlinx.coroutines.flow.Flow

class GetPostSimilarUseCase(private val repository: IdeaRepository) : UseCase<String, List<PostSimilarModel>>() {

    /**
     * No validation happens; the id reaches the repository as given.
     */
    override fun checkRequest(request: String): String = request

    /**
     * isRetry is ignored; the repository's list flow is returned without filtering or mapping.
     */
    override suspend fun executeRepo(requestBody: String, isRetry: Boolean): Flow<List<PostSimilarModel>> {
        return repository.getSimilarPosts(requestBody)
    }

}
