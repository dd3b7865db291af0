/*
 * Outcome of submitting an affiliate registration: Initial, Success, a Failure whose flags mark
 * each invalid field, or a network error message.
 */
package com.zalvator.app.ui.affiliate.viewmodel

sealed interface AffiliateRegistrationActionState {

    data object Initial : AffiliateRegistrationActionState
    data object Success : AffiliateRegistrationActionState
    data class Failure(
        val isFirstNameFailure: Boolean,
        val isLastNameFailure: Boolean,
        val isLinkPageFailure: Boolean,
        val isFollowerSelectedFailure: Boolean,
    ) : AffiliateRegistrationActionState

    data class NetworkError(val errorMsg: String) : AffiliateRegistrationActionState
}
