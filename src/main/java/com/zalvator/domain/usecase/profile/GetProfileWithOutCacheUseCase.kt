/*
 * Loads the profile through the repository's getProfileWithoutCache instead of getProfile. The
 * request is Unit, so checkRequest has nothing to validate and isRetry is ignored.
 */
package com.zalvator.domain.usecase.profile

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.profile.ProfileModel
import com.zalvator.repository.ProfileRepository

class GetProfileWithOutCacheUseCase(
    private val repository: ProfileRepository
) : UseCase<Unit, ProfileModel>() {

    override fun checkRequest(request: Unit) {
        // nothing to check
    }

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean) = repository.getProfileWithoutCache()

}
