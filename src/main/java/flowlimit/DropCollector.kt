/*
 * Passes values downstream only after dropCount of them were skipped, counting in the shared
 * counter; with dropCount 2, the third value is the first emitted.
 */
package flowlimit

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DropCollector<T>(
    val counter: Ref.IntRef,
    val dropCount: Int,
    val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val currentSkipped = counter.element
        if (currentSkipped >= dropCount) {
            downstream.emit(value)
        } else {
            counter.element = currentSkipped + 1
        }
    }
}
