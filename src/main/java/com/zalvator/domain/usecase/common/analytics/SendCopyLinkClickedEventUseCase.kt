/*
 * Reports a copy-link click to analytics: the flow returned by execute is cold, so each collection
 * sends one "Copy Link Clicked" event with the influencer flag and then emits Unit.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendCopyLinkClickedEventUseCase (
    private val repository: AnalyticsRepository
): UseCase2<SendCopyLinkClickedEventUseCase.Request, Unit>() {
    /**
     * isInfluencer defaults to null, and the null is passed to sendEvent as the property value,
     * not dropped here.
     */
    data class Request(
        val isInfluencer: Boolean? = null
    )

    override suspend fun execute(request: Request): Flow<Unit> {
        return flow {
            repository.sendEvent(
                "Copy Link Clicked",
                listOf(
                    "is_influencer" to request.isInfluencer,
                )
            )
            emit(Unit)
        }
    }
}
