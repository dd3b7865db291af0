/*
 * Backs the order detail screen by loading one order into a state flow that keeps a history,
 * sending one-shot events to the screen on a separate event flow, and running a payment countdown
 * on a third flow. The screen reads uiState, uiEvent and uiCountDown, and calls in through input,
 * which returns this same object. A payment retry reads the payment transaction from the current
 * Success state and builds a request with a cached idempotency key. Payment method changes rewrite
 * that transaction inside the Success state. The first fetch is started by the last init block.
 */
package com.zalvator.app.ui.order.detail.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import com.zalvator.app.compose.common.MutableStateFlowHistory
import com.zalvator.app.compose.order.CountDownPaymentModel
import com.zalvator.app.compose.order.CountDownType
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.cart.model.BadgeTypes
import com.zalvator.app.util.extensions.countdownTimerFlow
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.order.GetCardInfoByTransactionIdRequest
import com.zalvator.data.data.remote.order.RetryPaymentRequest
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendRetryPaymentInitiatedEventUseCase
import com.zalvator.domain.usecase.order.GetCardInfoByTransactionIdUseCase
import com.zalvator.domain.usecase.order.GetOrderDetailV3UseCase
import com.zalvator.domain.usecase.order.RetryPaymentUseCase
import com.zalvator.domain.usecase.payment.GetRecentPaymentMethodUseCase
import com.zalvator.extension.calculateTimeMillisToHours
import com.zalvator.extension.calculateTimeMillisToMinutes
import com.zalvator.extension.calculateTimeMillisToSeconds
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.order.CancelMethod
import com.zalvator.model.model.order.GetOrderDetailModel
import com.zalvator.model.model.order.GetOrderDetailPaymentTransactionModel
import com.zalvator.model.model.order.RetryPaymentErrorCase
import com.zalvator.model.model.order.RetryPaymentModel
import com.zalvator.model.model.order.toRetryPayErrorCase
import com.zalvator.model.model.payment.util.CreditCardUtils
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel
import com.zalvator.model.model.shared.BadgeModel
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Takes the order number at construction and exposes it as orderNo, which flowUpdatePaymentMethods
 * reuses when it refetches.
 */
