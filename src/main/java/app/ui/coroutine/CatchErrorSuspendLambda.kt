/*
 * A three-argument suspend lambda: invoke creates a new instance with the third argument as its
 * continuation and runs it at once, so the first two arguments are never read.
 */
package app.ui.coroutine

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

// Ignores the collected error and completes.
class CatchErrorSuspendLambda(
    p1: Int,
    p2: Continuation<Any?>?,
) : SuspendLambda(arity = p1, completion = p2),
    Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = CatchErrorSuspendLambda(
        3,
        p3 as Continuation<Any?>,
    ).invokeSuspend(Unit)

    override fun invokeSuspend(p1: Any?): Any {
        COROUTINE_SUSPENDED
        // Resuming with a failed Result rethrows its exception here, and any other value ends the
        // lambda with Unit.
        ResultKt.throwOnFailure(p1)
        return Unit
    }
}
