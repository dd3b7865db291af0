/*
 * Fetches sub-districts for a GetSubDistrictsRequest from AddressRepository, wired into the
 * UseCase base so execute checks the request and then collects this repository flow.
 */
package com.zalvator.domain.usecase.address

import com.zalvator.data.data.remote.address.GetSubDistrictsRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.address.SubDistrictsModel
import com.zalvator.repository.AddressRepository
import kotlinx.coroutines.flow.Flow

class GetSubDistrictsUseCase (

        private val repository: AddressRepository
) : UseCase<GetSubDistrictsRequest, List<SubDistrictsModel>>() {

    override suspend fun executeRepo(requestBody: GetSubDistrictsRequest, isRetry: Boolean):  Flow<List<SubDistrictsModel>?> {
        return  repository.getSubDistricts(
                getSubDistrictsRequest = requestBody
        )
    }

    /**
     * Identity check: the request is forwarded unmodified to getSubDistricts.
     */
    override fun checkRequest(request: GetSubDistrictsRequest): GetSubDistrictsRequest {
        return request
    }
}
