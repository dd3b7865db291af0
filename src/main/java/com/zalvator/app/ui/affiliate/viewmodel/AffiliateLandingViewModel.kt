/*
 * Abstract contract for the affiliate landing screen's view model, where subclasses expose
 * consent, landing and consent-document state as flows and implement the Input actions. The view
 * triggers work through input, and results come back on affiliateConsentStatusUiState,
 * affiliateLandingUiState and affiliateConsentDocumentUiState. The analytics use case is only
 * passed on to BaseViewModel.
 */
package com.zalvator.app.ui.affiliate.viewmodel

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.affiliate.AffiliateStatusModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class AffiliateLandingViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
) : BaseViewModel(postTrackAnalyticsUseCase) {

    abstract val input: Input
    abstract val affiliateConsentStatusUiState: SharedFlow<AffiliateConsentStatusUiState>
    /**
     * As a StateFlow it always holds a current value, so new collectors receive the latest state
     * at once.
     */
    abstract val affiliateLandingUiState: StateFlow<AffiliateLandingUiState>
    abstract val affiliateStatusArgs: AffiliateStatusModel?
    abstract val affiliateConsentDocumentUiState: SharedFlow<AffiliateConsentDocumentUiState>
    /**
     * Declared var, so every subclass must provide a settable property.
     */
    abstract var affiliateUserType: String?
    abstract val entryPoint: String?
    abstract val isFromDeepLink: Boolean?

    /**
     * Actions that the concrete view model implements for the view.
     */
    interface Input {
        fun getConsentStatus()
        fun getConsentDocument()
        fun acceptConsent()
        fun getAffiliateUserStatusAndConsentStatus()
        fun getAffiliateStatusAndDashboardLink()
        fun getInfluencerAffiliateConsentStatusAndHomeWebsite()
        fun getAffiliateLandingUrl()
        fun eventAffiliateLandingViewed()
        fun eventAffiliateLandingClicked()
    }
}
