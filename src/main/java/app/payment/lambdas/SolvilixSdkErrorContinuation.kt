/*
 * Holds the suspended state of sendSolvilixSDKErrorEventUseCaseEvent for one view model, so that
 * resuming the coroutine calls that function again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment.lambdas

import com.zalvator.app.ui.payment.compose.card.add.PaymentAddCreditCardViewModelImpl
import com.zalvator.app.ui.payment.compose.card.add.sendSolvilixSDKErrorEventUseCaseEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the view model's Solvilix SDK error event sending
class SolvilixSdkErrorContinuation(
    val viewModel: PaymentAddCreditCardViewModelImpl,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    /**
     * Keeps the resumed outcome so the event-sending function can pick it up.
     */
    var result: Any? = null
    var label: Int = 0

    /**
     * Flags label with its sign bit to mark a resumption, then re-enters the function.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // Passes null as the second argument on every resumption.
        return sendSolvilixSDKErrorEventUseCaseEvent(viewModel, null, this)
    }
}
