/*
 * Sends a navigate-to-dashboard action with the loaded website, but only when the website state is
 * Success. Being a plain function, it does this on every call, not once.
 */
package com.zalvator.app.ui.affiliate

import androidx.compose.runtime.State

import com.zalvator.app.ui.affiliate.model.AffiliateRegistrationAction
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateHomePageWebsiteState

internal fun NavigateEffect(
    websiteState: State<AffiliateHomePageWebsiteState>,
    onAction: (AffiliateRegistrationAction) -> Unit
) {
    if (websiteState.value is AffiliateHomePageWebsiteState.Success) {
        // The smart cast does not apply to State.value, so the value is read again and cast by
        // hand.
        val website = (websiteState.value as AffiliateHomePageWebsiteState.Success).website
        onAction(AffiliateRegistrationAction.NavigateToDashboard(website))
    }
}
