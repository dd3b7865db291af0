/*
 * Wraps a subclass's result flow so collectors first receive Progress, then the flow's own
 * results, and a Failure instead of an exception if upstream throws.
 */
package com.zalvator.common.core.interactor

import com.zalvator.common.core.model.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * Executes business logic synchronously or asynchronously using coroutines.
 */
abstract class FlowableUseCase<in P, R> {
    operator fun invoke(
        parameters: P,
        coroutineContext: CoroutineContext
    ): Flow<Result<R>> {
        return execute(parameters)
            .onStart { emit(Result.Progress) }
            .catch { exception -> emit(Result.Failure(Exception(exception))) }
            .flowOn(coroutineContext)
    }

    abstract fun execute(parameters: P): Flow<Result<R>>
}
