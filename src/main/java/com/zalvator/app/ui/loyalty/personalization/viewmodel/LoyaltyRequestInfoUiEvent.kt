/*
 * Closed set of events the loyalty info flow can emit; only ErrorMessage carries data, a message
 * that may itself be null.
 */
package com.zalvator.app.ui.loyalty.personalization.viewmodel

sealed class LoyaltyRequestInfoUiEvent {
    data object Completed : LoyaltyRequestInfoUiEvent()
    data object PartialCompleted : LoyaltyRequestInfoUiEvent()
    data class ErrorMessage(val message: String?): LoyaltyRequestInfoUiEvent()
    data object Exit: LoyaltyRequestInfoUiEvent()
    data object Empty: LoyaltyRequestInfoUiEvent()
}
