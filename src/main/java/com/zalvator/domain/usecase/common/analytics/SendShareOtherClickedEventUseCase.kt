/*
 * Sends a "Share Other Clicked" analytics event with the influencer flag, which may be null, and
 * emits one Unit once the repository call returns.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.flow

class SendShareOtherClickedEventUseCase(private val repository: AnalyticsRepository) :
    UseCase2<SendShareOtherClickedEventUseCase.Request, Unit>() {
    data class Request(
        val isInfluencer: Boolean? = null
    )

    /**
     * The flow is cold, so nothing is sent until a caller collects it.
     */
    override suspend fun execute(request: Request) = flow {
        val property = listOf(
            "is_influencer" to request.isInfluencer
        )
        repository.sendEvent("Share Other Clicked", property)
        emit(Unit)
    }
}
