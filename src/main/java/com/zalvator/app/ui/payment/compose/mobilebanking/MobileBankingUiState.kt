/*
 * Four states for loading mobile banking options; only Success carries a list, and Empty is a
 * separate state.
 */
package com.zalvator.app.ui.payment.compose.mobilebanking

import com.zalvator.model.model.payment.MobileBankingModel

sealed interface MobileBankingUiState {
    data object Loading: MobileBankingUiState
    data class Success(val mobileBankingList: List<MobileBankingModel>): MobileBankingUiState
    data object Empty: MobileBankingUiState
    data object Error: MobileBankingUiState
}
