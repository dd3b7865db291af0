/*
 * Continuation for a suspended call in PaymentSuccessViewModelImpl: on resume it stores the
 * result, flags the label and calls the accessor again, passing itself.
 */
package app.payment.flow

import com.zalvator.app.ui.payment.compose.viewmodel.PaymentSuccessViewModelImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PaymentSuccessContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var viewModel: PaymentSuccessViewModelImpl? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit marks the state machine as resumed
        this.label = this.label or Int.MIN_VALUE
        // Only the continuation carries state here; the other four arguments are passed as null or
        // false.
        return PaymentSuccessViewModelImpl.`_access$fetchEstimatePoint$trackSendPaymentFlowComplete`(null, null, false, null, this)
    }
}
