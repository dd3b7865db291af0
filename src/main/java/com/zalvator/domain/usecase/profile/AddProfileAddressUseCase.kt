/*
 * Adds an address to the profile by handing the request straight to the repository and returning
 * its flow of the resulting address model.
 */
package com.zalvator.domain.usecase.profile

import com.zalvator.data.data.remote.profile.AddressRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.address.AddressModel
import com.zalvator.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow

class AddProfileAddressUseCase(private val repository: ProfileRepository) :
    UseCase<AddressRequest, AddressModel>() {

    /**
     * No validation: the request passes through unchanged.
     */
    override fun checkRequest(request: AddressRequest): AddressRequest {
        return request
    }

    override suspend fun executeRepo(
        requestBody: AddressRequest,
        isRetry: Boolean,
    ): Flow<AddressModel> {
        // isRetry is not used, so retries repeat the same call.
        return repository.addAddress(requestBody)
    }
}
