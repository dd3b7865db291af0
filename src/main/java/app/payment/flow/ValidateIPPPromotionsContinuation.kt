/*
 * Continuation for PaymentViewModelImpl's IPP promotion validation: on resume it saves the result,
 * flags the label and re-enters the accessor with the same view model and itself.
 */
package app.payment.flow

import com.zalvator.app.ui.payment.compose.viewmodel.PaymentViewModelImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ValidateIPPPromotionsContinuation(
    private val viewModel: PaymentViewModelImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit marks the state machine as resumed
        this.label = label or Int.MIN_VALUE
        return PaymentViewModelImpl.`_access$flowValidateIPPPromotions`(viewModel, this)
    }
}
