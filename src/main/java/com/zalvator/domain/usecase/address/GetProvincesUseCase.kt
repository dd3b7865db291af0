/*
 * Loads the province list from AddressRepository, taking Unit as its request because getProvinces
 * needs no input; callers run it through the base class's execute and collect the list.
 */
package com.zalvator.domain.usecase.address

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.address.ProvincesModel
import com.zalvator.repository.AddressRepository
import kotlinx.coroutines.flow.Flow

class GetProvincesUseCase (
        private val repository: AddressRepository
) : UseCase<Unit, List<ProvincesModel>>() {

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean):  Flow<List<ProvincesModel>> {
        return  repository.getProvinces()
    }

    override fun checkRequest(request: Unit) {
        return
    }
}
