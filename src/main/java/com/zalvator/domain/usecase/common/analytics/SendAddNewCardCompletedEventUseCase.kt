/*
 * Builds a cold flow that, on each collection, sends an Add New Card Completed event with the
 * success flag and failure code, then emits one Unit.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.flow

class SendAddNewCardCompletedEventUseCase(
    private val repository: AnalyticsRepository,
) : UseCase2<SendAddNewCardCompletedEventUseCase.Request, Unit>() {
    override suspend fun execute(parameters: Request) = flow {
        repository.sendEvent(
            name = "Add New Card Completed",
            properties = listOf(
                "is_success" to parameters.isSuccess,
                "failure_code" to parameters.failureCode,
            ),
        )
        emit(Unit)
    }

    data class Request(
        val isSuccess: Boolean,
        val failureCode: String? = null,
    )
}
