package flowlimit

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.FlowKt__LimitKt

class TakeCollector<T>(
    val counter: Ref.IntRef,
    val takeCount: Int,
    val downstream: FlowCollector<T>,
    val abortToken: Any?,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val newCount = ++counter.element
        // The counter is raised before the check. With takeCount 3, values one and two pass
        // normally and value three goes through emitAbort.
        if (newCount < takeCount) {
            downstream.emit(value)
        } else {
            // The last allowed value is emitted and then the upstream flow is aborted
            FlowKt__LimitKt.emitAbort(downstream, value, abortToken)
        }
    }
}
