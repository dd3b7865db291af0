/*
 * Main screen view model that turns tab clicks, deeplinks and feature flags into LiveData and
 * flows the screen observes, and sends analytics events through the base class sendEvent. Deeplink
 * ids are stored by setupDataFromDeeplink, read through deeplinkPostId and deeplinkCommunityId,
 * and dropped by clearDataFromDeeplink on each tab click. Profile menu lists are built by
 * fetchProfileMenuFeatureFlag, which fetchFeatureToggle re-runs after each settings refresh.
 * fetchProfileWithoutCache then edits the affiliate entry, so it only changes anything once a menu
 * list has been set. Guest state is read two ways: isGuestMode asks AppPreference on each access,
 * while guestMode is a LiveData.
 */
package com.zalvator.app.ui.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.zalvator.app.R
import com.zalvator.app.common.Event
import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.util.featuresetting.data.Feature
import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import com.zalvator.data.util.featuresetting.data.FeatureFlag
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.auth.GetGuestModeStatusUseCase
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.config.GetNNClubBannerUseCase
import com.zalvator.domain.usecase.common.config.SetNNClubBannerInMemoryUseCase
import com.zalvator.domain.usecase.notification.UpdateNotificationUserLanguageUseCase
import com.zalvator.domain.usecase.profile.GetProfileWithOutCacheUseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.domain.usecase.tools.GetFeatureFlagUseCase
import com.zalvator.domain.usecase.tools.RefreshFeatureSettingsUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultMutableList
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.deeplink.DeepLinkItemsModel
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.menu.MenuItem
import com.zalvator.model.model.menu.myMenuItems
import com.zalvator.model.model.menu.otherMenuItems
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

/**
 * Implements the Input interface itself, so input simply returns this object and callers reach the
 * same state either way.
 */
class MainPageViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val appPreference: AppPreference,
    private val getFeatureFlagUseCase: GetFeatureFlagUseCase,
    private val getFeatureExperimentUseCase: GetFeatureExperimentUseCase,
    private val refreshFeatureSettingsUseCase: RefreshFeatureSettingsUseCase,
    getGuestModeStatusUseCase: GetGuestModeStatusUseCase,
    private val updateNotificationUserLanguageUseCase: UpdateNotificationUserLanguageUseCase,
    private val getNNClubBannerUseCase: GetNNClubBannerUseCase,
    private val setNNClubBannerInMemoryUseCase: SetNNClubBannerInMemoryUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val addPageEntryPointUseCase: AddPageEntryPointUseCase,
    private val getProfileWithOutCacheUseCase: GetProfileWithOutCacheUseCase,

    ) : MainPageViewModel(postTrackAnalyticsUseCase), MainPageViewModel.Input {

    /**
     * postId, communityId and deeplinkAffiliateUserId are set together by setupDataFromDeeplink
     * and cleared together by clearDataFromDeeplink.
     */
    private var postId: String? = null
    private var communityId: String? = null
    private var deeplinkAffiliateUserId: String? = null
    override var deeplinkUTMData: DeepLinkUTMModel? = null
    override var currentFragment: Int? = null

    /**
     * Holds the id of the fragment to rebuild and is set through setForceReloadFragment. null is a
     * legal value.
     */
    override val forceReloadFragment = MutableLiveData<Int?>()
    override val onPageChange = MutableLiveData<Int>()
    private val myNavMenuItems = MutableLiveData<List<MenuItem>>()
    private val myOtherMenuItems = MutableLiveData<List<MenuItem>>()

    override val searchImageFeatureEnable = MutableLiveData(false)

    /**
     * A StateFlow does not re-emit a value equal to its current one, so repeated
     * showBackToTop(true) calls reach collectors only once.
     */
    private val backToTopState = MutableStateFlow(false)
    /**
     * Has no replay and no buffer, so a signal emitted while nothing collects is lost rather than
     * delivered later.
     */
    private val resetScrollSignal = MutableSharedFlow<Unit>()

    private val shouldReloadAfterAuthChanged = MutableLiveData<Event<Boolean>>()

    /**
     * Nulls from the use case are filtered out, so observers only ever see true or false.
     * setGuestMode can replace this reference.
     */
    private var guestModeStatus: LiveData<Boolean> = getGuestModeStatusUseCase.execute(Unit).filterNotNull().asLiveData()
    /**
     * Returns whichever LiveData was last assigned. Observers attached before setGuestMode keep
     * watching the earlier one.
     */
    override val guestMode: LiveData<Boolean>
        get() = guestModeStatus
    private val statusCamera = MutableLiveData<Boolean>()
    private val popularIdeaTopPlacement = MutableLiveData<Boolean>()
    private val featureFlagMap = mutableMapOf<Feature<Boolean>, Boolean>()

    override val onOpenPhotoPicker = SingleLiveEvent<Unit>()
    /**
     * Exposes the mutable map as a read-only Map view, not a copy.
     */
    override val featureFlag: Map<Feature<Boolean>, Boolean>
        get() = featureFlagMap

    /**
     * Failures are swallowed by the empty catch, and emitted values are ignored.
     */
    override fun addPageEntryPoint(pageDetail: PageDetail) {
        viewModelScope.launch {
            addPageEntryPointUseCase.invoke(AddPageEntryPointUseCase.Request(pageDetail),coroutineDispatcherProvider.io)
                .catch { }
                .collect {

                }
        }
    }

    /**
     * Leaves deeplinkUTMData untouched; only the three id fields are reset.
     */
    override fun clearDataFromDeeplink() {
        postId = null
        communityId = null
        deeplinkAffiliateUserId = null
    }

    /**
     * Sends no event. It only stores the entry point in the shared helper for events sent
     * elsewhere.
     */
    override fun eventCartTabClicked() {
        AnalyticsEventHelper.eventEntryPoint = "My Cart Tab"
    }

    override fun eventCommunityTabClicked() {
        sendEvent(
            name = "Community Tab Clicked",
            properties = emptyList()
        )
    }

    override fun eventContactCSClicked() {

        val map = listOf(
            Pair("entry_point", "Profile"),
        )

        sendEvent(
            name = "Contact CS Clicked",
            properties = map
        )

    }

    override fun eventCreditAndDebitcardViewed() {
        sendEvent(
            name = "Credit And Debitcard Viewed",
            properties = emptyList()
        )
    }

    /**
     * entryPoint is passed through unchanged as the entry_point property.
     */
    override fun eventHelpCenterClicked(entryPoint: String) {

        val map = listOf(
            Pair("entry_point", entryPoint),
        )

        sendEvent(
            name = "Help Center Clicked",
            properties = map
        )
    }

    override fun eventImageSearchInitiated(entryPoint: String) {

        val map = listOf(
            Pair("entry_point", entryPoint),
        )

        sendEvent(
            name = "Image Search Initiated",
            properties = map
        )
    }

    /**
     * Fires before the analytics event and posts the home fragment id for a reload. Both locales
     * are converted by AnalyticsEventHelper.getLanguage before being sent.
     */
    override fun eventLanguageChange(
        currentLocale: Locale,
        localeSelect: Locale,
        entryPoint: String
    ) {
        setForceReloadFragment(R.id.homeFragment)

        val map = listOf(
            Pair("language_select", AnalyticsEventHelper.getLanguage(localeSelect)),
            Pair("entry_point", entryPoint),
            Pair("app_language", AnalyticsEventHelper.getLanguage(currentLocale)),
        )

        sendEvent(
            name = "Language Changed",
            properties = map
        )
    }

    override fun eventLoginInitiate(entryPoint: String) {
        val map = listOf(
            Pair("entry_point", entryPoint)
        )
        sendEvent(
            name = "Login Initiated",
            properties = map
        )
        // Also kept in the shared helper so a later login event can report where login started.
        AnalyticsEventHelper.loginInitiateEntryPoint = entryPoint
    }

    override fun eventMainTabClicked() {
        sendEvent(
            name = "Main Tab Clicked",
            properties = emptyList()
        )
    }

    override fun eventMyAddressViewed() {
        sendEvent(
            name = "My Address Viewed",
            properties = emptyList()
        )
    }

    override fun eventMyWarrantyClicked() {
        sendEvent(
            name = "Warranty My Profile Clicked",
            properties = emptyList()
        )
    }

    override fun eventProfileTabClicked() {
        sendEvent(
            name = "Profile Tab Clicked",
            properties = emptyList()
        )
    }

    override fun eventShopTabClicked() {
        sendEvent(
            name = "Shop Tab Clicked",
            properties = emptyList()
        )
    }

    override fun eventSignOutClicked() {
        sendEvent(
            name = "Sign Out Clicked",
            properties = emptyList()
        )
    }

    /**
     * For each emission of the settings refresh, rebuilds the menu lists.
     * fetchProfileMenuFeatureFlag starts its own coroutine and returns at once, so flatMapMerge
     * only receives the single Unit.
     */
    override fun fetchFeatureToggle() {
        viewModelScope.launch {

            refreshFeatureSettingsUseCase.execute(Unit)
                .flatMapMerge {
                    fetchProfileMenuFeatureFlag()
                    flowOf(Unit)
                }
                .collect()

        }
    }

    /**
     * Each banner is passed to the in-memory setter as it arrives. Errors from either call are
     * dropped.
     */
    override fun fetchFirebaseNNClubBanner() {
        viewModelScope.launch {
            getNNClubBannerUseCase.invoke(Unit, coroutineDispatcherProvider.io)
                .map { setNNClubBannerInMemoryUseCase.invoke(it, coroutineDispatcherProvider.io) }
                .catch { }
                .collect()
        }
    }

    /**
     * Builds the set of items to hide. Only SavedCreditCard decides it: false hides CARD. The
     * Affiliate, WarrantyTag and LiveChat results are discarded, but zip still waits for each of
     * them to emit, and it stops at the shortest flow.
     */
    override fun fetchProfileMenuFeatureFlag() {

        viewModelScope.launch {

            getFeatureFlagUseCase
                .execute(FeatureFlag.SavedCreditCard())
                .map {
                    mutableListOf<MenuItem>().apply {
                        if (it == false) add(MenuItem.CARD)
                    }
                }.zip(getFeatureFlagUseCase.execute(FeatureFlag.Affiliate())) { a, b ->

                    return@zip a
                }.zip(getFeatureExperimentUseCase.execute(FeatureExperiment.WarrantyTag())) { a, b ->

                    return@zip a
                }.zip(getFeatureFlagUseCase.execute(FeatureFlag.LiveChat())) { a, b ->

                    return@zip a
                }.catch {
                    // On error the nav list falls back to the full defaults. Nothing is emitted
                    // after catch, so onEach does not run and myOtherMenuItems keeps its old
                    // value.
                    myNavMenuItems.value = myMenuItems()
                }
                .onEach { removeMenuItemsExpectEnable ->
                    myNavMenuItems.value = (myNavMenuItems.value ?: myMenuItems().toMutableList())
                        .filter { menuItem -> menuItem !in removeMenuItemsExpectEnable }
                    // Unlike the nav list, the other list is always rebuilt from the defaults.
                    // Example: SavedCreditCard false gives [CARD], and CARD is removed from both
                    // lists.
                    myOtherMenuItems.value =
                        otherMenuItems().filter { menuItem -> menuItem !in removeMenuItemsExpectEnable }
                }.collect()
        }
    }

    /**
     * Chooses the affiliate entry: a signed-in user gets it from the fresh profile, and a guest
     * always gets AFFILIATE.
     */
    override fun fetchProfileWithoutCache() {

        viewModelScope.launch {

            // Reads the preference, not the guestMode LiveData, so the two can differ if
            // setGuestMode supplied another source.
            if (!isGuestMode) {
                getProfileWithOutCacheUseCase.execute(Unit)
                    .catch { }
                    .collect { profile ->

                        myNavMenuItems.value?.let {
                            // Profiles without an affiliate user type are treated as influencers
                            val userType = profile?.affiliateProfileModel?.userType
                                .takeUnless { type -> type.isNullOrEmpty() } ?: "INFLUENCER"

                            // Pair is (item to replace, replacement). Example: userType "AGENT"
                            // turns AFFILIATE into AFFILIATE_AGENT. A null or empty type counts as
                            // "INFLUENCER" and does the reverse. Any other type gives null and
                            // leaves the list as it is.
                            val newItem = when (userType) {
                                "AGENT" -> Pair(MenuItem.AFFILIATE, MenuItem.AFFILIATE_AGENT)
                                "INFLUENCER" -> Pair(MenuItem.AFFILIATE_AGENT, MenuItem.AFFILIATE)
                                else -> null
                            }

                            // Nothing happens when the list lacks the item being replaced, so a
                            // list that already shows the right item is not posted again.
                            if (newItem != null && it.contains(newItem.first)) {
                                val list =
                                    it.toMutableList().also { list ->
                                        list.remove(newItem.first)
                                        // Remove then add moves the entry to the end of the list
                                        // instead of keeping its position.
                                        list.add(newItem.second)
                                    }
                                // postValue is asynchronous, so a read of myNavMenuItems.value
                                // right after this may still return the old list.
                                myNavMenuItems.postValue(list.toDefaultMutableList())
                            }
                        }
                    }
            } else {
                // Runs only if a nav list already exists. A guest's AFFILIATE_AGENT is swapped for
                // AFFILIATE at the end of the list.
                myNavMenuItems.value?.let { list ->
                    val mutableList = list.toMutableList().also { mutableList ->
                        if (mutableList.contains(MenuItem.AFFILIATE_AGENT)) {
                            mutableList.remove(MenuItem.AFFILIATE_AGENT)
                            mutableList.add(MenuItem.AFFILIATE)
                        }
                    }
                    myNavMenuItems.postValue(mutableList.toDefaultMutableList())
                }

            }
        }
    }

    /**
     * Any error shows up as false, so the image search feature is off when the flag cannot be
     * read.
     */
    override fun fetchSearchFeatureToggleStatus() {

        viewModelScope.launch {
            getFeatureFlagUseCase
                .execute(FeatureFlag.SearchImage())
                .catch {
                    emit(false)
                }.collect {
                    searchImageFeatureEnable.postValue(it)
                }
        }
    }

    override val backToTopUiState = backToTopState.asSharedFlow()

    /**
     * Non-null only when a community id is set. The affiliate user id in the pair may still be
     * null.
     */
    override val deeplinkCommunityId: Pair<String, String?>?
        get() = communityId?.let { Pair(it, deeplinkAffiliateUserId) }

    override val deeplinkPostId: Pair<String, String?>?
        get() = postId?.let { Pair(it, deeplinkAffiliateUserId) }

    override val myNavMenuItem = myNavMenuItems
    override val myOtherMenuItem = myOtherMenuItems
    override val resetScrollPosition = resetScrollSignal.asSharedFlow()

    override val shouldReloadAfterAuthChangedEvent = shouldReloadAfterAuthChanged

    override val isPopularIdeaTopPlacement = popularIdeaTopPlacement

    /**
     * Builds a new LiveData on every access, and it reads the preference once when observed, so
     * later preference changes need a fresh access.
     */
    override val isRequestNotificationPermissionOnFirstLaunch: LiveData<Boolean>
        get() = liveData {
            emit(appPreference.isRequestNotificationPermissionOnFirstLaunch)
        }

    /**
     * Only home, cart and profile ids send analytics. Every id still clears the deeplink ids and
     * posts the page change.
     */
    override fun nevBarClick(id: Int) {
        when (id) {
            R.id.homeFragment -> eventMainTabClicked()
            R.id.myCartFragment -> eventCartTabClicked()
            R.id.profileFragment -> eventProfileTabClicked()
        }
        clearDataFromDeeplink()
        onPageChange.postValue(id)
    }

    override fun openPhotoPicker() {
        onOpenPhotoPicker.postValue(Unit)
    }

    override fun resetScrollPosition() {
        // Uses scope from the base class rather than viewModelScope.
        scope.launch { resetScrollSignal.emit(Unit) }
    }

    override fun sendShouldReloadAfterAuthenChangedEvent() {
        viewModelScope.launch {
            shouldReloadAfterAuthChanged.postValue(Event(true))
        }
    }

    override fun setForceReloadFragment(itemId: Int?) {
        forceReloadFragment.postValue(itemId)
    }

    override val input: MainPageViewModel.Input
        get() = this

    /**
     * deepLinkItems is accepted, but only the other four arguments are stored.
     */
    override fun setupDataFromDeeplink(
        postId: String?,
        communityId: String?,
        affiliateUserId: String?,
        utmData: DeepLinkUTMModel?,
        deepLinkItems: DeepLinkItemsModel?
    ) {
        this.postId = postId
        this.communityId = communityId
        this.deeplinkAffiliateUserId = affiliateUserId
        this.deeplinkUTMData = utmData
    }

    override fun showBackToTop(isShow: Boolean) {
        // The new value replaces the old one whatever it was.
        backToTopState.update {
            isShow
        }
    }

    override fun updateCurrentFragment(fragmentId: Int) {
        this.currentFragment = fragmentId
    }

    override fun updateNotificationUserLanguage(language: String) {
        viewModelScope.launch {
            updateNotificationUserLanguageUseCase.execute(language)
                .catch { }
                .collect()
        }

    }

    /**
     * Written straight to AppPreference. isRequestNotificationPermissionOnFirstLaunch reads it
     * again on its next access.
     */
    override fun updateRequestNotificationPermissionOnFirstLaunch(isRequest: Boolean) {
        appPreference.isRequestNotificationPermissionOnFirstLaunch = isRequest
    }

    override val isGuestMode: Boolean
        get() = appPreference.isGuestMode

    /**
     * Replaces the backing LiveData that guestMode returns from now on.
     */
    override fun setGuestMode(guestMode: LiveData<Boolean>) {
        guestModeStatus = guestMode
    }

    override fun updateStatusCamera(isGranted: Boolean) {
        // Uses setValue, which LiveData only allows on the main thread, unlike the postValue calls
        // elsewhere.
        statusCamera.value = isGranted
    }

}
