package com.zalvator.domain.usecase.profile

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.address.AddressModel
import com.zalvator.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow

/**
 * Exposes the profile's saved addresses as a Flow; takes no input, so the request check has
 * nothing to validate.
 */
class SubscribeProfileAddressesUseCase(
    private val repository: ProfileRepository
) : UseCase<Unit, List<AddressModel>>() {

    override fun checkRequest(request: Unit) {}

    override suspend fun executeRepo(
        requestBody: Unit,
        isRetry: Boolean
    ) = repository.subscribeAddresses()
}
