/*
 * Drives the affiliate-agent registration screen through three state flows: the profile load, the
 * name-validation results and the dashboard link. Construction starts the profile load right away
 * and sends the "viewed" analytics event. Validation publishes a Failure action state with a flag
 * for each field, and a separate coroutine resets it to Initial one second later. Join-now goes on
 * to registration only when both names pass validation.
 */
package com.zalvator.app.ui.affiliate.viewmodel

import kotlinx.coroutines.flow.filterNotNull
import com.zalvator.data.data.remote.affiliate.RegisterAffiliateRequest
import androidx.lifecycle.viewModelScope
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.domain.usecase.affiliate.GetAffiliateDashboardLinkUseCase
import com.zalvator.domain.usecase.affiliate.RegisterInfluencerAffiliateUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.profile.GetProfileUseCase
import com.zalvator.domain.usecase.profile.GetProfileWithOutCacheUseCase
import com.zalvator.extension.validateUserName
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AffiliateAgentRegistrationViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val profileUseCase: GetProfileUseCase,
    internal val registerInfluencerUseCase: RegisterInfluencerAffiliateUseCase,
    private val affiliateDashboardLinkUseCase: GetAffiliateDashboardLinkUseCase,
    internal val profileWithoutCacheUseCase: GetProfileWithOutCacheUseCase,
    internal val localizedResources: LocalizedResources,
) : AffiliateAgentRegistrationViewModel(postTrackAnalyticsUseCase), AffiliateAgentRegistrationViewModel.Input {

    /**
     * Starts as Loading. initialize moves it to Success when a non-null profile arrives, or to
     * Error if the profile flow throws.
     */
    private val uiState = MutableStateFlow<AffiliateAgentRegistrationUiState>(AffiliateAgentRegistrationUiState.Loading)
    /**
     * Initial between events and Failure after validation; screens read it through
     * affiliateAgentRegistrationActionState.
     */
    internal val actionState = MutableStateFlow<AffiliateAgentRegistrationActionState>(AffiliateAgentRegistrationActionState.Initial)
    /**
     * Stays Loading until getAffiliateDashboardLink receives a non-null link.
     */
    private val homePageWebsiteState = MutableStateFlow<AffiliateAgentHomePageWebsiteState>(AffiliateAgentHomePageWebsiteState.Loading)

    /**
     * The view model implements Input itself, so callers reach the input methods through this
     * reference.
     */
    override val input: Input = this

    override val affiliateAgentHomePageWebsiteState: StateFlow<AffiliateAgentHomePageWebsiteState>
        get() = homePageWebsiteState

    /**
     * Each call launches a new collection. Every non-null link replaces the state with Success,
     * and null emissions are dropped.
     */
    override fun getAffiliateDashboardLink() {
        viewModelScope.launch {
            // errors are ignored; the website state stays as it is
            val flow = affiliateDashboardLinkUseCase.execute(Unit).catch {
            }
            flow.filterNotNull().collect { dashboardLink ->
                homePageWebsiteState.update {
                    AffiliateAgentHomePageWebsiteState.Success(dashboardLink)
                }
            }
        }
    }

    override val affiliateAgentRegistrationActionState: StateFlow<AffiliateAgentRegistrationActionState>
        get() = actionState

    override val affiliateAgentRegistrationUiState: StateFlow<AffiliateAgentRegistrationUiState>
        get() = uiState

    /**
     * Because this runs at construction, the profile load starts before any screen collects the
     * state.
     */
    init {
        initialize()
        eventAffiliateRegistrationViewed()
    }

    override fun initialize() {
        viewModelScope.launch {
            // catch handles only upstream exceptions; after setting Error, the collection ends.
            val flow = profileUseCase.execute(Unit).catch {
                uiState.update {
                    AffiliateAgentRegistrationUiState.Error
                }
            }

            // Null profiles are skipped, so a flow that emits only null leaves the state at
            // Loading.
            flow.filterNotNull().collect { profileModel ->
                uiState.update {
                    AffiliateAgentRegistrationUiState.Success(profileModel)
                }
            }
        }
    }

    /**
     * For example, a valid first name and an invalid last name give Failure(isFirstNameFailure =
     * false, isLastNameFailure = true), and the state returns to Initial 1000 ms later. Each call
     * launches its own reset, so with quick repeated calls an earlier reset can clear a later
     * Failure early.
     */
    override fun validatePerField(firstName: String, lastName: String) {
        val validFirstName = firstName.validateUserName()
        val validLastName = lastName.validateUserName()

        // Failure is set even when both names are valid, carrying false for each field, so the
        // screen can show per-field results.
        actionState.update {
            AffiliateAgentRegistrationActionState.Failure(
                isFirstNameFailure = !validFirstName,
                isLastNameFailure = !validLastName,
            )
        }
        // reset the action state to its default state after one second
        viewModelScope.launch {
            // delay suspends the coroutine without blocking the main thread.
            delay(1000)
            actionState.update {
                AffiliateAgentRegistrationActionState.Initial
            }
        }
    }

    override fun validateFieldToJoinNow(firstName: String, lastName: String) {
        viewModelScope.launch {
            val validFirstName = firstName.validateUserName()
            val validLastName = lastName.validateUserName()

            // Both names must pass; otherwise registration never starts and only the Failure state
            // is published.
            if (validFirstName && validLastName) {
                registerInfluencerAffiliate(firstName, lastName)
            } else {
                actionState.update {
                    AffiliateAgentRegistrationActionState.Failure(
                        isFirstNameFailure = !validFirstName,
                        isLastNameFailure = !validLastName,
                    )
                }
                // reset the action state to its default state after one second
                viewModelScope.launch {
                    delay(1000)
                    actionState.update {
                        AffiliateAgentRegistrationActionState.Initial
                    }
                }
            }
        }
    }

    /**
     * Runs registerAffiliate in its own viewModelScope coroutine, which is cancelled when the view
     * model is cleared.
     */
    private fun registerInfluencerAffiliate(firstName: String, lastName: String) {
        viewModelScope.launch {
            registerAffiliate(firstName, lastName)
        }
    }

    // Returns the action state to Initial once a result has been published.
    internal fun clearActionState() {
        // Assigning value has the same effect as update here, because the new state does not
        // depend on the old one.
        viewModelScope.launch {
            actionState.value = AffiliateAgentRegistrationActionState.Initial
        }
    }

    // Analytics and tracking purpose
    override fun eventAffiliateRegistrationViewed() {
        sendEvent("Affiliate Registration Viewed", emptyList())
    }

    override fun eventAffiliateRegistrationClicked(
        firstName: String,
        lastName: String,
    ) {
        // Sends the entered names as key-value properties under the event name.
        sendEvent(
            "Affiliate Registration Clicked",
            listOf(
                "first_name" to firstName,
                "last_name" to lastName,
            ),
        )
    }
}
