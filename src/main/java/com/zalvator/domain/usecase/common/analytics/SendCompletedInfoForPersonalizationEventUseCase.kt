/*
 * Sends a "Completed Info For Personalization" analytics event with no properties. The Unit
 * request carries nothing, so checkRequest has nothing to validate.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendCompletedInfoForPersonalizationEventUseCase(
    private val analyticsRepository: AnalyticsRepository,
) : UseCase<Unit, Unit>() {

    override fun checkRequest(request: Unit) {}

    /**
     * The event is sent when executeRepo is called, before the returned flow is collected, and
     * isRetry is ignored.
     */
    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<Unit> {
        analyticsRepository.sendEvent(
            name = "Completed Info For Personalization",
            properties = null,
        )

        return flowOf(Unit)
    }
}
