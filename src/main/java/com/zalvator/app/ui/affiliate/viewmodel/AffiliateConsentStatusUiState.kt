/*
 * Consent states a screen can show: still loading, accepted, or not accepted.
 */
package com.zalvator.app.ui.affiliate.viewmodel

sealed interface AffiliateConsentStatusUiState {
    data object Loading : AffiliateConsentStatusUiState

    data object Accepted : AffiliateConsentStatusUiState

    data object NoAccepted : AffiliateConsentStatusUiState
}
