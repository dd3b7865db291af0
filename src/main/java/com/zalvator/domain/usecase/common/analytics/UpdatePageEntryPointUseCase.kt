/*
 * Runs the analytics repository's page entry point update inside a cold flow, so nothing is
 * written until the flow is collected.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdatePageEntryPointUseCase(
    private val repository: AnalyticsRepository
) : UseCase2<UpdatePageEntryPointUseCase.Request, Unit>() {

    data class Request(val pageDetail: PageDetail)

    override suspend fun execute(request: Request): Flow<Unit> = flow {
        // Records the entry point for the current page, then signals completion
        repository.updateCurrentPageEntryPoint(request.pageDetail)
        /**
         * Emitted only after the update returns; a thrown exception reaches the collector instead.
         */
        emit(Unit)
    }
}
