/*
 * Wraps an SDK error code and message into analytics parameters and sends them as one event from
 * inside a cold flow that then emits Unit.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendSolvilixSDKErrorEventUseCase(
    private val repository: AnalyticsRepository
) : UseCase2<SendSolvilixSDKErrorEventUseCase.Request, Unit>() {
    data class Request(val errorCode: String?, val errorMessage: String?)

    /**
     * Nothing is sent until the flow is collected, and each collection sends the event again.
     */
    override suspend fun execute(request: Request): Flow<Unit> = flow {
        val params = listOf(
            "error_code" to request.errorCode,
            "error_message" to request.errorMessage
        )
        repository.sendEvent("Solvilix SDK Error", params)
        /**
         * Reached only after sendEvent returns; if it throws, collectors get that exception
         * instead of Unit.
         */
        emit(Unit)
    }
}
