package com.zalvator.app.ui.affiliate.viewmodel

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import kotlinx.coroutines.flow.StateFlow

/**
 * Screens read state only through the three StateFlows and send events only through input, so
 * implementations can be swapped without touching the screen.
 */
abstract class AffiliateAgentRegistrationViewModel(
    trackAnalyticsUseCase: PostTrackAnalyticsUseCase,
) : BaseViewModel(trackAnalyticsUseCase) {

    abstract val affiliateAgentHomePageWebsiteState: StateFlow<AffiliateAgentHomePageWebsiteState>

    abstract val affiliateAgentRegistrationUiState: StateFlow<AffiliateAgentRegistrationUiState>

    abstract val affiliateAgentRegistrationActionState: StateFlow<AffiliateAgentRegistrationActionState>

    abstract val input: Input

    interface Input {
        /**
         * Event when user clicked registration
         */
        fun eventAffiliateRegistrationClicked(firstName: String, lastName: String)

        /**
         * Validate each field of firstName and lastName and check if they are valid or not
         */
        fun validatePerField(firstName: String, lastName: String)

        /**
         * Validate firstName and lastName before joining
         */
        fun validateFieldToJoinNow(firstName: String, lastName: String)

        /**
         * Event when user viewed this page
         */
        fun eventAffiliateRegistrationViewed()

        /**
         * Get Affiliate dashboard link
         */
        fun getAffiliateDashboardLink()

        /**
         * Expected to be called once before the other Input methods so the StateFlows leave their
         * starting states.
         */
        fun initialize()
    }
}
