/*
 * Sends a "Product List Sorted" analytics event carrying the chosen sorting option. checkRequest
 * passes the request through unchanged.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendFilterProductListSortedEventUseCase(private val analyticsRepository: AnalyticsRepository) :
    UseCase<SendFilterProductListSortedEventRequest, Unit>() {

    override fun checkRequest(request: SendFilterProductListSortedEventRequest): SendFilterProductListSortedEventRequest {
        return request
    }

    override suspend fun executeRepo(
        requestBody: SendFilterProductListSortedEventRequest,
        isRetry: Boolean
    ): Flow<Unit> {
        val properties =
            listOf(Pair("sorting_option", requestBody.sortingOption))
        // This is sent when executeRepo runs, not when the flow is collected. A null sortingOption
        // is still sent as a single pair with a null value.
        analyticsRepository.sendEvent(
            "Product List Sorted",
            properties,
            true
        )
        return flowOf(Unit)
    }
}
