/*
 * Declares the view model contract for affiliate registration. The UI observes three state flows:
 * screen content, one-off actions and the home-page website. It sends events and requests through
 * Input. Every Input method returns Unit, so validation, dashboard-link and registration results
 * reach the UI only through those flows. Analytics tracking is passed on to BaseViewModel.
 */
package com.zalvator.app.ui.affiliate.viewmodel

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.affiliate.Follower
import kotlinx.coroutines.flow.StateFlow

abstract class AffiliateRegistrationViewModel(
    trackAnalyticsUseCase: PostTrackAnalyticsUseCase,
) : BaseViewModel(
    trackAnalyticsUseCase
) {
    abstract val affiliateRegistrationUiState: StateFlow<AffiliateRegistrationUiState>

    abstract val affiliateRegistrationActionState: StateFlow<AffiliateRegistrationActionState>

    abstract val affiliateHomePageWebsiteState: StateFlow<AffiliateHomePageWebsiteState>

    abstract val input: Input

    /**
     * Told of a successful sign-in from the landing screen: loads the registration's profile and
     * categories again, for the user now signed in.
     */
    abstract fun notifyRegistrationSuccess()

    interface Input {
        fun initialize()
        fun eventAffiliateRegistrationViewed()
        fun eventAffiliateRegistrationClicked(
            firstName: String,
            lastName: String,
            linkPage: String?,
            email: String?,
            phoneNo: String?,
        )
        fun getAffiliateDashboardLink()
        fun validateFieldToJoinNow(
            firstName: String,
            lastName: String,
            linkPage: String?,
            followerModel: Follower?,
            selectedCategories: List<Int>? = emptyList(),
        )

        fun validatePerField(
            firstName: String,
            lastName: String,
            linkPage: String?,
            followerModel: Follower?,
        )
    }
}
