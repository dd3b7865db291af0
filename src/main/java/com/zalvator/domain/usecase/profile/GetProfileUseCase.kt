/*
 * Wraps the repository's getProfile call as a use case with no input. The isRetry flag is ignored,
 * so a retry repeats the same call.
 */
package com.zalvator.domain.usecase.profile

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.profile.ProfileModel
import com.zalvator.repository.ProfileRepository

class GetProfileUseCase(
    private val repository: ProfileRepository
) : UseCase<Unit, ProfileModel>() {

    override fun checkRequest(request: Unit) {
        // nothing to check
    }

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean) = repository.getProfile()

}
