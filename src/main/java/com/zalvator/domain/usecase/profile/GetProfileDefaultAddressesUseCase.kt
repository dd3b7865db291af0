/*
 * Exposes the repository's default address as a use case with no input. The request is Unit, so
 * checkRequest has nothing to validate and isRetry is ignored.
 */
package com.zalvator.domain.usecase.profile

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.address.AddressModel
import com.zalvator.repository.ProfileRepository

class GetProfileDefaultAddressesUseCase(
    private val repository: ProfileRepository
) : UseCase<Unit, AddressModel>() {

    override fun checkRequest(request: Unit) {
        // nothing to check
    }

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean) =
        repository.getDefaultAddress()

}
