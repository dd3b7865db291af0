/*
 * Swallows a flow error: given a collector and a throwable, it discards both and completes with
 * Unit straight away.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment.lambdas

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

// Original type: suspend (FlowCollector, Throwable) -> Unit
class FlowErrorLambda(
    arity: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(arity, completion), Function3<FlowCollector<*>, Throwable, Continuation<Any?>, Any?> {

    /**
     * Returns Unit whatever result arrives, so this handler never suspends.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return Unit
    }

    public operator override fun invoke(
        p1: FlowCollector<*>,
        p2: Throwable,
        p3: Continuation<Any?>,
    ): Any? {
        // A new instance per call, tied to p3 with arity 3, is run immediately; p1 and p2 are
        // never read.
        return FlowErrorLambda(3, p3).invokeSuspend(Result.success(Unit))
    }
}
