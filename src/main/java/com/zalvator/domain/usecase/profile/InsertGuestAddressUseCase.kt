package com.zalvator.domain.usecase.profile

import com.zalvator.data.data.remote.profile.AddressRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.ProfileRepository

/**
 * Saves an address entered without an account, as a single-element array.
 */
class InsertGuestAddressUseCase(
    private val repository: ProfileRepository,
) : UseCase<AddressRequest, Unit>() {
    
    /**
     * No validation; the request is returned as is.
     */
    override fun checkRequest(request: AddressRequest) = request
    
    /**
     * Every guest address is stored with the same fixed guestAddressId, replacing whatever id the
     * request carried.
     */
    override suspend fun executeRepo(requestBody: AddressRequest, isRetry: Boolean) =
        repository.insertAddress(arrayOf(requestBody.copy(guestAddressId = "guestAddressId")))
    
}
