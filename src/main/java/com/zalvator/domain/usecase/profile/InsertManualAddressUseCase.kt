/*
 * Passes an AddressModel straight to the repository's insertManualSelectAddress. checkRequest
 * returns the request as it is, so nothing is validated before the insert.
 */
package com.zalvator.domain.usecase.profile

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.address.AddressModel
import com.zalvator.repository.ProfileRepository

class InsertManualAddressUseCase(
    private val repository: ProfileRepository
) : UseCase<AddressModel, Unit>() {

    override fun checkRequest(request: AddressModel) = request

    override suspend fun executeRepo(requestBody: AddressModel, isRetry: Boolean) =
        repository.insertManualSelectAddress(requestBody)

}
