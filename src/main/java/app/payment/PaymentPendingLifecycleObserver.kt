/*
 * Lifecycle callback for the pending-payment screen that maps resume and pause onto the view
 * model's countdown start and cancel; other events and the owner are ignored.
 */
package app.payment

import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleOwner
import com.zalvator.app.ui.payment.compose.pending.PaymentPendingViewModel

class PaymentPendingLifecycleObserver(val viewModel: PaymentPendingViewModel) :
    (LifecycleOwner, Event) -> Unit {
    // The countdown runs only while the screen is resumed
    override fun invoke(owner: LifecycleOwner, event: Event): Unit = with(viewModel) {
        when (event) {
            Event.ON_RESUME -> input.startCountDownTimer()
            Event.ON_PAUSE -> input.cancelCountDownTimerJob()
            else -> Unit
        }
    }
}
