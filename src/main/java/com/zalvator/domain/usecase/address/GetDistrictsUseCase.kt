/*
 * Fetches the district list for a GetDistrictsRequest through AddressRepository, plugging into the
 * UseCase base so callers run it with execute and collect a nullable list.
 */
package com.zalvator.domain.usecase.address

import com.zalvator.data.data.remote.address.GetDistrictsRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.address.DistrictsModel
import com.zalvator.repository.AddressRepository
import kotlinx.coroutines.flow.Flow

class GetDistrictsUseCase (

        private val repository: AddressRepository
) : UseCase<GetDistrictsRequest, List<DistrictsModel>>() {

    override suspend fun executeRepo(requestBody: GetDistrictsRequest, isRetry: Boolean):  Flow<List<DistrictsModel>?> {
        return repository.getDistricts(
                getDistrictsRequest = requestBody
        )
    }

    /**
     * Passes the request through unchanged, so execute forwards exactly what the caller supplied
     * to the repository.
     */
    override fun checkRequest(request: GetDistrictsRequest): GetDistrictsRequest {
        return request
    }
}
