/*
 * Loads a payment transaction's detail, turns it into a verification state for the UI, and sends
 * analytics events. A call to getPaymentTransactionDetail moves the shared state flow from Idle to
 * Loading, then to Success or Error. The pending-payment event is sent on some of those failures.
 * Each analytics method runs its use case in its own viewModelScope coroutine, ignores its errors
 * and discards its results.
 */
package com.zalvator.app.ui.payment.compose.verification.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalvator.app.ui.payment.compose.card.add.model.PaymentTransactionVerificationError
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.domain.usecase.common.analytics.SendAddNewCardCompletedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendPaymentFlowCompletedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendPaymentPendingEventUseCase
import com.zalvator.domain.usecase.payment.v2.GetPaymentTransactionDetailUseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.payment.v2.PaymentTransactionStatusPendingException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PaymentVerificationViewModelImpl constructor(
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val getPaymentTransactionDetailUseCase: GetPaymentTransactionDetailUseCase,
    private val sendPaymentFlowCompletedEventUseCase: SendPaymentFlowCompletedEventUseCase,
    private val sendAddNewCardCompletedEventUseCase: SendAddNewCardCompletedEventUseCase,
    private val sendPaymentPendingEventUseCase: SendPaymentPendingEventUseCase
) : PaymentVerificationViewModel(), PaymentVerificationViewModel.Input {

    /**
     * Only getPaymentTransactionDetail writes this flow; the UI reads it through
     * paymentTransactionVerificationState.
     */
    private val verificationState = MutableStateFlow<PaymentTransactionVerificationState>(PaymentTransactionVerificationState.Idle)

    override fun getPaymentTransactionDetail(transactionId: String) {
        // Loading is set before the coroutine starts, so collectors see it at once, even before
        // the use case emits.
        verificationState.update { PaymentTransactionVerificationState.Loading }
        viewModelScope.launch {
            getPaymentTransactionDetailUseCase.invoke(transactionId, coroutineDispatcherProvider.io)
                .catch {
                    if (it is PaymentTransactionStatusPendingException) {
                        sendEventPaymentPending(it.transactionId.toDefaultValue(), it.paymentMethod, it.amount)
                    } else {
                        sendEventPaymentPending(transactionId, null, null)
                    }
                    verificationState.update { PaymentTransactionVerificationState.Error(PaymentTransactionVerificationError.OTHERS.key) }
                }
                .collect { model ->
                    // Unknown failure codes fall back to OTHERS; no failure code means success
                    val paymentVerificationError =
                        if (model.failureCode.isNullOrEmpty()) null else PaymentTransactionVerificationError.entries.find { it.key == model.failureCode } ?: PaymentTransactionVerificationError.OTHERS
                    // Example: failureCode "ABC" matches no key, so it becomes OTHERS. The pending
                    // event is sent and the state becomes Error with the OTHERS key and expiresAt.
                    // A matching key other than OTHERS gives Error without the event.
                    paymentVerificationError?.let {
                        if (it == PaymentTransactionVerificationError.OTHERS) {
                            sendEventPaymentPending(model.transactionId, model.paymentType.name, model.amount)
                        }
                        // The lambda parameter is ignored because `it` already refers to the
                        // mapped error here.
                        verificationState.update { _ -> PaymentTransactionVerificationState.Error(it.key, model.expiresAt) }
                    } ?: run {
                        verificationState.update { PaymentTransactionVerificationState.Success(model) }
                    }
                }
        }
    }

    override val paymentTransactionVerificationState: StateFlow<PaymentTransactionVerificationState> = verificationState

    override fun sendEventAddNewCardCompleted(
        isSuccess: Boolean,
        failureCode: String?
    ) {
        // Fire-and-forget: the empty catch swallows failures, and collect only drains the flow.
        // The job is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            sendAddNewCardCompletedEventUseCase.invoke(SendAddNewCardCompletedEventUseCase.Request(isSuccess, failureCode), coroutineDispatcherProvider.io)
                .catch { }
                .collect {}
        }
    }

    override fun sendEventPaymentFlowCompleted(
        paymentMethod: String,
        isRetryPayment: Boolean,
        isSuccess: Boolean,
        failureCode: String?,
        estimatedEarnedPoint: Int?
    ) {
        // Passes the arguments through in declaration order to build the request; the result is
        // discarded the same way.
        viewModelScope.launch {
            sendPaymentFlowCompletedEventUseCase.invoke(
                SendPaymentFlowCompletedEventUseCase.Request(
                    paymentMethod,
                    isRetryPayment,
                    isSuccess,
                    failureCode,
                    estimatedEarnedPoint
                ),
                coroutineDispatcherProvider.io
            )
                .catch { }
                .collect {}
        }
    }

    /**
     * getPaymentTransactionDetail also calls this, but the launch means the event is not awaited
     * before the state update that follows.
     */
    override fun sendEventPaymentPending(
        transactionId: String,
        paymentMethod: String?,
        total: Double?
    ) {
        viewModelScope.launch {
            sendPaymentPendingEventUseCase.invoke(SendPaymentPendingEventUseCase.Request(transactionId, paymentMethod, total), coroutineDispatcherProvider.io)
                .catch {}
                .collect {}
        }
    }

    /**
     * Returns this instance, so callers reach the Input methods on the same object that holds the
     * state.
     */
    override val input: Input
        get() = this
}
