/*
 * Represents the website lookup as loading, error, or a success that holds the website string.
 */
package com.zalvator.app.ui.affiliate.viewmodel

sealed interface AffiliateAgentHomePageWebsiteState {
    data object Loading : AffiliateAgentHomePageWebsiteState

    data object Error : AffiliateAgentHomePageWebsiteState

    data class Success(val website: String) : AffiliateAgentHomePageWebsiteState {
    }
}
