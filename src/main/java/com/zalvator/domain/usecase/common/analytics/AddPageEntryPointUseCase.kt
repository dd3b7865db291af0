/*
 * Records a page as the current analytics entry point and emits one Unit once the repository call
 * has returned.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.repository.AnalyticsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddPageEntryPointUseCase(
    private val repository: AnalyticsRepository
) : UseCase2<AddPageEntryPointUseCase.Request, Unit>() {

    /**
     * Because this uses the flow builder, the repository call runs on each collection rather than
     * when execute is called, so a flow that is never collected records nothing.
     */
    override suspend fun execute(request: Request): Flow<Unit> = flow {
        repository.addCurrentPageEntryPoint(request.pageDetail)
        emit(Unit)
    }

    data class Request(
        val pageDetail: PageDetail
    )
}
