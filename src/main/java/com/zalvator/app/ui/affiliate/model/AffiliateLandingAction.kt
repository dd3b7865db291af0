/*
 * Closed set of events the affiliate landing screen emits, covering navigation, consent, login and
 * links opened inside its webview.
 */
package com.zalvator.app.ui.affiliate.model

import android.net.Uri

sealed class AffiliateLandingAction {
    data class NavigateToDashboard(val websiteUrl: String) : AffiliateLandingAction()

    data object ConsentAcceptedClick : AffiliateLandingAction()

    data object BackClick : AffiliateLandingAction()

    data object LoginClick : AffiliateLandingAction()

    data class InsideWebviewClick(val uri: Uri) : AffiliateLandingAction()
}
