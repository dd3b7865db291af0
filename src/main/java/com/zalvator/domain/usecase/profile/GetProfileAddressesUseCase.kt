package com.zalvator.domain.usecase.profile

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.address.AddressModel
import com.zalvator.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class GetProfileAddressesUseCase(private val repository: ProfileRepository) : UseCase<Unit, List<AddressModel>>() {

    override fun checkRequest(request: Unit) {
        // No request payload needed.
    }

    override suspend fun executeRepo(
        requestBody: Unit,
        isRetry: Boolean,
    ): Flow<List<AddressModel>> {
        // On failure, the locally stored addresses are deleted and the error is passed on.
        return repository.getAddresses().catch {
            // The error is rethrown, so collectors receive it instead of a silent completion.
            repository.deleteAddressDao()
            throw it
        }
    }
}
