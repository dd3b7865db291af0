/*
 * Adds invoke overloads to UseCase that publish Progress and then the final Result to a
 * MutableStateFlow, plus Unit-input shortcuts that forward Unit to them.
 */
package com.zalvator.common.core.util

import com.zalvator.common.core.interactor.UseCase
import com.zalvator.common.core.model.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

suspend operator fun <P, R> UseCase<P, R>.invoke(
    input: P,
    stateFlow: MutableStateFlow<Result<R>>,
    coroutineContext: CoroutineContext,
) {
    // Progress is set before switching context; if the use case throws, the flow stays at Progress
    // and the exception propagates.
    stateFlow.value = Result.Progress
    val result = withContext(coroutineContext) { invoke(input) }
    stateFlow.value = result
}

suspend operator fun <R> UseCase<Unit, R>.invoke(): Result<R> = invoke(Unit)

suspend operator fun <R> UseCase<Unit, R>.invoke(
    stateFlow: MutableStateFlow<Result<R>>,
    coroutineContext: CoroutineContext,
) = invoke(Unit, stateFlow, coroutineContext)
