/*
 * Runs the pending-payment countdown by collecting countdownTimerFlow in a coroutine under its own
 * job. Each tick lowers a locally kept remaining time by one second and publishes it to uiState.
 * Once the flow emits zero or less, eventState becomes Completed. remainingMillis and
 * lastTickMillis are kept across runs, so a cancel and restart continues the count.
 */
package com.zalvator.app.ui.payment.compose.pending

import com.zalvator.app.util.extensions.countdownTimerFlow
import com.zalvator.extension.calculateTimeMillisToMinutes
import com.zalvator.extension.calculateTimeMillisToSeconds
import com.zalvator.extension.toDefaultValue
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PaymentPendingViewModelImpl : PaymentPendingViewModel(), PaymentPendingViewModel.Input {
    override val input: Input
        get() = this
    private val _uiState = MutableStateFlow<PaymentPendingUiState>(PaymentPendingUiState.Loading)
    override val uiState: StateFlow<PaymentPendingUiState>
        get() = _uiState
    private val _eventState = MutableStateFlow<PaymentPendingEventState>(PaymentPendingEventState.Idle)
    override val eventState: StateFlow<PaymentPendingEventState>
        get() = _eventState
    /**
     * Null until the first tick, which sets it to PAYMENT_PENDING_TIME; each later tick subtracts
     * 1000, e.g. 1,800,000 then 1,799,000.
     */
    private var remainingMillis: Long? = null
    /**
     * Starting value for countdownTimerFlow, replaced by each emitted value so a restarted timer
     * picks up where the last stopped.
     */
    private var lastTickMillis: Long = PAYMENT_PENDING_DELAY
    private var countDownTimerJob: CompletableJob? = null

    override fun cancelCountDownTimerJob() {
        countDownTimerJob?.cancel()
    }

    override fun startCountDownTimer() {
        // Prevents a second collector running beside an active one, which would count each second
        // twice.
        if (countDownTimerJob?.isActive == true) return
        countDownTimerJob = Job()
        scope.launch(countDownTimerJob!!) {
            countdownTimerFlow(lastTickMillis, 1000L, internalCoroutineContext)
                .catch {
                    // errors of the timer flow are ignored
                }
                .collect { millisRemaining ->
                    remainingMillis = remainingMillis?.minus(1000L) ?: PAYMENT_PENDING_TIME

                    lastTickMillis = millisRemaining

                    val minutes = remainingMillis?.calculateTimeMillisToMinutes()
                    val seconds = remainingMillis?.calculateTimeMillisToSeconds()
                    val model =
                        CountDownPaymentPendingModel(
                            minutes.toDefaultValue(),
                            seconds.toDefaultValue()
                        )

                    // The stop decision uses the flow's emitted value, while the displayed time
                    // comes from remainingMillis.
                    if (millisRemaining > 0) {
                        _uiState.update { PaymentPendingUiState.PendingRemaining(model) }
                    } else {
                        _eventState.update { PaymentPendingEventState.Completed }
                        // Marks this run's job complete after Completed is published.
                        countDownTimerJob!!.complete()
                    }
                }
        }
    }
}
