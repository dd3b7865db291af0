/*
 * Runs the add-card screen. Each validate method checks one field and writes its error state into
 * a StateFlow that the screen observes. addNewCreditCard parses the expiry, sends an analytics
 * event and runs the tokenizing use case, turning its flow into Loading, Error or Authentication
 * events on a SharedFlow. Instalment promotions are loaded once at construction into their own
 * StateFlow. Submission does not read the validation flows and only re-checks the expiry format,
 * so the caller must validate the fields first.
 */
package com.zalvator.app.ui.payment.compose.card.add

import androidx.lifecycle.viewModelScope
import com.zalvator.app.R
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.base.handleError
import com.zalvator.app.ui.payment.compose.viewmodel.IPPPromotionsUiState
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.payment.opn.OpnCreditCardTokenRequest
import com.zalvator.data.data.remote.payment.opn.OpnErrorException
import com.zalvator.domain.usecase.checkout.ipp.GetIPPPromotionsInMemoryUseCase
import com.zalvator.domain.usecase.common.analytics.SendAddNewCardInitiatedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendSolvilixSDKErrorEventUseCase
import com.zalvator.domain.usecase.payment.v2.AddNewCreditCardWithOpnTokenUseCase
import com.zalvator.extension.convertYYtoYYYY
import com.zalvator.extension.extractCreditCardExpFormat
import com.zalvator.extension.isValidCreditCardExpFormat
import com.zalvator.model.model.checkout.ipp.fillUnsupportedTerm
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements both the view model and its Input interface, which is why input returns this.
 */
