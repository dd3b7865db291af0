/*
 * A suspend handler for a flow collector and a throwable that ignores both and finishes with Unit
 * without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment.lambdas

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

// Original type: suspend (FlowCollector, Throwable) -> Unit
class ErrorCollectorLambda(
    arity: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(arity, completion), Function3<FlowCollector<*>, Throwable, Continuation<Any?>, Any?> {

    /**
     * Ignores the incoming result and returns Unit, so the caller sees immediate completion rather
     * than a suspension.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return Unit
    }

    public operator override fun invoke(
        p1: FlowCollector<*>,
        p2: Throwable,
        p3: Continuation<Any?>,
    ): Any? {
        // Each call builds a fresh instance bound to the caller's continuation, with arity 3 for
        // the three parameters, and runs it at once.
        return ErrorCollectorLambda(3, p3).invokeSuspend(Result.success(Unit))
    }
}
