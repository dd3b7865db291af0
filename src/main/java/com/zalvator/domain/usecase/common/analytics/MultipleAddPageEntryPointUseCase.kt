/*
 * Records page entry points for a list of page details through the analytics repository and
 * returns a flow that emits a single Unit. The repository is called for each detail, in list
 * order, while execute runs and not when the returned flow is collected, so the flow only signals
 * that the calls were made.
 */
package com.zalvator.domain.usecase.common.analytics

import com.zalvator.domain.usecase.UseCase2
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.repository.AnalyticsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.zip

class MultipleAddPageEntryPointUseCase(
    private val repository: AnalyticsRepository,
) : UseCase2<MultipleAddPageEntryPointUseCase.Request, Unit>() {
    override suspend fun execute(parameters: Request): Flow<Unit> {
        // An empty list skips the repository and still emits one Unit.
        if (parameters.pageDetails.isEmpty()) {
            return flowOf(Unit)
        }

        val pageDetails = parameters.pageDetails.filterNotNull()

        // Calls the repository at once, then wraps that call, which returns nothing, in a flow
        // with one value.
        fun safeAddCurrentPageEntryPoint(index: Int): Flow<Unit> {
            repository.addCurrentPageEntryPoint(pageDetails[index])
            return flowOf(Unit)
        }

        return when (pageDetails.size) {
            1 -> {
                safeAddCurrentPageEntryPoint(0)
            }

            else -> {
                // Entry points are added in list order; the zipped flows emit once after all of them.
                val firstValueFlow = safeAddCurrentPageEntryPoint(0)
                val secondValueFlow = safeAddCurrentPageEntryPoint(1)
                val firstComposite = firstValueFlow.zip(secondValueFlow) { first, second ->
                    listOf(first, second)
                }
                var resultFlow: Flow<List<Unit>> = firstComposite
                // With three details the loop runs once, for index 2, turning [Unit, Unit] into
                // [Unit, Unit, Unit]; with two details the range 2..1 is empty and the loop is
                // skipped.
                for (index in 2..pageDetails.lastIndex) {
                    val addAfterValueFlow = safeAddCurrentPageEntryPoint(index)
                    resultFlow = resultFlow.zip(addAfterValueFlow) { list, next ->
                        list + next
                    }
                }
                // Collapses the single zipped list into one Unit.
                resultFlow.transformLatest { emitAll(flowOf(Unit)) }
            }
        }
    }

    data class Request(val pageDetails: List<PageDetail>)
}
