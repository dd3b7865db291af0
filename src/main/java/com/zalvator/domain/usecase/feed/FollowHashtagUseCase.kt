/*
 * Follows a hashtag by handing its id to the idea repository.
 */
package com.zalvator.domain.usecase.feed

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.IdeaRepository

import kotlinx.coroutines.flow.Flow

class FollowHashtagUseCase(private val repository: IdeaRepository) : UseCase<String, Unit>() {

    /**
     * The id passes unchanged, so blank or duplicate ids reach the repository as given.
     */
    override fun checkRequest(request: String): String {
        return request
    }

    /**
     * isRetry is ignored, so a retry calls followHashtag exactly like a first attempt.
     */
    override suspend fun executeRepo(hashtagId: String, isRetry: Boolean): Flow<Unit?> {
        return repository.followHashtag(hashtagId)
    }

}
