/*
 * Reports an opened deep link to analytics: each collection of the flow from execute sends one
 * "Deep Link Opened" event carrying the url, then emits Unit.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendDeepLinkOpenedEventUseCase(
    private val repository: AnalyticsRepository
): UseCase2<SendDeepLinkOpenedEventUseCase.Request, Unit>() {
    data class Request(val url: String)

    override suspend fun execute(request: Request): Flow<Unit> {
        return flow {
            repository.sendEvent(
                "Deep Link Opened",
                listOf(
                    "url" to request.url
                )
            )
            // Reached only once sendEvent has returned, so a collector sees Unit only after the
            // send.
            emit(Unit)
        }
    }
}
