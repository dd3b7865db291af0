/*
 * Passes a profile update request to the profile repository and yields the resulting profile
 * model.
 */
package com.zalvator.domain.usecase.profile

import com.zalvator.data.data.remote.profile.ProfileRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.profile.ProfileModel
import com.zalvator.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow

class UpdateProfileUseCase(
    private val repository: ProfileRepository
) : UseCase<ProfileRequest, ProfileModel>() {

    /**
     * Hands the request back as it is; this method applies no field rules of its own.
     */
    override fun checkRequest(request: ProfileRequest) = request

    override suspend fun executeRepo(
        requestBody: ProfileRequest,
        isRetry: Boolean
    ) = repository.updateProfile(requestBody)
}
