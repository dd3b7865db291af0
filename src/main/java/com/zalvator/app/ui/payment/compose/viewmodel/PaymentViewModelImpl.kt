/*
 * Backs a payment-method selection screen by loading payment channels and, depending on the source
 * screen, an installment (IPP) promotion check. The two are combined so that the IPP channel is
 * enabled only when installment is allowed, and the results are published as state flows. Recent
 * payment methods load separately through their own call and are cached, so a selected recent
 * method can be moved to the front of that list. The selected method is seeded in init from
 * saved-state args and drives the button text and icon flows. Loading runs in viewModelScope on
 * the provider's io dispatcher.
 */
package com.zalvator.app.ui.payment.compose.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zalvator.app.R
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.checkout.ipp.ValidateIPPPromotionsRequest
import com.zalvator.domain.usecase.checkout.ipp.SetIPPPromotionsInMemoryUseCase
import com.zalvator.domain.usecase.checkout.ipp.ValidateIPPPromotionsUseCase
import com.zalvator.domain.usecase.checkout.ipp.ValidateIPPRetryPaymentUseCase
import com.zalvator.domain.usecase.common.analytics.SendPaymentMethodSelectionPageClickedEventUseCase
import com.zalvator.domain.usecase.payment.GetChannelPaymentMethodUseCase
import com.zalvator.domain.usecase.payment.GetRecentPaymentMethodUseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.SourceScreens
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.checkout.args.PaymentMethodArgs
import com.zalvator.model.model.checkout.ipp.ValidateIPPPromotionsModel
import com.zalvator.model.model.checkout.ipp.fillUnsupportedTerm
import com.zalvator.model.model.payment.v2.CheckoutPaymentMethod
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import com.zalvator.model.model.payment.v2.PaymentMethodChannelModel
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements both the view model and its Input interface, so the input property returns this same
 * instance.
 */
