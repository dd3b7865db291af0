/*
 * Builds a filter-applied analytics event from a request and sends it through the analytics
 * repository. It then returns a flow holding one value.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase
import com.zalvator.model.model.product.filter.mapToAnalytics
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.buildJsonArray

class SendProductListFilteredAppliedEventUseCase(
    private val repository: AnalyticsRepository
) : UseCase<SendProductListFilteredAppliedEventRequest, Unit>() {

    /**
     * Returns the request unchanged, so no validation happens before executeRepo.
     */
    override fun checkRequest(request: SendProductListFilteredAppliedEventRequest): SendProductListFilteredAppliedEventRequest {
        return request
    }

    override suspend fun executeRepo(
        requestBody: SendProductListFilteredAppliedEventRequest,
        isRetry: Boolean
    ): Flow<Unit> {
        // params is read as a pair. Its first value is the result count, and its second is a
        // collection of filters, each converted with mapToAnalytics. A null params gives a null
        // result_count and an empty filter array.
        val param = listOf(
            "result_count" to requestBody.params?.first,
            "filter" to buildJsonArray {
                requestBody.params?.second?.forEach {
                    add(it.mapToAnalytics())
                }
            },
            "search_term" to requestBody.searchTerm
        )
        repository.sendEvent("Product Listed Filtered Applied", param, true)
        // The event is sent while executeRepo runs, before anyone collects this flow, which only
        // emits Unit.
        return flowOf(Unit)
    }
}
