/*
 * Landing screen states: Initial, Success with a URL and guest flag, or an existing member's home
 * website.
 */
package com.zalvator.app.ui.affiliate.viewmodel

sealed interface AffiliateLandingUiState {

    data object Initial : AffiliateLandingUiState
    data class Success(
        val url: String, val isGuestMode: Boolean,
    ) : AffiliateLandingUiState

    data class AffiliateMemberExist(
        val homeWebsite: String,
    ) : AffiliateLandingUiState
}
