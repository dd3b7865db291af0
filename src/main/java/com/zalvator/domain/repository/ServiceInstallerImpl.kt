/*
 * Fetches the installer service price, highlights and popular services from
 * serviceInstallerService and maps each reply to a domain model. servicePrice uses a
 * BaseServiceFlow with a non-nullable response and maps the body directly. serviceHighlight and
 * servicePopular each emit exactly one Result per collection from a flow builder.
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.remote.product.detail.ServicePriceRequest
import com.zalvator.data.data.remote.service.installer.GetServiceInstallerPriceResponse
import com.zalvator.data.data.remote.service.installer.ServiceInstallerService
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.service.installer.ServiceHighlightModel
import com.zalvator.model.model.service.installer.ServicePopularModel
import com.zalvator.model.model.service.installer.ServicePriceModel
import com.zalvator.model.model.service.installer.mapToDomain
import com.zalvator.repository.ServiceInstallerRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The price goes through BaseServiceFlow; highlight and popular emit their outcome as a Result
 * instead of failing the flow.
 */
class ServiceInstallerImpl(
    private val serviceInstallerService: ServiceInstallerService,
) : ServiceInstallerRepository {
    override suspend fun servicePrice(request: ServicePriceRequest): Flow<ServicePriceModel?> {
        return object : BaseServiceFlow<GetServiceInstallerPriceResponse, ServicePriceModel?>() {
            override suspend fun callService(): GetServiceInstallerPriceResponse {
                // quantity goes through toDefaultValue with 1L as its argument, while productId
                // and coverageArea are forwarded unchanged in that order.
                return serviceInstallerService.getServicePrice(
                    request.productId,
                    request.quantity.toDefaultValue(1L),
                    request.coverageArea,
                )
            }

            override fun mapResponse(from: GetServiceInstallerPriceResponse): ServicePriceModel? {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun serviceHighlight(): Flow<Result<List<ServiceHighlightModel>>?> = flow {
        // Both the service call and the per-element mapping sit inside runCatching, so an
        // exception from either becomes Result.failure; the emitted Result is never null despite
        // the nullable Flow type.
        emit(runCatching { serviceInstallerService.getServiceHighlight().map { it.mapToDomain() } })
    }

    override suspend fun servicePopular(): Flow<Result<ServicePopularModel?>?> = flow {
        // Has the same shape for a single object: a failure in getServicePopular or in mapToDomain
        // is captured in the emitted Result instead of being thrown to the collector.
        emit(runCatching { serviceInstallerService.getServicePopular().mapToDomain() })
    }
}
