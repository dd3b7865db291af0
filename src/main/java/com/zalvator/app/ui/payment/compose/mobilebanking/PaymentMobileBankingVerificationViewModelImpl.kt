/*
 * Drives the mobile banking payment screen through three state flows: a countdown shown in
 * uiState, a completion event in eventState, and payment progress in paymentState.
 * processMobileBankingPayment moves paymentState to OpenBrowser with the order's authorize URL.
 * onRedirectPayment then looks up the transaction and turns the result into an Error or
 * PaymentSuccess state. Order arguments are read from the saved state on each access, and
 * countdown progress is kept in mutable fields so a cancelled timer can be started again.
 */
package com.zalvator.app.ui.payment.compose.mobilebanking

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zalvator.app.ui.payment.compose.card.add.model.PaymentTransactionVerificationError
import com.zalvator.app.ui.payment.compose.pending.CountDownPaymentPendingModel
import com.zalvator.app.util.extensions.countdownTimerFlow
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.domain.usecase.common.analytics.SendPaymentFlowCompletedEventUseCase
import com.zalvator.domain.usecase.payment.v2.GetPaymentTransactionDetailUseCase
import com.zalvator.extension.calculateTimeMillisToMinutes
import com.zalvator.extension.calculateTimeMillisToSeconds
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.PaymentOrderArgs
import com.zalvator.model.model.payment.v2.PaymentTransactionStatusPendingException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

