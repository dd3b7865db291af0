/*
 * Represents the add-card flow as exactly one of four states; only the authentication and error
 * states carry data.
 */
package com.zalvator.app.ui.payment.compose.card.add

import com.zalvator.model.model.payment.v2.AddCreditCardModel

sealed interface AddCreditCardUiState {
    data object Idle : AddCreditCardUiState
    data object Loading : AddCreditCardUiState

    /**
     * 需要驗證
     */
    data class Authentication(val data: AddCreditCardModel) : AddCreditCardUiState

    /**
     * 錯誤狀態
     */
    data class Error(val errorMsg: String) : AddCreditCardUiState
}
