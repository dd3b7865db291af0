/*
 * Discards values while predicate returns true; the first value that fails it sets dropped, and
 * from then on every value goes downstream without calling predicate again.
 */
package flowlimit

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DropWhileCollector<T>(
    val dropped: Ref.BooleanRef,
    val downstream: FlowCollector<T>,
    val predicate: suspend (T) -> Boolean,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (dropped.element) {
            downstream.emit(value)
            return
        }
        if (predicate.invoke(value)) return
        dropped.element = true
        downstream.emit(value)
    }
}
