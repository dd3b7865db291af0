/*
 * Sends a "Lifestyle Clicked" analytics event built from the request's id and tile position, then
 * returns a flow that emits Unit once.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendLifestyleClickedEventUseCase(
    private val repository: AnalyticsRepository
) : UseCase<SendLifestyleClickedEventRequest, Unit>() {
    override fun checkRequest(request: SendLifestyleClickedEventRequest): SendLifestyleClickedEventRequest {
        return request
    }

    override suspend fun executeRepo(
        requestBody: SendLifestyleClickedEventRequest,
        isRetry: Boolean
    ): Flow<Unit> {
        // Both properties are included even when null. True is passed as a third positional
        // argument, which the two-argument calls for the personalization events leave out.
        repository.sendEvent(
            name = "Lifestyle Clicked",
            properties = listOf(
                "lifestyle_id" to requestBody.lifestyleId,
                "product_listing_tile_position" to requestBody.position
            ),
            true,
        )
        return flowOf(Unit)
    }
}
