/*
 * Clears the analytics user identification in the repository and signals completion with a single
 * Unit.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase
import com.zalvator.repository.AnalyticsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ClearTrackUserIdentifyUseCase(
    private val repository: AnalyticsRepository
) : UseCase<Unit, Unit>() {

    /**
     * A Unit request carries nothing to validate, so the check is empty.
     */
    override fun checkRequest(request: Unit) {}

    override suspend fun executeRepo(
        requestBody: Unit,
        isRetry: Boolean
    ): Flow<Unit> {
        // Runs when executeRepo is called, whatever the value of isRetry, before the flow is
        // collected.
        repository.clearIdentify()
        return flowOf(Unit)
    }
}
