/*
 * Records the previous page and then the current page as entry points, and returns a flow that
 * emits one Unit.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.repository.AnalyticsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.zip

class AddPrevAndCurPageEntryPointUseCase(
    private val repository: AnalyticsRepository
) : UseCase2<AddPrevAndCurPageEntryPointUseCase.Request, Unit>() {

    override suspend fun execute(parameters: Request): Flow<Unit> {
        // Both repository calls run eagerly inside execute, previous first, before any collection;
        // let discards each result and replaces it with a fresh flowOf(Unit).
        val prevFlow = repository.addCurrentPageEntryPoint(parameters.prevPageDetail).let { flowOf(Unit) }
        val curFlow = repository.addCurrentPageEntryPoint(parameters.curPageDetail).let { flowOf(Unit) }
        // Zipping two single-item flows yields exactly one Unit, and collecting it again does not
        // repeat the recording.
        return prevFlow.zip(curFlow) { _, _ -> }
    }

    data class Request(
        val prevPageDetail:PageDetail,
        val curPageDetail: PageDetail
    )
}
