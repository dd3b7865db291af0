/*
 * Closed set of outcomes the affiliate registration screen emits: an error message, dashboard
 * navigation or back.
 */
package com.zalvator.app.ui.affiliate.model

sealed class AffiliateRegistrationAction {
    data class ShowSnackbarError(val errorMsg: String) : AffiliateRegistrationAction()

    data class NavigateToDashboard(val websiteUrl: String) : AffiliateRegistrationAction()

    data object BackClick : AffiliateRegistrationAction()
}
