/*
 * Sends a "Filter Panel Opened" analytics event with the filter name and entry point. checkRequest
 * passes the request through unchanged.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendFilterPanelOpenedEventUseCase(
    private val analyticsRepository: AnalyticsRepository
) : UseCase<SendFilterPanelOpenedEventRequest, Unit>() {

    override fun checkRequest(request: SendFilterPanelOpenedEventRequest): SendFilterPanelOpenedEventRequest {
        return request
    }

    override suspend fun executeRepo(
        requestBody: SendFilterPanelOpenedEventRequest,
        isRetry: Boolean
    ): Flow<Unit> {
        // Null fields are kept as pairs with null values rather than dropped.
        val properties = listOf(
            Pair("filter_name", requestBody.filterName),
            Pair("entry_point", requestBody.entryPoint)
        )
        // The event goes out as soon as executeRepo runs, before the returned flowOf(Unit) is
        // collected.
        analyticsRepository.sendEvent(
            "Filter Panel Opened",
            properties,
            true
        )
        return flowOf(Unit)
    }
}
