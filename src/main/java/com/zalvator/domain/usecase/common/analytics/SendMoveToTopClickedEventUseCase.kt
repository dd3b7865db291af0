/*
 * Turns a request's placement and scroll height into analytics parameters, sends them under a
 * fixed event name and returns a flow holding one Unit.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendMoveToTopClickedEventUseCase(private val repository: AnalyticsRepository) :
    UseCase<SendMoveToTopClickedEventRequest, Unit>() {

    /**
     * Passes the request through unchanged, so this check rejects nothing.
     */
    override fun checkRequest(
        request: SendMoveToTopClickedEventRequest
    ): SendMoveToTopClickedEventRequest {
        return request
    }

    override suspend fun executeRepo(requestBody: SendMoveToTopClickedEventRequest, isRetry: Boolean): Flow<Unit> {
        val params = listOf(
            "placement" to requestBody.placement,
            "scroll_height" to requestBody.scrollHeight
        )
        // Sent as soon as this function runs, not when the returned flow is collected; isRetry is
        // never read.
        repository.sendEvent("Move To Top Clicked", params, true)
        return flowOf(Unit)
    }
}
