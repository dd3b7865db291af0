/*
 * Fetches a single hashtag by id from the idea repository.
 */
package com.zalvator.domain.usecase.feed

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.repository.IdeaRepository

import kotlinx.coroutines.flow.Flow

class GetHashtagUseCase(private val repository: IdeaRepository) : UseCase<String, IdeaHashTagModel>() {

    /**
     * The id is passed on unchanged.
     */
    override fun checkRequest(request: String): String = request

    /**
     * isRetry is ignored; repository failures reach the caller through the flow.
     */
    override suspend fun executeRepo(requestBody: String, isRetry: Boolean): Flow<IdeaHashTagModel> {
        return repository.getHashtag(requestBody)
    }

}
