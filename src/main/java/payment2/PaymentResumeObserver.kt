/*
 * Lifecycle callback that, on every resume, asks the view model to fetch recent payment methods
 * with a false argument and ignores all other events.
 */
package payment2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zalvator.app.ui.payment.compose.viewmodel.PaymentViewModel

class PaymentResumeObserver(private val viewModel: PaymentViewModel) :
  (LifecycleOwner, Lifecycle.Event) -> Unit {
  override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      Lifecycle.Event.ON_RESUME -> {
        viewModel.input.getRecentlyPaymentMethod(false)
      }
      else -> {}
    }
  }
}
