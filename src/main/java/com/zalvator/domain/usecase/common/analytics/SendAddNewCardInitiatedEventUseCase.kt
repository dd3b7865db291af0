/*
 * Builds a cold flow that sends an Add New Card Initiated event with no properties each time it is
 * collected, then emits one Unit.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.flow

class SendAddNewCardInitiatedEventUseCase(
    private val repository: AnalyticsRepository,
) : UseCase2<SendAddNewCardInitiatedEventUseCase.Request, Unit>() {

    override suspend fun execute(parameters: Request) = flow {
        repository.sendEvent(
            name = "Add New Card Initiated",
            properties = emptyList(),
        )
        emit(Unit)
    }

    /**
     * Carries no fields; callers pass Request itself.
     */
    data object Request
}