class PaymentAddCreditCardViewModelImpl(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val addCreditCardUseCase: AddNewCreditCardWithOpnTokenUseCase,
    private val ippPromotionsUseCase: GetIPPPromotionsInMemoryUseCase,
    private val sendAddNewCardEventUseCase: SendAddNewCardInitiatedEventUseCase,
    private val localizedResources: LocalizedResources,
    private val sendSolvilixErrorEventUseCase: SendSolvilixSDKErrorEventUseCase,
) : PaymentAddCreditCardViewModel(), PaymentAddCreditCardViewModel.Input {

    /* Private Mutable Flow */
    private val cardNumberErrorState = MutableStateFlow(false)
    /**
     * Starts as Completed so untouched fields show no error.
     */
    private val cardHolderNameErrorState = MutableStateFlow<CardNameUiState>(CardNameUiState.Completed)
    private val cardExpDateErrorState = MutableStateFlow<CardExpDateUiState>(CardExpDateUiState.Completed)
    private val cardCvvErrorState = MutableStateFlow(false)

    /* UI Mutable Flow */
    private val addCreditCardUiEvents = MutableSharedFlow<AddCreditCardUiState>()
    /**
     * Holds an empty default until promotions arrive, and keeps it if the use case fails.
     */
    private val ippPromotionsMutableState = MutableStateFlow(IPPPromotionsUiState())

    init {
        // Init blocks and property initializers run in declaration order, so this must stay below
        // ippPromotionsMutableState, which it writes to.
        getIPPPromotionDetails()
    }

    /* Input */
    override fun addNewCreditCard(name: String, cardNumber: String, securityCode: String, expirationDate: String) {
        viewModelScope.launch {
            // An unparsable expiry returns with no event at all, so the screen sees neither
            // Loading nor Error.
            if (!expirationDate.isValidCreditCardExpFormat()) return@launch
            val expiration = expirationDate.extractCreditCardExpFormat() ?: return@launch
            // analytics event
            sendAddNewCardInitiatedEvent()
            val month = expiration.first
            // The second part of the parsed expiry is converted from a two-digit year to a
            // four-digit year before it goes into the token request.
            val yearFormat = expiration.second.convertYYtoYYYY()
            addCreditCardUseCase.invoke(
                parameters = OpnCreditCardTokenRequest(
                    expirationMonth = month,
                    expirationYear = yearFormat,
                    name = name,
                    number = cardNumber,
                    securityCode = securityCode,
                ),
                coroutineContext = dispatcherProvider.io
            ).onStart { addCreditCardUiEvents.emit(AddCreditCardUiState.Loading) }
                .catch {
                    // analytics event for card SDK errors
                    if (it !is OpnErrorException) {
                        // For failures other than card SDK errors, the handled error's message is
                        // shown, or the generic default string if that message is null.
                        addCreditCardUiEvents.emit(
                            AddCreditCardUiState.Error(
                                it.handleError().message ?: localizedResources.getString(R.string.common_default_error)
                            )
                        )
                    } else {
                        // For card SDK errors, the code and message go to analytics first, and
                        // then a fixed failure text is shown instead of the SDK's text.
                        sendSolvilixErrorEvent(it)
                        addCreditCardUiEvents.emit(
                            AddCreditCardUiState.Error(
                                localizedResources.getString(R.string.payment_add_card_fail)
                            )
                        )
                    }
                }.collect { addCreditCardUiEvents.emit((AddCreditCardUiState.Authentication(it))) }
        }
    }

    /**
     * Collecting suspends until the event is sent, so the token request starts only afterwards.
     * Failures are logged and swallowed, so analytics never blocks adding the card.
     */
    private suspend fun sendAddNewCardInitiatedEvent() {
        sendAddNewCardEventUseCase(SendAddNewCardInitiatedEventUseCase.Request, dispatcherProvider.io)
            .catch { Timber.e(it) }
            .collect { }
    }

    /**
     * Sends the SDK's error code and message together, and likewise logs and swallows its own
     * failures.
     */
    private suspend fun sendSolvilixErrorEvent(error: OpnErrorException) {
        val request = SendSolvilixSDKErrorEventUseCase.Request(error.errorCode, error.errorMessage)
        sendSolvilixErrorEventUseCase(request, dispatcherProvider.io)
            .catch { Timber.e(it) }
            .collect { }
    }

    override fun getIPPPromotionDetails() {
        viewModelScope.launch {
            // Errors from the use case are logged only, and the previous promotions state stays.
            ippPromotionsUseCase(Unit, dispatcherProvider.io).catch { Timber.e(it) }
                .map { it.fillUnsupportedTerm() }
                .collect { ippPromotionsResult ->
                    ippPromotionsMutableState.update {
                        // Replaces the whole state with the filled result's terms, descriptions
                        // and condition HTML.
                        IPPPromotionsUiState(
                            ippPromotionsResult.terms,
                            ippPromotionsResult.ippDescriptions,
                            ippPromotionsResult.ippConditionHtml
                        )
                    }
                }
        }
    }

    override fun validateCardCVV(cvv: String): Boolean {
        // Only the length is checked. "12" sets the error and returns false, while "123" or longer
        // passes, even if it contains non-digits.
        val isInCompleted = cvv.length < 3
        cardCvvErrorState.update { isInCompleted }
        return !isInCompleted
    }

    override fun validateCardExpDate(exp: String): Boolean {
        // Incompleteness is checked before format. "1" gives Error, not InvalidFormat, and an
        // empty string also gives Error because its length is 0.
        val isInCompleted = (exp.length < 4)
        val isInvalidFormat = (exp.isNotEmpty() && !exp.isValidCreditCardExpFormat())
        cardExpDateErrorState.update {
            when {
                isInCompleted -> CardExpDateUiState.Error
                isInvalidFormat -> CardExpDateUiState.InvalidFormat
                else -> CardExpDateUiState.Completed
            }
        }
        return !isInCompleted && !isInvalidFormat
    }

    override fun validateCardHolderName(name: String): Boolean {
        cardHolderNameErrorState.update {
            when {
                name.isEmpty() -> CardNameUiState.Empty
                // Allows Latin letters, the Thai range, dots, hyphens, apostrophes and whitespace.
                // A name with a digit, such as "Ann 2", gives InvalidFormat.
                !name.matches("^[A-Za-zก-๙.\\-'\\s]+$".toRegex()) -> CardNameUiState.InvalidFormat
                else -> CardNameUiState.Completed
            }
        }
        // The result is read back from the state just written, so it matches what the screen
        // shows.
        return cardHolderNameErrorState.value == CardNameUiState.Completed
    }

    override fun validateCardNumber(number: String): Boolean {
        // Only the length is checked. 15 characters give an error, and 16 or more pass.
        val isInCompleted = number.length < 16
        cardNumberErrorState.update { isInCompleted }

        return !isInCompleted
    }

    /* Output */
    override val addCreditCardUiState: SharedFlow<AddCreditCardUiState>
        get() = addCreditCardUiEvents

    /**
     * Gives the screen a read-only view, so only getIPPPromotionDetails changes promotions.
     */
    override val ippPromotionsUiState: StateFlow<IPPPromotionsUiState> = ippPromotionsMutableState.asStateFlow()

    override val isErrorCardCvv: StateFlow<Boolean>
        get() = cardCvvErrorState

    override val isErrorCardExpDate: StateFlow<CardExpDateUiState>
        get() = cardExpDateErrorState

    override val isErrorCardHolderName: StateFlow<CardNameUiState>
        get() = cardHolderNameErrorState

    override val isErrorCardNumber: StateFlow<Boolean>
        get() = cardNumberErrorState

    override val input: PaymentAddCreditCardViewModel.Input
        get() = this

    companion object {
        const val TRANSACTION_ID = "transactionId"
    }
}
