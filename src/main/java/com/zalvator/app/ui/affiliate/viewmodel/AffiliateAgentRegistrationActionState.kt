/*
 * Describes a registration action's outcome: initial, success, a network error with a message, or
 * a validation failure that flags which name fields failed.
 */
package com.zalvator.app.ui.affiliate.viewmodel

sealed interface AffiliateAgentRegistrationActionState {
    data class NetworkError(val errorMsg: String) : AffiliateAgentRegistrationActionState

    data object Success : AffiliateAgentRegistrationActionState

    data object Initial : AffiliateAgentRegistrationActionState

    data class Failure(
        val isFirstNameFailure: Boolean,
        val isLastNameFailure: Boolean
    ) : AffiliateAgentRegistrationActionState {
        /**
         * Produces the same text that a data class generates by default from these two flags.
         */
        override fun toString(): String {
            return "Failure(isFirstNameFailure=$isFirstNameFailure, isLastNameFailure=$isLastNameFailure)"
        }
    }
}
