/*
 * Holds the state needed to resume observeFeatureSetting after a suspension, and re-enters that
 * function through its access method, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.debug

import com.zalvator.app.ui.debug.DebugViewModelImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumption frame for DebugViewModelImpl.observeFeatureSetting; label keeps the suspend state.
class ObserveFeatureSettingContinuation(val viewModel: DebugViewModelImpl, continuation: Continuation<*>) : ContinuationImpl(continuation as Continuation<Any?>) {
    var arg: Any? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is added, so the stored state number survives; for example label 1
        // becomes -2147483647.
        this.label = this.label or Integer.MIN_VALUE
        return DebugViewModelImpl.`_access$observeFeatureSetting`(viewModel, null, this)
    }
}
