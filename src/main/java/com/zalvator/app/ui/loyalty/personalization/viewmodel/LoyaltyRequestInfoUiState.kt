/*
 * The screen is either still loading or showing a page, whose index the pager scrolls to.
 */
package com.zalvator.app.ui.loyalty.personalization.viewmodel

sealed class LoyaltyRequestInfoUiState {
    data object Loading: LoyaltyRequestInfoUiState()
    data class Success(
        val page: Int
    ): LoyaltyRequestInfoUiState()
}
