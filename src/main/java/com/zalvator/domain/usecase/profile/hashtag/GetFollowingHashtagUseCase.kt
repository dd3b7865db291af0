/*
 * Fetches the hashtags the profile follows from the repository as a list, taking no input.
 */
package com.zalvator.domain.usecase.profile.hashtag

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow

class GetFollowingHashtagUseCase(
    private val repository: ProfileRepository
) : UseCase<Unit, List<IdeaHashTagModel>>() {
    /**
     * A Unit request carries nothing, so there is nothing to check.
     */
    override fun checkRequest(request: Unit) {}

    override suspend fun executeRepo(
        requestBody: Unit,
        isRetry: Boolean
    ) = repository.getFollowingHashtag()
}
