/*
 * Posts a handled form of a caught error to the view model's error holder. It works as a
 * three-argument suspending handler, where invoke builds a fresh instance for each call and runs
 * it at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zalvator.app.ui.address.shipping.viewmodel

import com.zalvator.app.ui.base.handleError
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

class SelectAddressErrorHandler(
    val viewModel: SelectAddressViewModelImpl,
    completion: Continuation<Any?>
) : SuspendLambda(3, completion),
    Function3<Any, Any, Any, Any> {

    /**
     * Set by invoke before invokeSuspend runs; being lateinit, reading it earlier throws.
     */
    lateinit var error: Throwable

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        flowCollector: Any,
        error: Any,
        continuation: Any
    ): Any {
        // A new instance per call keeps each error and continuation apart. The flow collector
        // argument is never used.
        return SelectAddressErrorHandler(
            viewModel,
            continuation as Continuation<Any?>
        ).also {
            it.error = error as Throwable
        }.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any {
        COROUTINE_SUSPENDED
        // Rethrows a failed result, so the post below runs only on success.
        result.getOrThrow()
        viewModel.error.postValue(handleError(error))
        return Unit
    }
}
