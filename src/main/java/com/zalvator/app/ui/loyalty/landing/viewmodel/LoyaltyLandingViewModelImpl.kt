/*
 * Drives the loyalty landing screen by loading the loyalty profile, then the reward items for the
 * current tier, then the user profile, and posting each result to LiveData the screen observes. A
 * landing state tells the screen which view to show. Loading is shown when the loyalty profile
 * flow starts and hidden after the reward step ends or fails, or when there is no tier. The point
 * description HTML, the pending-point description and the tier site link are fetched on demand.
 * Analytics go through the inherited sendEvent and sendIdentify.
 */
package com.zalvator.app.ui.loyalty.landing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.app.ui.loyalty.landing.model.LoyaltyLandingState
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.config.GetTierInformationWebsiteUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyPendingPointDescriptionUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyPointDescriptionUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyProfileInfoUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyRewardItemsUseCase
import com.zalvator.domain.usecase.profile.GetProfileUseCase
import com.zalvator.model.model.loyalty.LoyaltyProfileModel
import com.zalvator.model.model.loyalty.LoyaltyRewardItemModel
import com.zalvator.model.model.loyalty.ModalModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LoyaltyLandingViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getLoyaltyProfileUseCase: GetLoyaltyProfileInfoUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val getLoyaltyRewardItemsUseCase: GetLoyaltyRewardItemsUseCase,
    private val getLoyaltyPendingPointDescriptionUseCase: GetLoyaltyPendingPointDescriptionUseCase,
    private val getLoyaltyPointDescriptionUseCase: GetLoyaltyPointDescriptionUseCase,
    private val getTierInformationWebsiteUseCase: GetTierInformationWebsiteUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : LoyaltyLandingViewModel(postTrackAnalyticsUseCase),
    Input {

    /**
     * Posted only at the end of collectProfile, after the reward flow has finished, so the profile
     * reaches observers after the reward list.
     */
    private val profileData = MutableLiveData<LoyaltyProfileModel>()
    override val profile: LiveData<LoyaltyProfileModel>
        get() = profileData

    private val rewardListData = MutableLiveData<List<LoyaltyRewardItemModel>>()
    override val rewardList: LiveData<List<LoyaltyRewardItemModel>>
        get() = rewardListData

    private val rewardLandingStateData = MutableLiveData<LoyaltyLandingState>()
    override val rewardLandingState: LiveData<LoyaltyLandingState>
        get() = rewardLandingStateData

    private val openRewardDetailData = MutableLiveData<String>()
    override val openRewardDetail: LiveData<String>
        get() = openRewardDetailData

    /**
     * Empty means not loaded yet, so an HTML result that is itself empty is fetched again on the
     * next call.
     */
    private val pointDescriptionHtmlFlow = MutableStateFlow("")
    override val pointDescriptionHtml: StateFlow<String> = pointDescriptionHtmlFlow.asStateFlow()

    private val tierListLinkEvent = SingleLiveEvent<String>()
    override val tierListLink: LiveData<String>
        get() = tierListLinkEvent

    override fun fetchDetail(entryPoint: String?, trackAnalytics: Boolean) {
        // Each call launches a new collection in viewModelScope, so repeated calls run side by
        // side until the ViewModel is cleared.
        viewModelScope.launch {
            getLoyaltyProfileUseCase.execute(Unit)
                .onStart { setShowLoading() }
                .catch {
                    // The loading indicator is hidden here because collectProfile, whose reward
                    // flow normally hides it, never runs on this path.
                    setHideLoading()
                    rewardLandingStateData.postValue(LoyaltyLandingState.PROFILE_ERROR)
                }
                .filterNotNull()
                .collect { profile: LoyaltyProfileModel ->
                    collectProfile(profile, entryPoint, trackAnalytics)
                }
        }
    }

    /**
     * Runs inside the profile collector, so each loyalty profile emission repeats the reward load
     * and then the user-profile load, one after the other.
     */
    private suspend fun collectProfile(profile: LoyaltyProfileModel, entryPoint: String?, trackAnalytics: Boolean) {
        profile.currentTierDetail?.id?.let { tierId ->
            getLoyaltyRewardItemsUseCase.execute(tierId)
                .onCompletion {
                    setHideLoading()
                }
                .catch {
                    // On failure the reward list keeps whatever it held before, and only the state
                    // changes.
                    rewardLandingStateData.postValue(LoyaltyLandingState.RESPONSE_LIST_ERROR)
                }
                .filterNotNull()
                .collect { rewards ->
                    rewardListData.postValue(rewards)
                    // For example, an empty list gives RESPONSE_LIST_EMPTY, while three items give
                    // RESPONSE_LIST.
                    rewardLandingStateData.postValue(
                        if (rewards.isEmpty()) {
                            LoyaltyLandingState.RESPONSE_LIST_EMPTY
                        } else {
                            LoyaltyLandingState.RESPONSE_LIST
                        }
                    )
                }
        } ?: kotlin.run {
            // If the tier or its id is null, no reward request is made, and the screen gets a
            // cleared list and the empty state.
            setHideLoading()
            rewardListData.postValue(emptyList())
            rewardLandingStateData.postValue(LoyaltyLandingState.RESPONSE_LIST_EMPTY)
        }

        // The profile is posted in both outcomes: with displayName replaced by displayNameUI on
        // success, or unchanged on failure.
        getProfileUseCase.execute(Unit)
            .catch {
                profileData.postValue(profile)
            }
            .filterNotNull()
            .collect {
                profileData.postValue(profile.copy(displayName = it.displayNameUI))
                // Tier ids are strings converted with toIntOrNull, so "3" becomes 3 and a
                // non-numeric id is sent as null.
                if (trackAnalytics) {
                    this.sendEvent(
                        "NN Club Page Viewed",
                        listOf(
                            "entry_point" to entryPoint,
                            "nn_club" to true,
                            "nn_club_tier" to profile.currentTierDetail?.id?.toIntOrNull(),
                            "point_balance" to profile.pointBalance?.toInt(),
                        )
                    )
                    // Identify is sent only when the user profile has a userId.
                    it.userId?.let { userId ->
                        this.sendIdentify(
                            userId,
                            listOf(
                                "nn_club" to true,
                                "nn_club_tier" to profile.currentTierDetail?.id?.toIntOrNull(),
                                "zalvator_club_tier" to profile.currentTierDetail?.id?.toIntOrNull()
                            )
                        )
                    }
                }
            }
    }

    override fun clickReward(rewardItem: LoyaltyRewardItemModel) {
        // Items without an id are ignored, with no analytics event and no navigation.
        rewardItem.id?.let {
            eventRewardClicked()
            openRewardDetailData.postValue(it)
        }
    }

    override val loyaltyPendingPointDescription: LiveData<ModalModel>
        get() = liveData {
            getLoyaltyPendingPointDescriptionUseCase.execute(Unit)
                .catch { }
                .filterNotNull()
                .collect { emit(it) }
        }

    override fun getLoyaltyPointDescriptionHtml() {
        // Returns early once HTML is cached, so the request runs at most until one non-empty
        // result arrives.
        if (pointDescriptionHtml.value.isNotEmpty()) {
            return
        }
        viewModelScope.launch {
            // Runs on the provider's io dispatcher; errors are swallowed, which leaves the value
            // empty so a later call retries.
            getLoyaltyPointDescriptionUseCase.invoke(Unit, coroutineDispatcherProvider.io)
                .catch { }
                .filterNotNull()
                .map { it.html }
                .collect { htmlString ->
                    pointDescriptionHtmlFlow.emit(htmlString)
                }
        }
    }

    override fun getLoyaltyTiersUrl() {
        viewModelScope.launch {
            getTierInformationWebsiteUseCase.invoke(Unit, coroutineDispatcherProvider.io)
                .catch { }
                .collect { url ->
                    if (url.isNullOrEmpty().not()) {
                        // post using SingleLiveEvent
                        // so that this event
                        // only consumed once
                        tierListLinkEvent.postValue(url)
                    }
                }
        }
    }

    /**
     * Exposes this same instance, so input calls act on the state above.
     */
    override val input: Input
        get() = this

    override fun eventTierPageViewed() {
        sendEvent(
            "Tier Page Viewed",
            emptyList()
        )
    }

    override fun eventTierNameClicked() {
        sendEvent(
            "Tier Name Clicked",
            emptyList()
        )
    }

    /**
     * Also fired by clickReward just before the reward id is posted.
     */
    override fun eventRewardClicked() {
        sendEvent(
            "Reward Clicked",
            emptyList()
        )
    }
}
