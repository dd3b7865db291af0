/*
 * Sends a "Seller Profile Filter Used" analytics event through the UseCase base, filling in its
 * checkRequest and executeRepo hooks. The two properties are sent as plain strings, with no
 * conversion.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendSellerProfileFilterUsedEventUseCase(private val repository: AnalyticsRepository) :
    UseCase<SendSellerProfileFilterUsedEventRequest, Unit>() {
    /**
     * Hands the request back unchanged, so nothing is checked and a null level or value reaches
     * the event as a null property.
     */
    override fun checkRequest(request: SendSellerProfileFilterUsedEventRequest): SendSellerProfileFilterUsedEventRequest = request
    override suspend fun executeRepo(requestBody: SendSellerProfileFilterUsedEventRequest, isRetry: Boolean) : Flow<Unit> {
        repository.sendEvent(
            name = "Seller Profile Filter Used",
            properties = listOf(
                "filter_level" to requestBody.filterLevel,
                "filter_value" to requestBody.filterValue
            ),
            true
        )
        // The event has already been sent, so this flow only signals completion with a single
        // Unit.
        return flowOf(Unit)
    }
}
