/*
 * Removes an address by handing the request string to the repository as addressId. checkRequest
 * returns the string unchanged, so empty ids are not rejected here.
 */
package com.zalvator.domain.usecase.profile

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.ProfileRepository

class RemoveProfileAddressUseCase(
    private val repository: ProfileRepository,
) : UseCase<String, Unit>() {
    
    override fun checkRequest(request: String) = request
    
    override suspend fun executeRepo(requestBody: String, isRetry: Boolean) =
        repository.removeAddress(addressId = requestBody)
    
}
