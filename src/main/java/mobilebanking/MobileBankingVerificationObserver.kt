/*
 * Ties the verification view model to lifecycle events: payment processing starts at creation, the
 * countdown timer starts before the payment redirect on each resume, and the timer job is
 * cancelled on pause.
 */
package mobilebanking

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingVerificationViewModel

internal class MobileBankingVerificationObserver(
    private val viewModel: PaymentMobileBankingVerificationViewModel,
) : Function2<LifecycleOwner, Lifecycle.Event, Unit> {
    override fun invoke(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) = when (event) {
        Lifecycle.Event.ON_PAUSE -> viewModel.input.cancelCountDownTimerJob()
        Lifecycle.Event.ON_CREATE -> viewModel.input.processMobileBankingPayment()
        Lifecycle.Event.ON_RESUME -> {
            viewModel.input.startCountDownTimer()
            viewModel.input.onRedirectPayment()
        }
        else -> Unit
    }
}
