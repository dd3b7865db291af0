/*
 * Collecting the returned flow sends an "Affiliate Tag Viewed" event with an empty property list
 * to the analytics repository, then emits a single Unit.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.flow

class SendAffiliateTagViewedEventUseCase(private val repository: AnalyticsRepository) : UseCase2<Unit, Unit>() {

    override suspend fun execute(parameters: Unit) = flow {
        repository.sendEvent(
            name = "Affiliate Tag Viewed",
            properties = emptyList()
        )
        emit(Unit)
    }
}
