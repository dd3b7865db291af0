/*
 * Declares service-installer lookups as Flows. Only servicePrice takes a request.
 */
package com.zalvator.repository

import com.zalvator.data.data.remote.product.detail.ServicePriceRequest
import com.zalvator.model.model.service.installer.ServiceHighlightModel
import com.zalvator.model.model.service.installer.ServicePopularModel
import com.zalvator.model.model.service.installer.ServicePriceModel

import kotlin.Result

import kotlinx.coroutines.flow.Flow

interface ServiceInstallerRepository {
    suspend fun servicePrice(request: ServicePriceRequest): Flow<ServicePriceModel?>
    suspend fun serviceHighlight(): Flow<Result<List<ServiceHighlightModel>>?>
    /**
     * The result has two levels of nullability: the emitted value may be null, and a successful
     * Result may still hold null.
     */
    suspend fun servicePopular(): Flow<Result<ServicePopularModel?>?>
}
