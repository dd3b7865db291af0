/*
 * Fetches postal codes for a GetPostalCodeRequest from AddressRepository as a UseCase subclass, so
 * callers start it with execute and collect the nullable list.
 */
package com.zalvator.domain.usecase.address

import com.zalvator.data.data.remote.address.GetPostalCodeRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.address.PostalCodeModel
import com.zalvator.repository.AddressRepository
import kotlinx.coroutines.flow.Flow

class GetPostalCodeUseCase (

        private val repository: AddressRepository
) : UseCase<GetPostalCodeRequest, List<PostalCodeModel>>() {

    override suspend fun executeRepo(requestBody: GetPostalCodeRequest, isRetry: Boolean):  Flow<List<PostalCodeModel>?> {
        return repository.getPostalCode(
                getPostalCodeUseCase = requestBody
        )
    }

    /**
     * No validation or rewriting happens here; the request reaches getPostalCode as given.
     */
    override fun checkRequest(request: GetPostalCodeRequest): GetPostalCodeRequest {
        return request
    }
}
