/*
 * Behaves like EmitFalseFlow: ignores the throwable and emits exactly one false.
 */
package app.payment.flow

import kotlinx.coroutines.flow.FlowCollector

class EmitFalseFlowAlt {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, @Suppress("UNUSED_PARAMETER") e: Throwable) {
        collector.emit(false)
    }
}
