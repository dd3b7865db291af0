/*
 * Defines the contract for the home screen view model. Observers read the tab list, the selected
 * index, an impression-reset signal and a new-badge flag as LiveData. The screen drives the view
 * model through the Input commands for page setup, page selection and analytics events. The
 * analytics use case is passed straight to BaseViewModel.
 */
package com.zalvator.app.ui.home.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.home.model.HomeNavigationUiTab
import com.zalvator.app.ui.home.model.LandingAction
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.navigation.HomeNavigationTab

abstract class HomeViewModel(
  postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {

  abstract val input: Input
  abstract val pageLists: LiveData<List<HomeNavigationUiTab>>
  abstract val currentPage: LiveData<Int>
  abstract val resetImpression: LiveData<Unit>
  abstract val isShowNewBadgeIdeaTab: LiveData<Boolean>

  interface Input {
    fun clearCurrentFragmentPosition()
    // The flag defaults to false when a caller omits it.
    fun setupPages(isGetABDefaultLanding: Boolean = false)
    fun setCurrentFragmentPage(page: HomeNavigationUiTab)
    fun setCurrentFragmentPageIndex(index: Int)
    fun setDefaultPage(page: HomeNavigationTab)
    fun setABDefaultHomeLandingTab()
    fun resetImpression()
    fun getPageEntryPoint(tab: HomeNavigationUiTab?): EntryPointStateModel?
    fun eventExperimentViewed()
    fun eventShopTabOpened(landingAction: LandingAction)
    fun eventForYouTabOpened()
    fun eventForYouTabOpenedDefaultOpen()
    // utmData defaults to null, so callers that have no deep-link data pass only the entry point.
    fun eventIdeaTabOpened(entryPoint: String, utmData: DeepLinkUTMModel? = null)
    fun eventNotificationIconClicked(entryPoint: String)
  }
}
