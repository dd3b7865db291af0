/*
 * Backs the affiliate landing screen by turning use-case flows into UI state and one-shot events.
 * On creation it checks the affiliate status, but only for signed-in users who came from a deep
 * link, and then either loads the dashboard link or resets the landing state. It also logs a view
 * event. The landing URL is held in a StateFlow, while consent documents and consent status go out
 * as events on SharedFlows. Screen arguments are read from SavedStateHandle keys, and errors in
 * most chains are caught and dropped, leaving state unchanged.
 */
package com.zalvator.app.ui.affiliate.viewmodel

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.viewModelScope
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.affiliate.ConsentAcceptRequest
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.affiliate.GetAffiliateConsentDocumentUseCase
import com.zalvator.domain.usecase.affiliate.GetAffiliateConsentStatusUseCase
import com.zalvator.domain.usecase.affiliate.GetAffiliateDashboardLinkUseCase
import com.zalvator.domain.usecase.affiliate.GetAffiliateLandingUrlUseCase
import com.zalvator.domain.usecase.affiliate.GetAffiliateStatusUseCase
import com.zalvator.domain.usecase.affiliate.UpdateAffiliateConsentUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.affiliate.AffiliateStatusModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AffiliateLandingViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val landingUrlUseCase: GetAffiliateLandingUrlUseCase,
    private val consentDocumentUseCase: GetAffiliateConsentDocumentUseCase,
    private val updateConsentUseCase: UpdateAffiliateConsentUseCase,
    private val affiliateStatusUseCase: GetAffiliateStatusUseCase,
    private val consentStatusUseCase: GetAffiliateConsentStatusUseCase,
    private val dashboardLinkUseCase: GetAffiliateDashboardLinkUseCase,
    private val appPreference: AppPreference,
    private val savedStateHandle: SavedStateHandle,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) : AffiliateLandingViewModel(postTrackAnalyticsUseCase),
    AffiliateLandingViewModel.Input {
    /**
     * The class implements Input itself, so the screen's input calls come straight back to this
     * instance.
     */
    override val input: Input
        get() = this

    /**
     * Read from saved state on every access, so the value is null when the key was never set.
     */
    override val isFromDeepLink: Boolean?
        get() = savedStateHandle["IS_FROM_DEEPLINK"]

    override val affiliateStatusArgs: AffiliateStatusModel?
        get() = savedStateHandle["AFFILIATE_STATUS_ARGS"]

    /**
     * The getter prefers a non-empty value stored by the setter and otherwise falls back to the
     * user type inside the status args. For example, if userType is "" and the args hold "X", the
     * getter returns "X".
     */
    override var affiliateUserType: String?
        get() = userType.takeIf {
            !it.isNullOrEmpty()
        } ?: savedStateHandle.get<AffiliateStatusModel>("AFFILIATE_STATUS_ARGS")?.affiliateProfileModel?.userType
        set(value) {
            userType = value
        }
    override val entryPoint: String?
        get() = savedStateHandle["ENTRY_POINT"]

    override val affiliateLandingUiState: StateFlow<AffiliateLandingUiState>
        get() = _landingUiState

    override val affiliateConsentDocumentUiState: SharedFlow<AffiliateConsentDocumentUiState>
        get() = _consentDocumentUiState

    override val affiliateConsentStatusUiState: SharedFlow<AffiliateConsentStatusUiState>
        get() = _consentStatusUiState

    /**
     * Written through the affiliateUserType setter, for example after a status fetch in
     * getAffiliateUserStatusAndConsentStatus.
     */
    private var userType: String? = null

    /**
     * Starts as Initial and changes only through getAffiliateLandingUrl (to Success) or
     * updateAffiliateLandingUiStateToInitialState.
     */
    @JvmField
    internal val _landingUiState = MutableStateFlow<AffiliateLandingUiState>(AffiliateLandingUiState.Initial)

    /**
     * A SharedFlow with no replay and no buffer, so an event emitted while nothing is collecting
     * is dropped rather than delivered later.
     */
    private val _consentStatusUiState = MutableSharedFlow<AffiliateConsentStatusUiState>()

    private val _consentDocumentUiState = MutableSharedFlow<AffiliateConsentDocumentUiState>()

    /**
     * Both calls read SavedStateHandle values, so the arguments must already be present when the
     * ViewModel is built.
     */
    init {
        getAffiliateStatusAndDashboardLink()

        eventAffiliateLandingViewed()
    }

    override fun getAffiliateLandingUrl() {
        viewModelScope.launch {
            // If there are no status args, isAgent is false. A failure is swallowed, so the state
            // stays as it was.
            landingUrlUseCase.invoke(
                parameters = GetAffiliateLandingUrlUseCase.Request(
                    isAgent = affiliateStatusArgs?.isAgent() ?: false,
                ),
                coroutineContext = dispatcherProvider.io,
            )
                .catch {
                }.collect { url ->
                    _landingUiState.update {
                        // Replaces any earlier state, and guest mode is read at the moment each
                        // URL arrives, not at launch.
                        AffiliateLandingUiState.Success(
                            url = url,
                            isGuestMode = appPreference.isGuestMode,
                        )
                    }
                }
        }
    }

    override fun getAffiliateUserStatusAndConsentStatus() {
        viewModelScope.launch {
            affiliateStatusUseCase.execute(Unit).catch {
            }.filterNotNull().flatMapLatest { affiliateStatusModel ->
                affiliateUserType = affiliateStatusModel.affiliateProfileModel?.userType
                // A registered agent or an influencer takes the combined consent-and-dashboard
                // path. An unregistered agent or any other user only gets the consent status. Each
                // branch starts its own coroutine, so flowOf(Unit) just lets flatMapLatest
                // continue.
                if (affiliateStatusModel.isAgent()) {
                    if (affiliateStatusModel.isRegisterCompleted()) {
                        getInfluencerAffiliateConsentStatusAndHomeWebsite()
                    } else {
                        getConsentStatus()
                    }
                } else if (affiliateStatusModel.isInfluencer) {
                    getInfluencerAffiliateConsentStatusAndHomeWebsite()
                } else {
                    getConsentStatus()
                }
                flowOf(Unit)
            }.collect()
        }
    }

    override fun getConsentStatus() {
        viewModelScope.launch {
            // Null results are dropped. true becomes Accepted and false becomes NoAccepted, each
            // emitted as a one-shot event.
            consentStatusUseCase.execute(Unit)
                .filterNotNull()
                .onSuccess {
                    _consentStatusUiState.emit(
                        (
                            when (it) {
                                true -> AffiliateConsentStatusUiState.Accepted
                                false -> AffiliateConsentStatusUiState.NoAccepted
                            }
                            ),
                    )
                }
        }
    }

    override fun getAffiliateStatusAndDashboardLink() {
        this.viewModelScope.launch {
            // Runs nothing for guests or when the deep-link flag is not set.
            if (!appPreference.isGuestMode && isFromDeepLink.toDefaultValue()) {
                affiliateStatusUseCase.execute(Unit)
                    .catch {
                    }.filterNotNull().flatMapLatest {
                        when {
                            it.isAgent() -> {
                                if (it.isRegisterCompleted()) {
                                    // This is a suspend call that collects the dashboard link
                                    // completely before it returns, so the flatMapLatest block
                                    // waits for it.
                                    getAffiliateDashboardLinkFlow()
                                } else {
                                    updateAffiliateLandingUiStateToInitialState()
                                }
                            }

                            it.isInfluencer -> {
                                getAffiliateDashboardLinkFlow()
                            }

                            else -> {
                                // Users who are neither agents nor influencers reset the landing
                                // state to Initial.
                                updateAffiliateLandingUiStateToInitialState()
                            }
                        }
                    }.collect()
            }
        }
    }

    override fun getConsentDocument() {
        viewModelScope.launch {
            // The result depends on whether affiliateUserType has been set or can be found in the
            // args at call time.
            consentDocumentUseCase.execute(affiliateUserType)
                .catch { }
                .filterNotNull()
                .collect { consent ->
                    _consentDocumentUiState.emit(AffiliateConsentDocumentUiState.Success(consent))
                }
        }
    }

    override fun acceptConsent() {
        viewModelScope.launch {
            updateConsentUseCase.execute(
                ConsentAcceptRequest(accepted = true, userType = affiliateUserType),
            )
                .catch { }
                .collect {
                    // Accepted is emitted for every value the update flow produces, whatever that
                    // value is.
                    _consentStatusUiState.emit(AffiliateConsentStatusUiState.Accepted)
                }
        }
    }

    override fun getInfluencerAffiliateConsentStatusAndHomeWebsite() {
        viewModelScope.launch {
            consentStatusUseCase.execute(Unit)
                .catch {
                }
                .flatMapLatest {
                    // Only an explicit true loads the dashboard link. false or null emits
                    // NoAccepted instead, because nulls are not filtered out in this chain.
                    if (it == true) {
                        getAffiliateDashboardLinkFlow()
                    } else {
                        _consentStatusUiState.emit(
                            AffiliateConsentStatusUiState.NoAccepted,
                        )
                        flowOf(Unit)
                    }
                }
                .collect()
        }
    }

    override fun eventAffiliateLandingClicked() {
        sendEvent("Affiliate Landing Clicked", listOf())
    }

    override fun eventAffiliateLandingViewed() {
        // entryPoint comes from saved state and may be null.
        sendEvent("Affiliate Landing Viewed", listOf("entry_point" to entryPoint))
    }

    private suspend fun getAffiliateDashboardLinkFlow(): Flow<Unit> {
        // The link flow is collected to completion with MemberExistCollector, and flowOf(Unit) is
        // returned afterwards so callers can use this inside flatMapLatest.
        return dashboardLinkUseCase.execute(Unit)
            .catch { }
            .filterNotNull()
            .collect(MemberExistCollector<String>(this))
            .let {
                flowOf(Unit)
            }
    }

    private fun updateAffiliateLandingUiStateToInitialState(): Flow<Unit> {
        // Any Success state is overwritten, which returns the screen to its starting landing
        // state.
        _landingUiState.update {
            AffiliateLandingUiState.Initial
        }
        return flowOf(Unit)
    }
}
