/*
 * Fetches a service price: the ServicePriceRequest passes through checkRequest unchanged, and
 * executeRepo returns ServiceInstallerRepository.servicePrice as is, so its ServicePriceModel
 * values may be null.
 */
package com.zalvator.domain.usecase.service.installer

import com.zalvator.data.data.remote.product.detail.ServicePriceRequest
import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.service.installer.ServicePriceModel
import com.zalvator.repository.ServiceInstallerRepository
import kotlinx.coroutines.flow.Flow

class GetServicePriceUseCase(private val repository: ServiceInstallerRepository) :
    UseCase<ServicePriceRequest, ServicePriceModel>() {

    override fun checkRequest(request: ServicePriceRequest): ServicePriceRequest = request

    /**
     * isRetry is ignored, so a retry makes the same repository call with the same request.
     */
    override suspend fun executeRepo(requestBody: ServicePriceRequest, isRetry: Boolean): Flow<ServicePriceModel?> {
        return repository.servicePrice(requestBody)
    }
}
