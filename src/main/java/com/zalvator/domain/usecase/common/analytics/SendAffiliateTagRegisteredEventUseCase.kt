/*
 * Returns a cold flow that, when collected, sends an "Affiliate Tag Registered" event with no
 * properties to the analytics repository, then emits Unit.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.flow

class SendAffiliateTagRegisteredEventUseCase(private val repository: AnalyticsRepository) : UseCase2<Unit, Unit>() {
    override suspend fun execute(parameters: Unit) = flow {
        repository.sendEvent(
            name = "Affiliate Tag Registered",
            properties = emptyList()
        )
        emit(Unit)
    }
}