class PaymentViewModelImpl(
    internal val savedStateHandle: SavedStateHandle,
    private val channelPaymentMethodUseCase: GetChannelPaymentMethodUseCase,
    private val recentPaymentMethodUseCase: GetRecentPaymentMethodUseCase,
    private val validateIPPPromotionsUseCase: ValidateIPPPromotionsUseCase,
    private val setIPPPromotionsInMemoryUseCase: SetIPPPromotionsInMemoryUseCase,
    private val validateIPPRetryPaymentUseCase: ValidateIPPRetryPaymentUseCase,
    private val sendPaymentMethodSelectionEventUseCase: SendPaymentMethodSelectionPageClickedEventUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    override val sourceScreens: SourceScreens,
) : PaymentViewModel(), PaymentViewModel.Input {

    /**
     * Stays Loading until the combined channel and promotion flow first emits or fails.
     */
    override val channelUiState: MutableStateFlow<PaymentMethodUiState> = MutableStateFlow(PaymentMethodUiState.Loading)
    override val recentlyUiState: MutableStateFlow<PaymentMethodUiState> = MutableStateFlow(PaymentMethodUiState.Loading)
    /**
     * Null means nothing is selected yet; init seeds it from the args.
     */
    private val selectedPaymentState = MutableStateFlow<CheckoutPaymentMethod?>(null)
    override val selectedPayment = selectedPaymentState.asStateFlow()

    /**
     * Holds the last list collected by getRecentlyPaymentMethod; sortRecentlyPaymentMethod always
     * rebuilds from this list, so before the first collection it reorders an empty list.
     */
    private var recentPaymentMethods: List<RecentPaymentMethodModel> = emptyList()

    private val ippPromotionsUiStateFlow = MutableStateFlow(IPPPromotionsUiState())
    override val ippPromotionsUiState: StateFlow<IPPPromotionsUiState> = ippPromotionsUiStateFlow.asStateFlow()

    /**
     * Read lazily from the "args" key and may be null, so every use goes through safe calls and
     * toDefaultValue.
     */
    private val paymentMethodArgs by lazy {
        savedStateHandle.get<PaymentMethodArgs?>("args")
    }

    init {
        getChannelPaymentMethod()
        (paymentMethodArgs?.recentPaymentMethod ?: paymentMethodArgs?.paymentMethodChannel).apply {
            selectedPaymentState.value = this
        }
    }

    override fun getChannelPaymentMethod() {
        viewModelScope.launch {
            val channelPaymentMethodsFlow = channelPaymentMethodUseCase.invoke(
                Unit,
                coroutineDispatcherProvider.io
            )

            // Picks the promotion source: CHECKOUT validates the quotation, ORDER_DETAIL validates
            // a retry by order number, and any other screen gets a fixed model with canInstallment
            // false.
            val ippPromotionsFlow = when (sourceScreens) {
                SourceScreens.CHECKOUT -> {
                    validateIPPPromotionsUseCase.invoke(
                        ValidateIPPPromotionsRequest(
                            quotationSignature = paymentMethodArgs?.quotationSignature.toDefaultValue(),
                            quotationData = paymentMethodArgs?.quotationData.toDefaultValue(),
                            couponCodes = paymentMethodArgs?.couponCodes.toDefaultValue(),
                            useZalvatorPoint = paymentMethodArgs?.useZalvaTorPoint.toDefaultValue(),
                        ),
                        coroutineDispatcherProvider.io
                    ).catch {
                        // A failed check emits an empty model instead of failing, so the channel
                        // list still loads with the IPP channel disabled.
                        emit(
                            ValidateIPPPromotionsModel(
                                terms = emptyList(),
                                canInstallment = false,
                                ippConditionHtml = "",
                                ippDescriptions = emptyList()
                            ),
                        )
                    }.map {
                        // The raw model goes to the in-memory store in its own coroutine, while
                        // the version passed on to the UI is the one from fillUnsupportedTerm.
                        setIPPPromotionsInMemory(it)
                        it.fillUnsupportedTerm()
                    }
                }

                SourceScreens.ORDER_DETAIL -> {
                    validateIPPRetryPaymentUseCase.invoke(
                        paymentMethodArgs?.orderNo.toDefaultValue(),
                        coroutineDispatcherProvider.io
                    ).catch {
                        emit(
                            ValidateIPPPromotionsModel(
                                terms = emptyList(),
                                canInstallment = false,
                                ippConditionHtml = "",
                                ippDescriptions = emptyList()
                            ),
                        )
                    }.map {
                        setIPPPromotionsInMemory(it)
                        it.fillUnsupportedTerm()
                    }
                }

                else -> {
                    // Emits once, so combine proceeds as soon as the channel flow emits.
                    flowOf(
                        ValidateIPPPromotionsModel(
                            terms = emptyList(),
                            canInstallment = false,
                            ippConditionHtml = "",
                            ippDescriptions = emptyList()
                        )
                    )
                }
            }

            // Combine emits only after both flows have emitted at least once, then recomputes
            // whenever either emits again, refreshing both the channel state and the IPP state.
            combine(
                channelPaymentMethodsFlow,
                ippPromotionsFlow,
            ) { channelPaymentMethods: List<PaymentMethodChannelModel>, ippPromotionsResponse ->
                channelPaymentMethods.mapNotNull { paymentMethod ->
                    when (paymentMethod.paymentType) {
                        // Only the IPP channel is enabled from the promotion result's canInstallment.
                        // All other channels are passed through as they are.
                        PaymentMethodChannel.IPP -> {
                            // For example, if canInstallment is false, the IPP entry stays in the
                            // list as a copy with isEnabled false.
                            paymentMethod.copy(
                                isEnabled = ippPromotionsResponse.canInstallment
                            )
                        }

                        else -> paymentMethod
                    }
                }.apply {
                    // Updated as a side effect of each recomputation, so the IPP state changes
                    // before the matching channel Success is set.
                    ippPromotionsUiStateFlow.update {
                        IPPPromotionsUiState(
                            ippPromotionsResponse.terms,
                            ippPromotionsResponse.ippDescriptions,
                            ippPromotionsResponse.ippConditionHtml,
                        )
                    }
                }
            }.catch {
                // Catches failures from the channel flow or from the transform, since promotion
                // failures were already replaced upstream; collection ends here, and a new call to
                // getChannelPaymentMethod starts a fresh one.
                channelUiState.update {
                    PaymentMethodUiState.Error
                }
            }.collect { paymentMethods ->
                channelUiState.update {
                    PaymentMethodUiState.Success(paymentMethods)
                }
            }
        }
    }

    override fun getRecentlyPaymentMethod(refresh: Boolean) {
        viewModelScope.launch {
            recentPaymentMethodUseCase.invoke(
                refresh,
                coroutineDispatcherProvider.io
            ).catch {
                recentlyUiState.update {
                    PaymentMethodUiState.Error
                }
            }.collect { paymentMethods ->
                recentPaymentMethods = paymentMethods
                // If the current selection is a recent method, the list is shown with it moved
                // first; for a channel selection or no selection, the list is shown as collected.
                selectedPaymentState.value?.apply {
                    when (this) {
                        is RecentPaymentMethodModel -> sortRecentlyPaymentMethod(this)
                        else -> recentlyUiState.update {
                            PaymentMethodUiState.Success(paymentMethods)
                        }
                    }
                } ?: run {
                    recentlyUiState.update {
                        PaymentMethodUiState.Success(paymentMethods)
                    }
                }
            }
        }
    }

    /**
     * Returns true when the recent payment methods contain no card.
     */
    override val isAddCreditCardRequired: Boolean get() {
        // Only a Success state is inspected; for Loading or Error the chain yields null, which
        // toDefaultValue turns into a Boolean before it is negated.
        return (recentlyUiState.value as? PaymentMethodUiState.Success)?.items?.any { it.paymentType == PaymentMethodChannel.CARD }.toDefaultValue().not()
    }

    override fun sendEventPaymentMethodSelectionPageClicked(paymentType: PaymentMethodChannel) {
        viewModelScope.launch {
            val request = SendPaymentMethodSelectionPageClickedEventUseCase.Request(
                paymentMethod = paymentType.analyticValue,
                entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.Payment.PAYMENT_METHOD_SELECTION
            )
            // Collecting is what runs the analytics request; any error is swallowed, so event
            // sending never changes UI state.
            sendPaymentMethodSelectionEventUseCase
                .invoke(request, coroutineDispatcherProvider.io)
                .catch {}
                .collect()
        }
    }

    /**
     * Called from inside the combine transform; it launches an independent coroutine, and failures
     * of the store are ignored.
     */
    override fun setIPPPromotionsInMemory(ippPromotions: ValidateIPPPromotionsModel) {
        viewModelScope.launch {
            setIPPPromotionsInMemoryUseCase.invoke(
                ippPromotions,
                coroutineDispatcherProvider.io
            ).catch {
            }.collect {
            }
        }
    }

    /**
     * Only replaces the selection; reordering the recent list is the separate
     * sortRecentlyPaymentMethod call.
     */
    override fun setSelectedPaymentMethod(recentlySelected: CheckoutPaymentMethod) {
        selectedPaymentState.update {
            recentlySelected
        }
    }

    override fun sortRecentlyPaymentMethod(recentlySelected: RecentPaymentMethodModel) {
        recentlyUiState.update {
            // Built from the cached list each time, so earlier reorders do not accumulate.
            val newPayment = recentPaymentMethods.toMutableList().apply {
                // Matches by equality against a copy with isSelect false, so it finds the cached
                // entry only if that entry's other fields equal the selection's. For example, with
                // cache [A, B, C] and a selected B with isSelect true, B is removed and the
                // selected copy is inserted at the front, giving [B, A, C]; with no match, the
                // order is kept.
                if (remove(recentlySelected.copy(isSelect = false))) {
                    add(0, recentlySelected)
                }
            }
            PaymentMethodUiState.Success(newPayment)
        }
    }

    /**
     * A recent method gets the select label, card and IPP channels get their own confirm labels,
     * and everything else, including null, gets the common confirm label.
     */
    override val buttonStringResourceId: Flow<Int> =
        selectedPayment.map {
            when (it) {
                is RecentPaymentMethodModel -> R.string.payment_select
                is PaymentMethodChannelModel -> {
                    when (it.paymentType) {
                        PaymentMethodChannel.CARD -> R.string.payment_method_credit_card_confirm_text
                        PaymentMethodChannel.IPP -> R.string.payment_method_ipp_card_confirm_text
                        else -> R.string.common_confirm
                    }
                }
                else -> R.string.common_confirm
            }
        }

    /**
     * Only card and IPP channel models show an icon; recent methods, other channels and null map
     * to no icon.
     */
    override val buttonIconResourceId: Flow<Int?> =
        selectedPayment.map {
            when (it) {
                is PaymentMethodChannelModel -> when (it.paymentType) {
                    PaymentMethodChannel.CARD -> R.drawable.ic_add
                    PaymentMethodChannel.IPP -> R.drawable.ic_add
                    else -> null
                }
                else -> null
            }
        }

    override val input: Input
        get() = this

}
