/*
 * Declares the contract that a credit card form screen observes and drives. Each field's
 * validation result and the add-card outcome come out as flows, and the nested Input takes field
 * values to check, the submit request and the promotion details request.
 */
package com.zalvator.app.ui.payment.compose.card.add

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.payment.compose.viewmodel.IPPPromotionsUiState

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class PaymentAddCreditCardViewModel : BaseViewModel() {
    /**
     * Typed only as SharedFlow, so callers cannot read a current value from it the way they can
     * from the StateFlow fields below.
     */
    abstract val addCreditCardUiState: SharedFlow<AddCreditCardUiState>
    abstract val isErrorCardHolderName: StateFlow<CardNameUiState>
    abstract val isErrorCardNumber: StateFlow<Boolean>
    abstract val isErrorCardCvv: StateFlow<Boolean>
    abstract val isErrorCardExpDate: StateFlow<CardExpDateUiState>

    abstract val input: Input
    /**
     * Nullable, so observers must handle a null promotions state.
     */
    abstract  val ippPromotionsUiState: StateFlow<IPPPromotionsUiState?>

    interface Input {
        fun validateCardHolderName(name: String): Boolean
        fun addNewCreditCard(name: String, cardNumber: String, securityCode: String, expirationDate: String)
        fun validateCardNumber(number: String): Boolean
        fun validateCardCVV(cvv: String): Boolean
        fun validateCardExpDate(exp: String): Boolean
        fun getIPPPromotionDetails()
    }
}