class PaymentMobileBankingVerificationViewModelImpl(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val savedStateHandle: SavedStateHandle,
    private val paymentTransactionDetailUseCase: GetPaymentTransactionDetailUseCase,
    private val sendPaymentFlowCompletedEventUseCase: SendPaymentFlowCompletedEventUseCase,
) : PaymentMobileBankingVerificationViewModel(),
    PaymentMobileBankingVerificationViewModel.Input {

    private val _uiState = MutableStateFlow<PaymentPendingUiState>(PaymentPendingUiState.Loading)
    private val _eventState = MutableStateFlow<PaymentPendingEventState>(PaymentPendingEventState.Idle)

    private val _paymentState = MutableStateFlow<ProcessPaymentState>(ProcessPaymentState.Idle)

    private val _tempIsOpenedMobileBanking = MutableStateFlow(false)

    override val uiState: StateFlow<PaymentPendingUiState> get() = _uiState
    override val eventState: StateFlow<PaymentPendingEventState> get() = _eventState
    override val paymentState: StateFlow<ProcessPaymentState> get() = _paymentState
    override val tempIsOpenedMobileBanking: StateFlow<Boolean> get() = _tempIsOpenedMobileBanking

    public override val input: PaymentMobileBankingVerificationViewModel.Input
        get() = this

    /**
     * Replaced by a new Job on each start once the previous one is no longer active, whether
     * through completion or cancellation.
     */
    private var countDownTimerJob: CompletableJob? = null
    /**
     * Value shown on screen; it is null until the first tick, then drops by one second per tick
     * and is kept across restarts.
     */
    private var remainingMillis: Long? = null
    /**
     * Total passed to the timer flow; it is overwritten with each emitted value, so a restart
     * after cancellation begins from the last tick instead of thirty minutes.
     */
    private var countDownMillis: Long = THIRTY_MINUTES_TO_MILLIS

    public override fun startCountDownTimer() {
        // Keeps two timers from collecting at once; a completed or cancelled job reports inactive,
        // so a new one can be created.
        if (countDownTimerJob?.isActive == true) return
        countDownTimerJob = Job()
        scope.launch(countDownTimerJob!!) {
            countdownTimerFlow(totalTime = countDownMillis, tickInterval = ONE_SECOND_MILLIS, internalCoroutineContext)
                .catch {

                }.collect {
                    // The first tick starts from the full duration, later ticks subtract one second
                    remainingMillis = if (remainingMillis != null) {
                        (remainingMillis!! - ONE_SECOND_MILLIS)
                    } else {
                        // The start is the fixed constant, not countDownMillis, so the first
                        // display is 1_800_000 and the next tick shows 1_799_000.
                        THIRTY_MINUTES_TO_MILLIS
                    }
                    countDownMillis = it

                    val minimumOfNumber = remainingMillis?.calculateTimeMillisToMinutes()
                    val secondOfNumber = remainingMillis?.calculateTimeMillisToSeconds()

                    // Completion is judged from the emitted value, not from remainingMillis, so
                    // the on-screen count and the end of the timer are tracked separately.
                    if (it > 0) {
                        val model = CountDownPaymentPendingModel(
                            minutes = minimumOfNumber.toDefaultValue(),
                            seconds = secondOfNumber.toDefaultValue()
                        )
                        _uiState.update {
                            PaymentPendingUiState.PendingRemaining(model)
                        }
                    } else {
                        _eventState.update {
                            PaymentPendingEventState.Completed
                        }
                        // Completing the job ends this run; eventState stays Completed because
                        // nothing in this class sets it back.
                        countDownTimerJob!!.complete()
                    }
                }
        }
    }

    public override fun cancelCountDownTimerJob() {
        // Cancelling leaves countDownMillis and remainingMillis as they are, so the next
        // startCountDownTimer resumes instead of starting over.
        countDownTimerJob?.cancel()
    }

    override fun onRedirectPayment() {
        viewModelScope.launch {
            // Proceeds only when the current payment state passes isRedirectFromBrowser, which is
            // resolved in the scope of ProcessPaymentState.Idle; otherwise nothing is fetched.
            if (!with(ProcessPaymentState.Idle) { _paymentState.value.isRedirectFromBrowser() }) return@launch
            // Missing order arguments or a missing transaction id end the call silently and leave
            // paymentState unchanged.
            val paymentOrderArgs = this@PaymentMobileBankingVerificationViewModelImpl.paymentOrderArgs ?: return@launch
            val transactionId =
                paymentOrderArgs.transactionId ?: return@launch

            // Any error from the lookup becomes an Error with the OTHERS key and no expiresAt.
            paymentTransactionDetailUseCase(transactionId, dispatcherProvider.io).catch {
                if (it is PaymentTransactionStatusPendingException) {

                }
                _paymentState.update {
                    ProcessPaymentState.Error(PaymentTransactionVerificationError.OTHERS.key)
                }
            }.collect { result ->
                result.failureCode?.takeIf { it.isNotEmpty() }?.let { failureCode ->
                    val error =
                        PaymentTransactionVerificationError.entries.firstOrNull { it.key == result.failureCode }
                            ?: PaymentTransactionVerificationError.OTHERS
                    // A non-empty failureCode is matched against the keys of
                    // PaymentTransactionVerificationError, with OTHERS as the fallback, so an
                    // unknown code still yields Error(OTHERS.key, expiresAt).
                    _paymentState.update {
                        ProcessPaymentState.Error(
                            errorCode = error.key,
                            expiresAt = result.expiresAt
                        )
                    }
                } ?: _paymentState.update {
                    // Reached when failureCode is null or empty, because takeIf turns an empty
                    // string into null.
                    ProcessPaymentState.PaymentSuccess(model = result)
                }
            }
        }
    }

    override fun processMobileBankingPayment() {
        // Moves to OpenBrowser only when arguments exist and authorizeUrl is non-empty; otherwise
        // paymentState keeps its current value.
        if (this@PaymentMobileBankingVerificationViewModelImpl.paymentOrderArgs != null && (this@PaymentMobileBankingVerificationViewModelImpl.paymentOrderArgs?.authorizeUrl?.isNotEmpty()).toDefaultValue()) {
            _paymentState.update {
                ProcessPaymentState.OpenBrowser(
                    url = this@PaymentMobileBankingVerificationViewModelImpl.paymentOrderArgs?.authorizeUrl.toDefaultValue()
                )
            }
        }
    }

    override fun sendEventPaymentFlowCompleted(
        paymentMethod: String,
        isRetryPayment: Boolean,
        isSuccess: Boolean,
        failureCode: String?,
        estimatedEarnedPoint: Int?,
    ) {
        // The analytics flow is collected only so the request runs on the io dispatcher; its
        // values and errors change no state.
        viewModelScope.launch {
            sendPaymentFlowCompletedEventUseCase(
                parameters = SendPaymentFlowCompletedEventUseCase.Request(
                    paymentMethod = paymentMethod,
                    isRetryPayment = isRetryPayment,
                    isSuccess = isSuccess,
                    failureCode = failureCode,
                    estimatedEarnedPoint = estimatedEarnedPoint,
                ),
                dispatcherProvider.io
            ).catch {

            }.collect {

            }
        }
    }

    public override val paymentOrderArgs: PaymentOrderArgs? get() {
        // Read again from the saved state under the key paymentOrder on each access, giving null
        // when nothing is stored there.
        return savedStateHandle.get<PaymentOrderArgs>("paymentOrder")
    }

    private companion object {
        /**
         * Tick length of the countdown and the step by which remainingMillis drops.
         */
        const val ONE_SECOND_MILLIS = 1000L

        /**
         * Used both as the first timer total and as the first displayed value.
         */
        const val THIRTY_MINUTES_TO_MILLIS = 1_800_000L
    }
}
