/*
 * Sends a "Login Initiated" analytics event whose entry_point property is the raw string request,
 * then returns a one-item Unit flow.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SendLoginInitiatedEventUseCase(
    private val repository: AnalyticsRepository
) : UseCase<String, Unit>() {
    /**
     * Any string, including an empty one, is accepted unchanged.
     */
    override fun checkRequest(request: String): String = request

    override suspend fun executeRepo(
        requestBody: String,
        isRetry: Boolean
    ): Flow<Unit> {
        // True goes as the third argument, as in the lifestyle event.
        repository.sendEvent(
            name = "Login Initiated",
            properties = listOf(
                "entry_point" to requestBody
            ),
            true
        )
        return flowOf(Unit)
    }
}
