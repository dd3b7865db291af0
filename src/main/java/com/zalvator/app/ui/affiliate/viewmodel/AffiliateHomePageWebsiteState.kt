/*
 * Loading, error, or success states for fetching a home page website string.
 */
package com.zalvator.app.ui.affiliate.viewmodel

sealed interface AffiliateHomePageWebsiteState {
    data object Loading : AffiliateHomePageWebsiteState
    data class Success(val website: String) : AffiliateHomePageWebsiteState
    data object Error : AffiliateHomePageWebsiteState
}
