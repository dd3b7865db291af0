/*
 * Passes an address update request to the profile repository and yields the resulting address
 * model.
 */
package com.zalvator.domain.usecase.profile

import com.zalvator.data.data.remote.profile.AddressRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.address.AddressModel
import com.zalvator.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow

class UpdateProfileAddressUseCase(
    private val repository: ProfileRepository
) : UseCase<AddressRequest, AddressModel>() {

    /**
     * Returns the request unchanged, so no field is checked before the repository call.
     */
    override fun checkRequest(request: AddressRequest) = request

    override suspend fun executeRepo(
        requestBody: AddressRequest,
        isRetry: Boolean
    ) = repository.updateAddress(requestBody)
}
