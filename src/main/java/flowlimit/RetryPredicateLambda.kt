/*
 * Retry decision that returns false once attempt reaches maxRetries and otherwise lets predicate
 * judge the cause; with maxRetries 3, only attempts 0 to 2 consult predicate.
 */
package flowlimit

import kotlinx.coroutines.flow.FlowCollector

class RetryPredicateLambda(
    val maxRetries: Long,
    val predicate: suspend (Throwable) -> Boolean,
) : suspend (FlowCollector<*>, Throwable, Long) -> Boolean {
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable, attempt: Long): Boolean {
        if (attempt >= maxRetries) return false
        return predicate.invoke(cause)
    }
}
