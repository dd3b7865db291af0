/*
 * Holds the home tab's page list and current page index as LiveData, and sends home analytics
 * events. setupPages must run before the page setters have any effect: setCurrentFragmentPage does
 * nothing until the list exists, and setDefaultPage stores its page until setupPages uses it.
 * setupPages also starts collecting the idea tab's new-badge feature flag, with any failure
 * treated as false. The view model is its own Input.
 */
package com.zalvator.app.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.app.ui.home.model.HomeNavigationUiTab
import com.zalvator.app.ui.home.model.LandingAction
import com.zalvator.app.ui.home.model.toNavigationHomeUiTab
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.util.featuresetting.data.FeatureFlag
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendFeatureExperimentViewedEventUseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.domain.usecase.tools.GetFeatureFlagUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue.PageEntryPointData
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.deeplink.mapToUtmDataProperties
import com.zalvator.model.model.navigation.HomeNavigationTab
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The home tab's pages and which one shows. The landing page is For You (FOR_YOU_V3) unless a
 * page was asked for, e.g. by a deep link.
 */
class HomeViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val preference: AppPreference,
    private val featureFlagUseCase: GetFeatureFlagUseCase,
    private val experimentUseCase: GetFeatureExperimentUseCase,
    private val sendFeatureExperimentViewedEventUseCase: SendFeatureExperimentViewedEventUseCase,
    private val addPageEntryPointUseCase: AddPageEntryPointUseCase,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) : HomeViewModel(postTrackAnalyticsUseCase), HomeViewModel.Input {

    /**
     * Returns this instance, so calls through input land on the overrides below.
     */
    override val input: Input
        get() = this

    private val mutablePageLists = MutableLiveData<List<HomeNavigationUiTab>>()
    private val mutableCurrentPage = MutableLiveData<Int>()
    private val mutableResetImpression = SingleLiveEvent<Unit>()
    private val mutableIsShowNewBadgeIdeaTab = MutableLiveData(false)
    /**
     * A page requested before the pages exist; setupPages reads it once and clears it.
     */
    private var defaultPage: HomeNavigationTab? = null

    override val pageLists: LiveData<List<HomeNavigationUiTab>> = mutablePageLists
    override val currentPage: LiveData<Int> = mutableCurrentPage
    override val resetImpression: LiveData<Unit> = mutableResetImpression
    override val isShowNewBadgeIdeaTab: LiveData<Boolean> = mutableIsShowNewBadgeIdeaTab

    /**
     * Used both as the first page and as the target of setABDefaultHomeLandingTab.
     */
    private val landingPage = HomeNavigationUiTab.FOR_YOU_V3

    override fun setupPages(isGetABDefaultLanding: Boolean) {
        // This order fixes the indexes; the landing page is always index 0.
        val pages = listOf(landingPage, HomeNavigationUiTab.SHOP, HomeNavigationUiTab.SERVICE, HomeNavigationUiTab.HOME_TRENDS)
        mutablePageLists.value = pages
        // An A/B landing request overrides any stored default. Otherwise a missing default, or one
        // not in the list, gives indexOf -1, which coerceAtLeast turns into 0, the landing page.
        // For example, a default that maps to SERVICE gives index 2.
        val page = if (isGetABDefaultLanding) landingPage else defaultPage?.toNavigationHomeUiTab()
        mutableCurrentPage.value = pages.indexOf(page).coerceAtLeast(0)
        // Cleared so that a later setupPages call does not reuse it.
        defaultPage = null
        // Each call launches a new collector. The flag is read on the io dispatcher, an error
        // emits false, and the badge shows only for an exact true.
        viewModelScope.launch {
            featureFlagUseCase.execute(FeatureFlag.NewBadgeIdeaTab())
                .flowOn(dispatcherProvider.io)
                .catch { emit(false) }
                .collect { mutableIsShowNewBadgeIdeaTab.postValue(it == true) }
        }
    }

    override fun clearCurrentFragmentPosition() {
        // Observers of currentPage receive null.
        mutableCurrentPage.value = null
    }

    override fun setCurrentFragmentPage(page: HomeNavigationUiTab) {
        // Ignored when the pages are not set or the tab is not among them; the current page then
        // stays as it was.
        mutablePageLists.value?.indexOf(page)?.takeIf { it >= 0 }?.let { mutableCurrentPage.value = it }
    }

    override fun setCurrentFragmentPageIndex(index: Int) {
        // Unlike setCurrentFragmentPage, the index is not checked against the list.
        mutableCurrentPage.value = index
    }

    /**
     * Before the pages exist the page is kept for setupPages; after, it shows at once.
     */
    override fun setDefaultPage(page: HomeNavigationTab) {
        // A null page list means setupPages has not run yet.
        if (mutablePageLists.value == null) {
            defaultPage = page
        } else {
            setCurrentFragmentPage(page.toNavigationHomeUiTab())
        }
    }

    /**
     * Moves to the landing page only if the pages exist; otherwise nothing happens.
     */
    override fun setABDefaultHomeLandingTab() {
        setCurrentFragmentPage(landingPage)
    }

    override fun resetImpression() {
        mutableResetImpression.value = Unit
    }

    override fun getPageEntryPoint(tab: HomeNavigationUiTab?): EntryPointStateModel? {
        // All For You versions share one entry point. A null tab returns null without building a
        // model.
        val page = when (tab) {
            HomeNavigationUiTab.FOR_YOU,
            HomeNavigationUiTab.FOR_YOU_V2,
            HomeNavigationUiTab.FOR_YOU_V3 -> PageEntryPointData.ForYouPage.HOME_FOR_YOU_TAB
            HomeNavigationUiTab.SHOP -> PageEntryPointData.ProductsPage.HOME_PRODUCTS_TAB
            HomeNavigationUiTab.SERVICE -> PageEntryPointData.ServicePage.HOME_SERVICE_TAB
            HomeNavigationUiTab.HOME_TRENDS -> PageEntryPointData.HomeTrendPage.HOME_TREND_TAB
            null -> return null
        }
        return EntryPointStateModel(curPage = page)
    }

    /**
     * Reports the home landing experiment that the user is in, if any.
     */
    override fun eventExperimentViewed() {
        // Nothing is sent when no experiment is stored in preferences.
        val experiment = preference.userDefaultLandingTabHomeShop ?: return
        sendEvent(
            AnalyticsEventHelper.EventName.EVENT_EXPERIMENT_VIEWED,
            listOf(
                "experiment_id" to experiment.experimentId,
                "variation_id" to experiment.variationId,
            )
        )
    }

    override fun eventShopTabOpened(landingAction: LandingAction) {
        // The landing action is sent by its enum name, for example CLICK.
        sendEvent(AnalyticsEventHelper.EventName.ForYou.EVENT_SHOP_TAB_OPENED, listOf("landing_action" to landingAction.name))
    }

    override fun eventForYouTabOpened() {
        sendEvent(AnalyticsEventHelper.EventName.ForYou.EVENT_FOR_YOU_TAB_OPENED, listOf("landing_action" to LandingAction.CLICK.name))
    }

    override fun eventForYouTabOpenedDefaultOpen() {
        // Same event as a click open, told apart only by the DEFAULT landing action value.
        sendEvent(AnalyticsEventHelper.EventName.ForYou.EVENT_FOR_YOU_TAB_OPENED, listOf("landing_action" to "DEFAULT"))
    }

    override fun eventIdeaTabOpened(entryPoint: String, utmData: DeepLinkUTMModel?) {
        // UTM properties are appended after entry_point; a null UTM model adds nothing.
        sendEvent(
            AnalyticsEventHelper.EventName.Feed.EVENT_IDEA_TAB_OPENED,
            listOf("entry_point" to entryPoint) + utmData?.mapToUtmDataProperties().orEmpty()
        )
    }

    override fun eventNotificationIconClicked(entryPoint: String) {
        sendEvent(AnalyticsEventHelper.EventName.Toolbar.EVENT_NOTIFICATION_ICON_CLICKED, listOf("entry_point" to entryPoint))
    }
}
