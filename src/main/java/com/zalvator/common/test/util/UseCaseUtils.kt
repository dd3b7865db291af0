package com.zalvator.common.test.util

import com.nhaarman.mockitokotlin2.doAnswer
import com.nhaarman.mockitokotlin2.internal.createInstance
import com.zalvator.common.core.interactor.FlowableUseCase
import com.zalvator.common.core.interactor.UseCase
import com.zalvator.common.core.model.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import org.mockito.ArgumentMatchers
import org.mockito.Mockito

/**
 * Mock a results of flowable use case.
 *
 * Example :
 *
 * ```kotlin
 * useCase.mockResult { params, flow ->
 *     flow.emit(Result.Success(Unit))
 * }
 * ```
 *
 * @param answer to mock result.
 */
internal inline fun <reified P : Any, R> FlowableUseCase<P, R>.mockResult(
    crossinline answer: suspend (params: P, flow: FlowCollector<Result<R>>) -> Unit,
) {
    // The matchers return null for non-null Kotlin parameters, so a created instance stands in to
    // avoid a null pointer exception while stubbing.
    Mockito.`when`(
        invoke(
            parameters = ArgumentMatchers.any(P::class.java) ?: createInstance(),
            coroutineContext = ArgumentMatchers.any(CoroutineContext::class.java) ?: createInstance(),
        ),
    )!!.doAnswer { invocation ->
        val params = invocation.getArgument<P>(0)
        // A new cold flow is built on each invocation, so every collection runs the answer again
        // with that call's params.
        flow { answer(params, this) }
    }
}

/**
 * Mock results of simple use case.
 *
 * Example :
 *
 * ```kotlin
 * useCase.mockReturnResult { Result.Success(Unit) }
 * ```
 *
 * @param answer to mock result.
 */
internal suspend inline fun <reified P : Any, R> UseCase<P, R>.mockReturnResult(
    crossinline answer: (params: P) -> Result<R>,
) {
    // Calls the suspend function inside the stubbing with matchers; a created instance stands in
    // when the matcher returns null.
    Mockito.`when`(invoke(ArgumentMatchers.any(P::class.java) ?: createInstance()))!!.doAnswer { invocation ->
        val params = invocation.getArgument<P>(0)
        answer(params)
    }
}