internal class OrderDetailViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getOrderDetailV3UseCase: GetOrderDetailV3UseCase,
    private val getCardInfoByTransactionIdUseCase: GetCardInfoByTransactionIdUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val localizedResources: LocalizedResources,
    private val retryPaymentUseCase: RetryPaymentUseCase,
    private val sendRetryPaymentInitiatedEventUseCase: SendRetryPaymentInitiatedEventUseCase,
    private val getRecentPaymentMethodUseCase: GetRecentPaymentMethodUseCase,
    private val addPageEntryPointUseCase: AddPageEntryPointUseCase,
    override val orderNo: String
) : OrderDetailViewModel(postTrackAnalyticsUseCase),
    OrderDetailViewModel.Input {

    override val input: OrderDetailViewModel.Input
        get() = this

    override val uiState: StateFlow<OrderDetailUiState>
    /**
     * Starts in Loading and records earlier states, so rollbackUiAction can step back from a
     * temporary state such as SkeletonLoading.
     */
    private val uiStateHistory: MutableStateFlowHistory<OrderDetailUiState> =
        MutableStateFlowHistory(OrderDetailUiState.Loading)

    override val uiEvent: StateFlow<OrderDetailUiEvent>
    /**
     * Events are held in a StateFlow, which does not re-emit a value equal to the current one, so
     * the screen is expected to call resetUiEvent after handling an event; otherwise a second
     * identical tap, such as ContactSupport twice, would not be seen.
     */
    private val uiEventFlow = MutableStateFlow<OrderDetailUiEvent>(OrderDetailUiEvent.Empty)

    private val uiCountDownFlow = MutableStateFlow<PaymentPendingCountDownUiState>(
        PaymentPendingCountDownUiState.Initial
    )
    override val uiCountDown: StateFlow<PaymentPendingCountDownUiState> = uiCountDownFlow

    init {
        uiState = uiStateHistory.asStateFlow()
        uiEvent = uiEventFlow.asStateFlow()
    }

    /**
     * Holds the last non-null order received by fetchOrderDetailV3, and is left untouched when a
     * fetch fails.
     */
    override var tempOrderDetailModel: GetOrderDetailModel? = null

    /**
     * The catch comes before filterNotNull and collect, so it only handles failures from the use
     * case flow: any failure replaces the state with Error, null emissions are skipped, and each
     * order that arrives becomes the new Success.
     */
    override fun fetchOrderDetailV3(orderNo: String) {
        viewModelScope.launch {
            getOrderDetailV3UseCase
                .execute(orderNo)
                .catch { error ->
                    uiStateHistory.update { OrderDetailUiState.Error(error) }
                }
                .filterNotNull()
                .collect { orderDetail ->
                    tempOrderDetailModel = orderDetail
                    uiStateHistory.update { OrderDetailUiState.Success(orderDetail) }
                }
        }
    }

    /**
     * Maps the order's cancel method to one event; a cancelMethod value that matches none of the
     * three states emits nothing.
     */
    override fun cancelOrder(data: GetOrderDetailModel) {
        when (data.cancelMethod) {
            CancelMethod.UNAVAILABLE.state -> {
                uiEventFlow.update { OrderDetailUiEvent.ShowNotAllowCancelOrder }
            }
            CancelMethod.CANCEL_REASON.state -> {
                uiEventFlow.update { OrderDetailUiEvent.CancelOrder(data = data) }
            }
            CancelMethod.CS.state -> {
                // Records the analytics click before navigating, using the entry point the order
                // itself supplies.
                input.eventContactCSClicked(data.getContactCsEntryPoint())
                uiEventFlow.update {
                    OrderDetailUiEvent.ContactSupport
                }
            }
        }
    }

    /**
     * Tracks the running countdown so a resume does not start a second timer and a pause can stop
     * it.
     */
    private var paymentPendingJob: Job? = null
    override fun processPendingPayment(lifecycleEvent: Lifecycle.Event) {
        viewModelScope.launch {
            val state = uiStateHistory.value
            // Does nothing unless the current state is a loaded order that asks for a countdown,
            // so events that arrive while loading are ignored.
            if (state is OrderDetailUiState.Success && state.data.isShowCountDown) {
                when (lifecycleEvent) {
                    Lifecycle.Event.ON_RESUME -> {
                        // We need to re-check timer flowing or not before re-create new timer.
                        if (paymentPendingJob?.isActive == true) {
                            return@launch
                        }

                        val paymentExpireDate = state.data.paymentExpireAt.toDate()
                        val paymentExpireTime = paymentExpireDate?.time.toDefaultValue()
                        val calenderTime = Calendar.getInstance().timeInMillis
                        // Milliseconds left until expiry; with a 90-minute window this is 5400000,
                        // and it is negative once the expiry time has passed.
                        val diffTime = (paymentExpireTime - calenderTime)
                        // A whole hour or more left gives HOURS, so 5400000 ms gives toHours 1 and
                        // HOURS, while 3599999 ms, or any negative value, gives 0 or less and
                        // MINUTES.
                        val countDownType =
                            if (TimeUnit.MILLISECONDS.toHours(diffTime) > 0) CountDownType.HOURS else CountDownType.MINUTES
                        // A fresh standalone Job is the parent of the timer coroutine, so
                        // cancelling it on pause stops only this countdown.
                        paymentPendingJob = Job()
                        scope.launch(paymentPendingJob as CompletableJob) {
                            countdownTimerFlow(diffTime, 1000, internalCoroutineContext)
                                .catch { error ->
                                    uiCountDownFlow.update {
                                        // A failing timer shows the error state instead of the
                                        // last tick.
                                        PaymentPendingCountDownUiState.Error
                                    }
                                }.collect { time ->
                                    val localHours = time.calculateTimeMillisToHours()
                                    val localMinutes = time.calculateTimeMillisToMinutes()
                                    val localSeconds = time.calculateTimeMillisToSeconds()

                                    // Each tick is split into hours, minutes and seconds, and the
                                    // type chosen at start is kept for the whole run.
                                    uiCountDownFlow.update {
                                        PaymentPendingCountDownUiState.CountDown(
                                            CountDownPaymentModel(
                                                hours = localHours,
                                                minutes = localMinutes,
                                                seconds = localSeconds,
                                                countDownType = countDownType
                                            )
                                        )
                                    }
                                }
                        }
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        // Cancelling on pause lets the next ON_RESUME see an inactive job and
                        // start again from the current time.
                        paymentPendingJob?.cancel()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun loadingUiAction() {
        uiStateHistory.update {
            // Replaces the screen with a skeleton while some action runs; rollbackUiAction is its
            // counterpart.
            OrderDetailUiState.SkeletonLoading
        }
    }

    override fun rollbackUiAction() {
        // Asks the history to roll back using the Success type token, so a skeleton placed by
        // loadingUiAction can give way to the earlier Success.
        uiStateHistory.rollback(OrderDetailUiState.Success.typeToken)
    }

    override fun fetchOrderRePayment(orderId: String) {
        viewModelScope.launch {
            val paymentTransaction = uiStateHistory.value
                .toSuccess()
                ?.data
                ?.paymentTransaction
            // With no loaded order, or no payment transaction on it, an error event built from a
            // bare Exception is emitted and no request is sent.
            if (paymentTransaction == null) {
                uiEventFlow.update {
                    OrderDetailUiEvent.RetryPaymentV3Error(
                        Exception().toRetryPayErrorCase()
                    )
                }
                return@launch
            }
            // Mobile banking payments are redirected to their own payment page, and every other
            // type uses the checkout payment page.
            val environmentUrl = when (paymentTransaction.paymentType) {
                PaymentMethodChannel.MOBILE_BANKING -> "https://shop.example/mobile-banking-payment"
                else -> "https://shop.example//checkout-payment"
            }
            val request = RetryPaymentRequest(
                orderNo = orderId,
                paymentType = paymentTransaction.paymentType.key,
                cardId = paymentTransaction.cardId,
                ippTerm = paymentTransaction.ippTerm,
                redirectUrl = environmentUrl,
                idempotency = generateIdempotency(
                    orderId,
                    "${paymentTransaction.cardId}${paymentTransaction.paymentType.key}"
                ),
                bankCode = paymentTransaction.bankCode.takeIf {
                    // The bank code is sent only for payment types that are not QR, and is null
                    // otherwise.
                    paymentTransaction.isNotQRPaymentType
                },
                paymentDetail = paymentTransaction.paymentDetail
            )
            retryPaymentUseCase.invoke(request, coroutineDispatcherProvider.io)
                .onStart {
                    // Loading is emitted when collection starts, before the request result
                    // arrives.
                    uiEventFlow.update { OrderDetailUiEvent.Loading }
                }.catch { e ->
                    uiEventFlow.update {
                        OrderDetailUiEvent.RetryPaymentV3Error(
                            e.toRetryPayErrorCase()
                        )
                    }
                }.collect { retryPaymentModel ->
                    sendRetryPaymentInitiatedEvent(orderId, retryPaymentModel)
                    uiEventFlow.update {
                        OrderDetailUiEvent.RetryPaymentV3Success(
                            paymentType = paymentTransaction.paymentType,
                            retryPaymentModel = retryPaymentModel
                        )
                    }
                }
        }
    }

    override fun onContactSupportClick() {
        // Uses the entry point of the loaded order, or null when no order is loaded yet.
        input.eventContactCSClicked(
            (uiStateHistory.value as? OrderDetailUiState.Success)?.data?.getContactCsEntryPoint()
        )
        uiEventFlow.update { OrderDetailUiEvent.ContactSupport }
    }

    override fun eventContactCSClicked(entryPoint: String?) {
        sendEvent("Contact CS Clicked", listOf("entry_point" to entryPoint))
    }

    override fun onProductClick(productId: String) {
        uiEventFlow.update {
            OrderDetailUiEvent.GoProductDetail(productId)
        }
    }

    override fun onSellerClick(sellerId: String) {
        uiEventFlow.update {
            OrderDetailUiEvent.GoSeller(sellerId)
        }
    }

    override fun onCopyOrderNoClick(orderNo: String) {
        uiEventFlow.update { OrderDetailUiEvent.CopyOrderNo(orderNo) }
    }

    override fun updatePaymentMethodAfterChangedAllPayment(
        recentPaymentMethodModel: RecentPaymentMethodModel
    ) {
        // Only a Success state is rewritten, with its payment transaction rebuilt from the chosen
        // method; any other state is kept as it is.
        uiStateHistory.getAndUpdate { state ->
            state.toSuccess()
                ?.let { success ->
                    success.copy(
                        data = success.data.copy(
                            paymentTransaction = convertToPaymentTransactionModel(
                                success.data.paymentTransaction,
                                recentPaymentMethodModel
                            )
                        )
                    )
                } ?: state
        }
    }

    override fun updatePaymentMethodAfterAddedNewCard(transactionId: String) {
        viewModelScope.launch {
            // The order number comes from the loaded order and falls back to toDefaultValue when
            // none is loaded.
            val orderNo = (uiStateHistory.value as? OrderDetailUiState.Success)?.data?.orderNo.toDefaultValue()
            val requestGetCardInfo = GetCardInfoByTransactionIdRequest(
                orderNo,
                transactionId
            )
            val getRecentPaymentMethod = getRecentPaymentMethodUseCase
                .invoke(true, coroutineDispatcherProvider.io)
                .map { it.firstOrNull() }
            val getCardInfoByTransactionId = getCardInfoByTransactionIdUseCase
                .invoke(requestGetCardInfo, coroutineDispatcherProvider.io)
            // combine emits only after both flows have emitted, and again whenever either emits a
            // new value, so the state may be rewritten more than once.
            getRecentPaymentMethod.combine(getCardInfoByTransactionId) { first, second ->
                first to second
            }.catch { error ->
                uiStateHistory.update {
                    // A failure from either source replaces the whole screen state with Error.
                    OrderDetailUiState.Error(error)
                }
            }.collect { (recentPayment, orderDetailPaymentTransactionModel) ->
                uiStateHistory.getAndUpdate { state ->
                    if (recentPayment != null && orderDetailPaymentTransactionModel != null) {
                        (state as? OrderDetailUiState.Success)
                            ?.let { success ->
                                success.copy(
                                    data = success.data.copy(
                                        paymentTransaction = convertToPaymentTransactionModel(
                                            orderDetailPaymentTransactionModel,
                                            recentPayment
                                        )
                                    )
                                )
                            } ?: state
                    } else {
                        state
                    }
                }
            }
        }
    }

    override fun convertToPaymentTransactionModel(
        currentPaymentTransaction: GetOrderDetailPaymentTransactionModel?,
        updatedPaymentMethodModel: RecentPaymentMethodModel
    ): GetOrderDetailPaymentTransactionModel {
        // Only the transaction id is taken from the current transaction; every other field comes
        // from the updated payment method.
        val transactionId = currentPaymentTransaction?.transactionId.toDefaultValue()
        val paymentType = updatedPaymentMethodModel.paymentType
        // QR payments show the localized QR title instead of a masked card number.
        val maskedNumber = if (updatedPaymentMethodModel.isQRPaymentType) {
            localizedResources.getString(PaymentMethodChannel.QR.title)
        } else {
            CreditCardUtils.maskedCard(
                type = updatedPaymentMethodModel.cardType.toDefaultValue(),
                number = updatedPaymentMethodModel.alias.toDefaultValue()
            )
        }
        val cardId = updatedPaymentMethodModel.cardId.toDefaultValue()
        val installmentDetail = updatedPaymentMethodModel.ippItemModel
        // CARD gets one full-pay badge, IPP gets one badge named after the installment title, or
        // null when there is no title, and other types get an empty list.
        val listBadge = when (paymentType) {
            PaymentMethodChannel.CARD -> listOf(
                BadgeModel(
                    name = localizedResources.getString(com.zalvator.app.R.string.checkout_full_pay),
                    type = BadgeTypes.BADGE.value
                )
            )
            PaymentMethodChannel.IPP -> {
                installmentDetail?.title?.let {
                    listOf(BadgeModel(name = it, type = BadgeTypes.BADGE.value))
                }
            }
            else -> {
                listOf()
            }
        }
        val cardType = updatedPaymentMethodModel.cardType.toDefaultValue()
        val ippTerm = updatedPaymentMethodModel.ippItemModel?.term.toDefaultValue()
        val paidAt = updatedPaymentMethodModel.paidAt.toDefaultValue()
        val bankCode = updatedPaymentMethodModel.bankCode
        val paymentDetail = updatedPaymentMethodModel.paymentDetail
        return GetOrderDetailPaymentTransactionModel(
            transactionId,
            paymentType,
            maskedNumber,
            cardId = cardId,
            cardType = cardType,
            ippTerm = ippTerm,
            paidAt = paidAt,
            badges = listBadge,
            bankCode = bankCode,
            paymentDetail = paymentDetail
        )
    }

    protected var idempotencyOrderId: String? = null
    protected var idempotencyPaymentMethod: String? = null
    protected var idempotencyKey: String? = null
    /**
     * Maps each payment method string to its key, but only for the current order; it is cleared
     * when the order changes.
     */
    protected val idempotencyKeyMap = mutableMapOf<String, String>()

    override fun generateIdempotency(orderId: String, paymentMethod: String): String {
        // The key is recomputed only when the order or the method differs from the previous call.
        // For example, (A, m1) creates key k1, and (A, m2) keeps the map and creates k2. Returning
        // to (A, m1) reuses k1 from the map, while (B, m1) clears the map and creates a new key.
        if (idempotencyOrderId != orderId || idempotencyPaymentMethod != paymentMethod) {
            val isSameOrder = idempotencyOrderId == orderId
            if (!isSameOrder) {
                idempotencyKeyMap.clear()
            }
            idempotencyOrderId = orderId
            idempotencyPaymentMethod = paymentMethod
            idempotencyKey = idempotencyKeyMap.getOrElse(paymentMethod) {
                // The hash code of a random UUID is an Int that may be negative, and removing the
                // minus sign turns -12345 into 12345.
                UUID.randomUUID().hashCode().toString().replace("-", "").also {
                    idempotencyKeyMap[paymentMethod] = it
                }
            }
        }
        return "rePay-$idempotencyOrderId-$idempotencyKey".toDefaultValue()
    }

    /**
     * Fire and forget: the event is sent on its own coroutine, and its failures are swallowed so
     * the retry flow is not affected.
     */
    override fun sendRetryPaymentInitiatedEvent(orderId: String, retryPaymentModel: RetryPaymentModel) {
        viewModelScope.launch {
            val request = SendRetryPaymentInitiatedEventUseCase.Request(
                orderId = orderId,
                finalPrice = retryPaymentModel.amount,
                paymentMethod = retryPaymentModel.paymentType?.analyticValue,
                ippTerms = retryPaymentModel.ippTerm
            )
            sendRetryPaymentInitiatedEventUseCase
                .invoke(request, coroutineDispatcherProvider.io)
                .catch {
                    // NOP.
                }.collect()
        }
    }

    /**
     * Shows the payment-type-not-allowed error with a localized message set on that error
     * constant, then reloads the order so the payment data is refreshed.
     */
    override fun flowUpdatePaymentMethods() {
        uiEventFlow.update {
            val error = RetryPaymentErrorCase.PAYMENT_GATEWAY_NOT_ALLOW_REQUEST_PAYMENT_TYPE
            error.errorMessage =
                localizedResources.getString(com.zalvator.app.R.string.checkout_due_to_high_traffic)
            OrderDetailUiEvent.RetryPaymentV3Error(error = error)
        }
        fetchOrderDetailV3(orderNo)
    }

    override fun resetUiEvent() {
        uiEventFlow.update {
            // Returning to Empty lets the next event be emitted even if it equals the previous
            // one.
            OrderDetailUiEvent.Empty
        }
    }

    /**
     * Records the page entry point on its own coroutine and ignores any failure.
     */
    override fun addPageEntryPoint(pageDetail: PageDetail) {
        viewModelScope.launch {
            addPageEntryPointUseCase
                .invoke(
                    AddPageEntryPointUseCase.Request(pageDetail),
                    coroutineDispatcherProvider.io
                ).catch {
                    // NOP.
                }
                .collect()
        }
    }

    /**
     * Placed after every property initializer, so the first fetch runs only once all fields,
     * including tempOrderDetailModel and the idempotency state, have been set up.
     */
    init {
        fetchOrderDetailV3(orderNo)
    }
}
