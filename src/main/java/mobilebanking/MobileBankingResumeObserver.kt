/*
 * Lifecycle callback that reloads mobile banking data through the view model each time the owner
 * resumes; other events and the source are ignored.
 */
package mobilebanking

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingViewModel

internal class MobileBankingResumeObserver(
    private val viewModel: PaymentMobileBankingViewModel,
) : Function2<LifecycleOwner, Lifecycle.Event, Unit> {
    override fun invoke(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> viewModel.input.getMobileBanking()
            else -> Unit
        }
    }
}
