/*
 * Returns the repository's style stream unchanged, as a use case with no input.
 * GetProfileAndStyleUseCase builds on the same getStyle call and adds the profile to it.
 */
package com.zalvator.domain.usecase.profile

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.profile.GetProfileStyleModel
import com.zalvator.repository.ProfileRepository

class GetProfileStyleUseCase(
    private val repository: ProfileRepository
) : UseCase<Unit, GetProfileStyleModel>() {

    override fun checkRequest(request: Unit) {
        // nothing to check
    }

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean) = repository.getStyle()

}
