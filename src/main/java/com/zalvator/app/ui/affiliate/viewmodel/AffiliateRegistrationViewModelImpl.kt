/*
 * Drives the affiliate registration screen. On creation it combines the profile with the localized
 * followers modal, adds the category list, and publishes the result in uiStateFlow, falling back
 * to Error or to an empty category list on failure. The two form checks run the same name, link
 * and follower tests. A full pass hands the form data to RegisterAffiliateAction, while a failed
 * check publishes a Failure with per-field flags and then calls clearActionState. The dashboard
 * link fills a separate home page state, named events go through the inherited sendEvent, and a
 * sign-in refreshes the profile and reruns initialize.
 */
package com.zalvator.app.ui.affiliate.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.filterNotNull
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.domain.usecase.affiliate.GetAffiliateCategoriesUseCase
import com.zalvator.domain.usecase.affiliate.GetAffiliateDashboardLinkUseCase
import com.zalvator.domain.usecase.affiliate.RegisterInfluencerAffiliateUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.config.GetAffiliateFollowersModalUseCase
import com.zalvator.domain.usecase.profile.GetProfileUseCase
import com.zalvator.domain.usecase.profile.GetProfileWithOutCacheUseCase
import com.zalvator.extension.isLinkPagePattern
import com.zalvator.extension.validateUserName
import com.zalvator.model.model.affiliate.Follower
import com.zalvator.data.data.remote.affiliate.RegisterAffiliateRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Implements both the view model and its Input, so input returns this same object. The internal
 * members are the ones RegisterAffiliateAction can reach through the reference it is given.
 */
class AffiliateRegistrationViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val profileUseCase: GetProfileUseCase,
    internal val registerInfluencerUseCase: RegisterInfluencerAffiliateUseCase,
    private val dashboardLinkUseCase: GetAffiliateDashboardLinkUseCase,
    internal val profileWithoutCacheUseCase: GetProfileWithOutCacheUseCase,
    private val followersModalUseCase: GetAffiliateFollowersModalUseCase,
    internal val localizedResources: LocalizedResources,
    private val categoriesUseCase: GetAffiliateCategoriesUseCase,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : AffiliateRegistrationViewModel(postTrackAnalyticsUseCase), AffiliateRegistrationViewModel.Input{
    /**
     * Starts in Loading. initialize replaces it with Success or Error, and
     * notifyRegistrationSuccess sets Loading again before reloading.
     */
    internal val uiStateFlow = MutableStateFlow<AffiliateRegistrationUiState>(AffiliateRegistrationUiState.Loading)
    /**
     * Holds one-off results of validation and registration. Every Failure written here by this
     * class is followed by clearActionState.
     */
    internal val actionStateFlow = MutableStateFlow<AffiliateRegistrationActionState>(AffiliateRegistrationActionState.Initial)
    /**
     * Stays Loading until getAffiliateDashboardLink receives a non-null link. A failed or null
     * fetch leaves it unchanged.
     */
    private val homePageWebsiteFlow = MutableStateFlow<AffiliateHomePageWebsiteState>(AffiliateHomePageWebsiteState.Loading)

    /**
     * The load is started before the viewed event is sent, and both happen once per view model
     * instance.
     */
    init {
        initialize()
        eventAffiliateRegistrationViewed()
    }

    override fun initialize() {
        viewModelScope.launch {
            // The system locale code selects which localized followers modal text is requested.
            val localeCode = localizedResources.getCorrespondingSystemLocaleCode()
            val profileFlow = profileUseCase.execute(Unit)
                .catch { throw Exception() }
                .filterNotNull()
            val locale = GetAffiliateFollowersModalUseCase.Request(localeCode)
            // A failure in the profile flow or the followers modal flow reaches the first catch
            // below and sets Error. The profile catch rethrows, so a profile failure takes the
            // same path. Each new profile and modal pair cancels the category load still running
            // for the previous pair and starts a fresh one. A category failure still gives Success
            // with an empty list, and null entries in the list are dropped.
            profileFlow
                .combine(followersModalUseCase(locale, dispatcherProvider.io)) { profile, localized ->
                    profile to localized
                }
                .catch { uiStateFlow.value = AffiliateRegistrationUiState.Error }
                .transformLatest { (profile, localized) ->
                    categoriesUseCase(Unit, dispatcherProvider.io)
                        .catch { uiStateFlow.value = AffiliateRegistrationUiState.Success(profile, localized, emptyList()) }
                        .collect { uiStateFlow.value = AffiliateRegistrationUiState.Success(profile, localized, it.affiliateCategoryInfoModelList?.filterNotNull()) }
                    // Emitted only after the category flow completes. The final collect only keeps
                    // the chain running and discards the value.
                    emit(Unit)
                }
                .collect()
        }
    }

    /**
     * Exposes the mutable flows under the read-only StateFlow type the base class declares.
     */
    override val affiliateRegistrationUiState: StateFlow<AffiliateRegistrationUiState>
        get() = uiStateFlow

    override val affiliateRegistrationActionState: StateFlow<AffiliateRegistrationActionState>
        get() = actionStateFlow

    override val affiliateHomePageWebsiteState: StateFlow<AffiliateHomePageWebsiteState>
        get() = homePageWebsiteFlow

    /**
     * The view model is its own Input, so callers reach the action methods through this property.
     */
    override val input: AffiliateRegistrationViewModel.Input
        get() = this

    /**
     * The form was loaded when the activity opened, for the guest; a sign-in loads it again. The
     * profile cached for the guest is first replaced with the signed-in user's (a failed refresh is
     * ignored), and the form waits in Loading until then.
     */
    override fun notifyRegistrationSuccess() {
        uiStateFlow.value = AffiliateRegistrationUiState.Loading
        viewModelScope.launch {
            profileWithoutCacheUseCase.execute(Unit)
                .catch { }
                .collect(ProfileIgnoringCollector.INSTANCE)
            initialize()
        }
    }

    override fun validateFieldToJoinNow(firstName: String, lastName: String, linkPage: String?, followerModel: Follower?, selectedCategories: List<Int>?) {
        viewModelScope.launch {
            val isFirstNameValid = firstName.validateUserName()
            val isLastNameValid = lastName.validateUserName()
            // A null or empty link counts as valid. For example, linkPage "" makes takeIf return
            // null, so the check falls to true, while a non-empty value must match
            // isLinkPagePattern.
            val isLinkPageValid = linkPage?.takeIf { it.isNotEmpty() }?.let { link -> link.isLinkPagePattern() } ?: true
            // A follower choice counts only when its value is non-null, so a Follower with a null
            // value fails the same way as no choice.
            val isFollowsValid = followerModel?.value != null
            // All four checks must pass. For instance, valid names and link with no follower
            // chosen publish a Failure with only isFollowerSelectedFailure true.
            if (isFirstNameValid && isLastNameValid && isLinkPageValid && isFollowsValid) {
                registerInfluencerAffiliate(firstName, lastName, linkPage, followerModel, selectedCategories)
            } else {
                actionStateFlow.value = AffiliateRegistrationActionState.Failure(
                    isFirstNameFailure = !isFirstNameValid,
                    isLastNameFailure = !isLastNameValid,
                    isLinkPageFailure = !isLinkPageValid,
                    isFollowerSelectedFailure = !isFollowsValid
                )
                // Follows the Failure so the action state does not keep holding it once it is
                // published.
                clearActionState()
            }
        }
    }

    /**
     * This always publishes a Failure, even when every flag is false. The flags tell which fields
     * to mark, not whether to submit.
     */
    override fun validatePerField(firstName: String, lastName: String, linkPage: String?, followerModel: Follower?) {
        // Runs the same four tests as validateFieldToJoinNow, but directly on the caller's thread
        // with no coroutine, and it never leads to registration.
        val isFirstNameValid = firstName.validateUserName()
        val isLastNameValid = lastName.validateUserName()
        val isLinkPageValid = linkPage?.takeIf { it.isNotEmpty() }?.let { link -> link.isLinkPagePattern() } ?: true
        val isFollowsValid = followerModel?.value != null
        actionStateFlow.value = AffiliateRegistrationActionState.Failure(
            isFirstNameFailure = !isFirstNameValid,
            isLastNameFailure = !isLastNameValid,
            isLinkPageFailure = !isLinkPageValid,
            isFollowerSelectedFailure = !isFollowsValid
        )
        clearActionState()
    }

    /**
     * Each call starts its own collection. A thrown error is swallowed and a null link is skipped,
     * so only a non-null link changes the state.
     */
    override fun getAffiliateDashboardLink() {
        viewModelScope.launch {
            dashboardLinkUseCase.execute(Unit)
                .catch { }
                .filterNotNull()
                .collect {
                    homePageWebsiteFlow.value = AffiliateHomePageWebsiteState.Success(it)
                }
        }
    }

    override fun eventAffiliateRegistrationClicked(
        firstName: String,
        lastName: String,
        pageLink: String?,
        email: String?,
        phoneNo: String?
    ) {
        // Field values are passed to sendEvent as given, nulls included, under these keys.
        sendEvent(
            "Affiliate Registration Clicked",
            listOf(
                "first_name" to firstName,
                "last_name" to lastName,
                "page_link" to pageLink,
                "phone_number" to phoneNo,
                "email" to email
            )
        )
    }

    override fun eventAffiliateRegistrationViewed() {
        // Called from init, so it fires once when the view model is created and again on any later
        // call.
        sendEvent("Affiliate Registration Viewed", emptyList())
    }

    private fun registerInfluencerAffiliate(
        firstName: String,
        lastName: String,
        linkPage: String?,
        followerModel: Follower?,
        selectedCategories: List<Int>?
    ) {
        viewModelScope.launch {
            // The action is built from this view model and the form values, and it is invoked at
            // once inside the new coroutine, so its work runs within viewModelScope.
            RegisterAffiliateAction(this@AffiliateRegistrationViewModelImpl, followerModel, firstName, lastName, linkPage, selectedCategories)()
        }
    }

    // Returns the action state to Initial once a result has been published and read.
    internal fun clearActionState() {
        // The reset is launched as its own coroutine in viewModelScope instead of being awaited by
        // the caller.
        viewModelScope.launch { resetActionStateLambda() }
    }
}
