package com.zalvator.domain.usecase.profile

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.address.AddressModel
import com.zalvator.repository.ProfileRepository
import kotlinx.coroutines.flow.Flow

class GetManualSelectedAddressUseCase(private val repository: ProfileRepository) : UseCase<Unit, AddressModel>() {

    override fun checkRequest(request: Unit) {
        // No request payload needed.
    }

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<AddressModel> {
        // Emits the manually selected address as the repository yields it, with no added mapping
        // or error handling.
        return repository.getManualSelectAddress()
    }
}
