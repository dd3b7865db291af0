/*
 * Contract for the saved-card view model. The UI reads the card list from cardUiState and delete
 * outcomes from deleteState. It calls Input methods to load cards, delete a card, reset the delete
 * state or report a login start.
 */
package com.zalvator.app.ui.payment.compose.card

import com.zalvator.app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class PaymentMyCardViewModel : BaseViewModel() {
    abstract val cardUiState: StateFlow<MyCardUiState>
    abstract val deleteState: SharedFlow<DeleteCardUiState>
    abstract val input: Input

    interface Input {
        fun getMyCreditCard()
        fun deleteCreditCard(cardId: String)
        fun clearDeleteCardState()
        fun eventLoginInitiate(entryPoint: String)
    }
}
