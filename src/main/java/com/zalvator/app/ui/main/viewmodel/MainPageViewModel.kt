/*
 * Declares the contract that a main page view model must fulfil, while leaving every
 * implementation to a subclass. Observable state flows out to the view through LiveData and
 * SharedFlow properties: page changes, forced reloads, guest mode, feature flags, menu items and
 * back-to-top visibility. Commands and analytics events flow back in through the nested Input
 * interface, which views reach through the single input property. The class's own code only
 * forwards the analytics use case to BaseViewModel.
 */
package com.zalvator.app.ui.main.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.common.Event
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.data.util.featuresetting.data.Feature
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.deeplink.DeepLinkItemsModel
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.menu.MenuItem
import kotlinx.coroutines.flow.SharedFlow
import java.util.Locale

/**
 * Subclasses must take the analytics use case, because the constructor hands it straight to
 * BaseViewModel.
 */
abstract class MainPageViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {

    abstract val onPageChange: LiveData<Int>
    /**
     * Unlike onPageChange, this can carry null as well as a fragment id.
     */
    abstract val forceReloadFragment: LiveData<Int?>

    abstract val deeplinkUTMData: DeepLinkUTMModel?
    abstract val resetScrollPosition: SharedFlow<Unit>
    abstract val onOpenPhotoPicker: LiveData<Unit>
    abstract val isRequestNotificationPermissionOnFirstLaunch: LiveData<Boolean>
    abstract val searchImageFeatureEnable: LiveData<Boolean>
    abstract val guestMode: LiveData<Boolean>
    abstract val isPopularIdeaTopPlacement: LiveData<Boolean>

    abstract val shouldReloadAfterAuthChangedEvent: LiveData<Event<Boolean>>
    abstract val backToTopUiState: SharedFlow<Boolean>
    /**
     * Takes a LiveData stream rather than a plain Boolean value.
     */
    abstract fun setGuestMode(guestMode: LiveData<Boolean>)
    abstract val myNavMenuItem: LiveData<List<MenuItem>>
    abstract val myOtherMenuItem: LiveData<List<MenuItem>>
    abstract val currentFragment: Int?
    abstract val featureFlag: Map<Feature<Boolean>, Boolean>

    abstract val input: Input

    interface Input {
        fun updateCurrentFragment(fragmentId: Int)
        fun updateStatusCamera(isGranted: Boolean)
        fun eventLoginInitiate(entryPoint: String)
        fun addPageEntryPoint(pageDetail: PageDetail)
        fun setForceReloadFragment(itemId: Int?)
        fun eventCartTabClicked()
        /**
         * The whole pair may be null, and when it is present its second element may also be null.
         */
        val deeplinkPostId: Pair<String, String?>?
        val deeplinkCommunityId: Pair<String, String?>?
        val isGuestMode: Boolean
        fun nevBarClick(id: Int)

        fun fetchProfileWithoutCache()
        fun showBackToTop(isShow: Boolean)
        fun resetScrollPosition()
        fun eventMainTabClicked()
        fun eventShopTabClicked()
        fun fetchFeatureToggle()
        fun fetchSearchFeatureToggleStatus()
        fun eventCommunityTabClicked()
        fun eventProfileTabClicked()
        fun updateNotificationUserLanguage(language: String)
        fun openPhotoPicker()
        fun eventSignOutClicked()
        fun updateRequestNotificationPermissionOnFirstLaunch(isRequest: Boolean)
        fun eventImageSearchInitiated(entryPoint: String)
        fun sendShouldReloadAfterAuthenChangedEvent()
        fun clearDataFromDeeplink()
        fun fetchFirebaseNNClubBanner()
        fun fetchProfileMenuFeatureFlag()
        /**
         * Both the locale in use and the chosen locale are passed, so the implementation receives
         * the before and after values together.
         */
        fun eventLanguageChange(currentLocale: Locale, localeSelect: Locale, entryPoint: String)
        fun eventHelpCenterClicked(entryPoint: String)
        fun eventContactCSClicked()
        fun eventCreditAndDebitcardViewed()
        fun eventMyAddressViewed()
        fun eventMyWarrantyClicked()
        /**
         * Every argument defaults to null, so callers name only the parts a given deep link
         * actually carries.
         */
        fun setupDataFromDeeplink(
            postId: String? = null,
            communityId: String? = null,
            affiliateUserId: String? = null,
            utmData: DeepLinkUTMModel? = null,
            deepLinkItems: DeepLinkItemsModel? = null
        )
    }
}
