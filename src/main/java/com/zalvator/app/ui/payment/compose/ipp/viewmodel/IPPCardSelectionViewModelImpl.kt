/*
 * Drives an installment card-selection screen through two state flows: one holds the card list and
 * a loading flag, the other holds promotion terms and descriptions. Creating the view model starts
 * the promotion load, while getCards must be called separately. getCards reads the in-memory
 * promotions again and passes their descriptions, with the grand total from the saved-state args,
 * to the card use case. It then publishes the resulting cards. mapToRecentPaymentMethodModel turns
 * a chosen description and item into a recent payment method record.
 */
package com.zalvator.app.ui.payment.compose.ipp.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zalvator.app.ui.payment.compose.viewmodel.IPPPromotionsUiState
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.domain.usecase.checkout.ipp.GetIPPPromotionsInMemoryUseCase
import com.zalvator.domain.usecase.payment.ipp.GetIPPCardsUseCase
import com.zalvator.model.model.checkout.args.PaymentIPPSelectionArgs
import com.zalvator.model.model.checkout.ipp.IPPDescriptionModel
import com.zalvator.model.model.checkout.ipp.IPPItemModel
import com.zalvator.model.model.checkout.ipp.fillUnsupportedTerm
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import com.zalvator.model.model.payment.v2.PaymentMethodCreditCard
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class IPPCardSelectionViewModelImpl(
    internal val savedStateHandle: SavedStateHandle,
    private val getIPPPromotionsInMemoryUseCase: GetIPPPromotionsInMemoryUseCase,
    private val getIPPCardsUseCase: GetIPPCardsUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : IPPCardSelectionViewModel(), IPPCardSelectionViewModel.Input {

    /**
     * Callers reach the actions through input, which is this same instance.
     */
    override val input: IPPCardSelectionViewModel.Input = this

    /**
     * Loading starts as true, so the screen shows loading until getCards finishes.
     */
    private val mutableUiState = MutableStateFlow(UiState(isLoading = true))

    override val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    private val mutablePromotionsUiState = MutableStateFlow(IPPPromotionsUiState())

    override val ippPromotionsUiState: StateFlow<IPPPromotionsUiState> = mutablePromotionsUiState.asStateFlow()

    /**
     * The args are read on first use inside getCards, and the getter throws IllegalStateException
     * if the "args" entry is missing.
     */
    private val args: PaymentIPPSelectionArgs by lazy { checkNotNull(savedStateHandle.get<PaymentIPPSelectionArgs>("args")) }

    init {
        getPromotionDetails()
    }

    override fun getCards() {
        viewModelScope.launch {
            // onStart sets loading before promotions are read, and onCompletion clears it once the
            // promotions flow ends, including by error or cancellation.
            val promotions =
                getIPPPromotionsInMemoryUseCase(Unit, coroutineDispatcherProvider.io)
                    .onStart { mutableUiState.update { it.copy(isLoading = true) } }
                    .onCompletion { mutableUiState.update { it.copy(isLoading = false) } }
                    .map {
                        it.ippDescriptions
                    }

            val cards =
                promotions
                    .transform {
                        // Each promotions emission starts a fresh card query for that list of
                        // descriptions.
                        val params = GetIPPCardsUseCase.Params(args.grandTotal, it)

                        getIPPCardsUseCase(params, coroutineDispatcherProvider.io).collect(this::emit)
                    }.catch {
                        Timber.e(it)
                        emit(emptyList())
                    }

            cards.collect { items ->
                mutableUiState.update {
                    it.copy(cards = items)
                }
            }
        }
    }

    override fun getPromotionDetails() {
        viewModelScope.launch {
            // Errors here are only logged, so the promotions state keeps its previous values.
            getIPPPromotionsInMemoryUseCase(Unit, coroutineDispatcherProvider.io)
                .catch { Timber.e(it) }
                .map { it.fillUnsupportedTerm() }
                .collect { model ->
                    mutablePromotionsUiState.update {
                        it.copy(ippTerms = model.terms, ippDescriptions = model.ippDescriptions)
                    }
                }
        }
    }

    override fun mapToRecentPaymentMethodModel(
        ippDescriptionModel: IPPDescriptionModel?,
        ippItemModel: IPPItemModel?
    ): RecentPaymentMethodModel {
        // Either argument being null throws IllegalArgumentException.
        requireNotNull(ippDescriptionModel)
        requireNotNull(ippItemModel)
        // The id, alias, card type and bank code come from the description, and the credit card
        // value is derived from the bank code.
        return RecentPaymentMethodModel(
            paymentType = PaymentMethodChannel.IPP,
            cardId = ippDescriptionModel.id,
            paymentMethodCreditCard = PaymentMethodCreditCard.from(ippDescriptionModel.bankCode),
            alias = ippDescriptionModel.maskedCard,
            cardType = ippDescriptionModel.cardType,
            bankCode = ippDescriptionModel.bankCode,
            ippItemModel = ippItemModel
        )
    }
}
