/*
 * Returns the repository's anonymous-id flow unchanged; its values may be null, as the String?
 * output type allows.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.repository.AnalyticsRepository

import kotlinx.coroutines.flow.Flow

class GetAnonymousIdUseCase(
    private val repository: AnalyticsRepository
) : UseCase2<Unit, String?>() {

    override suspend fun execute(parameters: Unit): Flow<String?> {
        return repository.getAnonymousId()
    }
}
