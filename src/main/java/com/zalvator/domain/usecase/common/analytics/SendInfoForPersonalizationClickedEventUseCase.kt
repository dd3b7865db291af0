/*
 * Sends the fixed analytics event "Info For Personalization Clicked" with no properties and no
 * input. The event goes out when executeRepo is called, and the returned flow just emits Unit
 * once.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendInfoForPersonalizationClickedEventUseCase(
    private val repository: AnalyticsRepository
) : UseCase<Unit, Unit>() {
    /**
     * There is no input to check, so this does nothing.
     */
    override fun checkRequest(request: Unit) {}

    override suspend fun executeRepo(requestBody: Unit, isRetry: Boolean): Flow<Unit> {
        repository.sendEvent(name = "Info For Personalization Clicked", properties = null)
        return flowOf(Unit)
    }
}
