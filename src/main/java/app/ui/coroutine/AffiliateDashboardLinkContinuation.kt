/*
 * Holds the suspended state of the view model's dashboard link flow call. result keeps the value
 * the call resumes with, label tracks the state machine step, and invokeSuspend re-enters the call
 * with this continuation.
 */
package app.ui.coroutine

import com.zalvator.app.ui.affiliate.viewmodel.AffiliateLandingViewModelImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AffiliateDashboardLinkContinuation(
    val viewModel: AffiliateLandingViewModelImpl,
    p1: Continuation<Any?>?,
) : ContinuationImpl(completion = p1) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(p1: Any?): Any? {
        this.result = p1
        // Flags the resumed call before re-entering the suspend function.
        this.label = this.label or Int.MIN_VALUE
        return AffiliateLandingViewModelImpl.`access$getAffiliateDashboardLinkFlow`(
            viewModel,
            this,
        )
    }
}
