/*
 * Holds the suspended state of sendAddNewCardInitiatedEvent for one view model, so that resuming
 * the coroutine re-enters that function with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment.lambdas

import com.zalvator.app.ui.payment.compose.card.add.PaymentAddCreditCardViewModelImpl
import com.zalvator.app.ui.payment.compose.card.add.sendAddNewCardInitiatedEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the view model's add-new-card-initiated event sending
class AddNewCardInitiatedContinuation(
    val viewModel: PaymentAddCreditCardViewModelImpl,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    /**
     * Stores the outcome the coroutine was resumed with, for sendAddNewCardInitiatedEvent to read
     * back.
     */
    var result: Any? = null
    var label: Int = 0

    /**
     * Sets the sign bit of label before re-entering, which marks this call as a resumption for the
     * function that reads the label.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return sendAddNewCardInitiatedEvent(viewModel, this)
    }
}
