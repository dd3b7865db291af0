package com.zalvator.domain.usecase.profile

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.address.AddressModel
import com.zalvator.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow

class GetGuestAddressUseCase(private val repository: ProfileRepository) : UseCase<Unit, AddressModel>() {

    override fun checkRequest(request: Unit) {
        // No request payload needed.
    }

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<AddressModel> {
        // Emits whatever the repository's guest address flow yields, with no added mapping or
        // error handling.
        return repository.getGuestAddress()
    }
}
