/*
 * Sends one analytics event for a single filter choice. It maps the request's four nullable fields
 * onto fixed keys and sends them through the repository.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendProductListFilteredEventUseCase(
    private val repository: AnalyticsRepository
) : UseCase<SendProductListFilteredEventRequest, Unit>() {

    override fun checkRequest(request: SendProductListFilteredEventRequest): SendProductListFilteredEventRequest {
        return request
    }

    override suspend fun executeRepo(
        requestBody: SendProductListFilteredEventRequest,
        isRetry: Boolean
    ): Flow<Unit> {
        // Null fields stay in the list as pairs, so the list always has all four keys. What
        // happens to nulls is up to sendEvent.
        val param = listOf(
            "category" to requestBody.categoryName,
            "result_count" to requestBody.productTotal,
            "filter_name" to requestBody.filterName,
            "filter_value" to requestBody.filterValue
        )
        // The send completes before the flow is returned.
        repository.sendEvent("Product List Filtered", param, true)
        return flowOf(Unit)
    }
}
