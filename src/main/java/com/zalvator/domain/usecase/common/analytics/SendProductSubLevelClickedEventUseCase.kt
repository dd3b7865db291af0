/*
 * Sends a product sublevel clicked event: checkRequest passes the request through unchanged, then
 * executeRepo maps its fields to parameter keys and sends them.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendProductSubLevelClickedEventUseCase(
    private val analyticsRepository: AnalyticsRepository
) : UseCase<SendProductSubLevelClickedEventRequest, Unit>() {

    override fun checkRequest(request: SendProductSubLevelClickedEventRequest):
            SendProductSubLevelClickedEventRequest {
        return request
    }

    /**
     * sendEvent runs as soon as executeRepo is called, before the returned flow is collected, and
     * isRetry is ignored; null fields are sent as null pair values.
     */
    override suspend fun executeRepo(
        requestBody: SendProductSubLevelClickedEventRequest,
        isRetry: Boolean
    ): Flow<Unit> {
        val parameter = listOf(
            "navigation_value" to requestBody.searchTerm,
            "sublevel_value" to requestBody.name,
            "result_count" to requestBody.resultCount
        )
        analyticsRepository.sendEvent("Product Sublevel Clicked", parameter, true)
        return flowOf(Unit)
    }
}
