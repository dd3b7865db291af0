/*
 * Backs the profile tab. Each input method launches a use-case flow on viewModelScope, and most
 * move the upstream work to the io dispatcher with flowOn. Results land in paired fields: a
 * mutable LiveData or StateFlow written here and by the step classes, exposed read-only as an
 * output of the same object. State flows start at null, get Loading where a fetch sets it, then a
 * result, Empty or Error. The single affiliate-guide countdown job is held in countDownTimerJob
 * and is cancelled on restart, when the guide is marked seen, and in onCleared.
 */
package com.zalvator.app.ui.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.profile.flows.AffiliateStatusLoader
import app.profile.flows.CountdownCollectorJob
import app.profile.flows.ErrorPostHandler
import app.profile.flows.LoadingStopHandler
import app.profile.flows.PostTrueCollector
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.loyalty.LoyaltyActivityCode
import com.zalvator.data.data.remote.profile.CustomFieldRequest
import com.zalvator.data.data.remote.profile.ProfileRequest
import com.zalvator.data.util.DeviceSettings
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.affiliate.GetAffiliateDashboardLinkUseCase
import com.zalvator.domain.usecase.affiliate.GetAffiliateStatusUseCase
import com.zalvator.domain.usecase.affiliate.GetInfluencerAffiliateGuideUseCase
import com.zalvator.domain.usecase.auth.LogoutUseCase
import com.zalvator.domain.usecase.auth.SendbirdLogoutUseCase
import com.zalvator.domain.usecase.common.analytics.InfoForPersonalizationImpressedRequest
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendInfoForPersonalizationClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendInfoForPersonalizationImpressedEventUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyActivityPointStatusUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyProfileInfoUseCase
import com.zalvator.domain.usecase.order.GetReviewMyOrderUseCase
import com.zalvator.domain.usecase.profile.GetProfileStyleUseCase
import com.zalvator.domain.usecase.profile.GetProfileUseCase
import com.zalvator.domain.usecase.profile.GetProfileWithOutCacheUseCase
import com.zalvator.domain.usecase.profile.UpdateProfileUseCase
import com.zalvator.domain.usecase.profile.ValidateNameUseCase
import com.zalvator.domain.usecase.tools.ValidateEmailUseCase
import com.zalvator.domain.usecase.ugc.ConnectUGCUseCase
import com.zalvator.domain.usecase.ugc.GetUGCUserUseCase
import com.zalvator.model.constant.analytics.AnalyticsEventName
import com.zalvator.model.constant.analytics.AnalyticsPropertiesName
import com.zalvator.model.constant.analytics.AnalyticsScreenName
import com.zalvator.model.model.affiliate.AffiliateStatusModel
import com.zalvator.model.model.livechat.LiveChatUiModel
import com.zalvator.model.model.loyalty.LoyaltyProfileModel
import com.zalvator.model.model.order.MobileMyOrderModel
import com.zalvator.model.model.profile.ProfileModel
import com.zalvator.model.model.profile.ProfileStyleModel
import com.zalvator.model.model.tools.EmailValidationModel
import com.zalvator.model.model.ugc.UGCUserModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * The profile tab's state: profile, style, loyalty and affiliate status, UGC user and logout.
 * Each fetch runs on viewModelScope and reports through the outputs; the flow steps live in the
 * collector and handler classes of this package.
 */
class ProfileViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getProfileStyleUseCase: GetProfileStyleUseCase,
    internal val updateProfileUseCase: UpdateProfileUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val appPreference: AppPreference,
    private val getProfileWithOutCacheUseCase: GetProfileWithOutCacheUseCase,
    private val getReviewMyOrderUseCase: GetReviewMyOrderUseCase,
    private val getLoyaltyProfileInfoUseCase: GetLoyaltyProfileInfoUseCase,
    private val validateEmailUseCase: ValidateEmailUseCase,
    private val sendbirdLogoutUseCase: SendbirdLogoutUseCase,
    private val connectUGCUseCase: ConnectUGCUseCase,
    private val getUGCUserUseCase: GetUGCUserUseCase,
    private val getAffiliateStatusUseCase: GetAffiliateStatusUseCase,
    internal val affiliateDashboardLinkUseCase: GetAffiliateDashboardLinkUseCase,
    private val getInfluencerAffiliateGuideUseCase: GetInfluencerAffiliateGuideUseCase,
    private val getLoyaltyActivityPointStatusUseCase: GetLoyaltyActivityPointStatusUseCase,
    private val sendInfoForPersonalizationClickedEventUseCase: SendInfoForPersonalizationClickedEventUseCase,
    private val sendInfoForPersonalizationImpressedEventUseCase: SendInfoForPersonalizationImpressedEventUseCase,
    internal val validateNameUseCase: ValidateNameUseCase,
    private val deviceSettings: DeviceSettings,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
) : ProfileViewModel(postTrackAnalyticsUseCase), ProfileViewModel.Input {

    // Returns this same object, so calls through input reach the methods below.
    override val input: ProfileViewModel.Input
        get() = this

    // The mutable fields are internal or private; the overrides further down expose the same
    // objects as LiveData, StateFlow or SharedFlow. Internal ones are visible to the step classes
    // in this module.
    internal val mutableProfile = MutableLiveData<ProfileModel>()
    internal val mutableStyle = MutableLiveData<ProfileStyleModel>()
    internal val mutableLogoutEvent = MutableLiveData<Boolean>()
    internal val mutableUpdateProfileSuccess = MutableLiveData<Boolean>()
    internal val mutableLoggingOut = MutableLiveData<Boolean>()
    internal val mutableSavedProfile = MutableLiveData<Boolean>()
    internal val mutableReviewProduct = MutableLiveData<MobileMyOrderModel?>()
    internal val mutableValidateEmailResult = MutableLiveData<EmailValidationModel?>()
    private val mutableAffiliateUserStatus = MutableLiveData<Pair<AffiliateStatusModel?, String>>()
    private val mutableHamburgerClickEvent = MutableLiveData<Long>()
    // No replay: a validation result emitted while nothing is collecting is not kept.
    internal val mutableInvalidName = MutableSharedFlow<Boolean>()
    // Stays false until something sets it.
    internal val mutableCanCreatePost = MutableStateFlow(false)
    // Each screen-state flow starts at null, meaning nothing has been loaded yet.
    internal val mutableProfileState = MutableStateFlow<ProfileState?>(null)
    internal val mutableStyleState = MutableStateFlow<StyleState?>(null)
    internal val mutableProductReviewState = MutableStateFlow<ProductReviewState?>(null)
    internal val mutableLoyaltyProfileState = MutableStateFlow<LoyaltyProfileState?>(null)
    internal val mutableLoyaltyPersonalizationSectionState =
        MutableStateFlow<LoyaltyPersonalizationSectionUiState?>(null)
    // At most one countdown runs, because startCountDownTimer cancels this job before launching
    // another.
    private var countDownTimerJob: Job? = null

    override val profile: LiveData<ProfileModel> = mutableProfile
    override val style: LiveData<ProfileStyleModel> = mutableStyle
    override val logoutEvent: LiveData<Boolean> = mutableLogoutEvent
    // These three outputs are the MutableLiveData objects themselves, so writes go straight
    // through the output.
    override val loyaltyProfile = MutableLiveData<LoyaltyProfileModel>()
    override val updateProfileSuccessEvent: LiveData<Boolean> = mutableUpdateProfileSuccess
    override val showAffiliateShareLinkGuideline = MutableLiveData<Boolean>()
    override val affiliateUserStatus: LiveData<Pair<AffiliateStatusModel?, String>> = mutableAffiliateUserStatus
    override val ugcUser = MutableLiveData<UGCUserModel>()
    override val isLoggingOut: LiveData<Boolean> = mutableLoggingOut
    override val savedProfileEvent: LiveData<Boolean> = mutableSavedProfile
    // asSharedFlow gives subscribers a view that cannot emit.
    override val invalidName: SharedFlow<Boolean> = mutableInvalidName.asSharedFlow()
    override val reviewProduct: LiveData<MobileMyOrderModel?> = mutableReviewProduct
    override val validateEmailResult: LiveData<EmailValidationModel?> = mutableValidateEmailResult
    override val canCreatePost: StateFlow<Boolean> = mutableCanCreatePost
    override val profileState: StateFlow<ProfileState?> = mutableProfileState
    override val styleState: StateFlow<StyleState?> = mutableStyleState
    override val productReviewState: StateFlow<ProductReviewState?> = mutableProductReviewState
    override val hamburgerClickEvent: LiveData<Long> = mutableHamburgerClickEvent
    override val loyaltyProfileState: StateFlow<LoyaltyProfileState?> = mutableLoyaltyProfileState
    override val loyaltyPersonalizationInfoSectionUiState: StateFlow<LoyaltyPersonalizationSectionUiState?> =
        mutableLoyaltyPersonalizationSectionState

    /**
     * The notification token is removed first; whether that succeeds or fails, the local logout
     * follows (processLogout).
     */
    override fun logout() {
        viewModelScope.launch {
            // map { } discards the result, so only completion or failure matters. onStart sets
            // loading before the request, and catch hands any failure to LogoutErrorHandler.
            logoutUseCase.execute(Unit)
                .map { }
                .onStart { LoadingTrueLambda(this@ProfileViewModelImpl)(this) }
                .catch { LogoutErrorHandler(this@ProfileViewModelImpl)(this, it) }
                .collect(LogoutCollector(this@ProfileViewModelImpl))
        }
    }

    /**
     * Signs out of chat, then raises the logout event; the logging-out flag is cleared either way.
     */
    internal fun processLogout() {
        viewModelScope.launch {
            // onCompletion sits before catch and runs on success, failure or cancellation, so
            // loading stops even when the chat sign-out throws.
            sendbirdLogoutUseCase.execute(Unit)
                .map { }
                .onCompletion { LoadingStopHandler(this@ProfileViewModelImpl)() }
                .catch { ErrorPostHandler(this@ProfileViewModelImpl)(it) }
                .collect(PostTrueCollector(this@ProfileViewModelImpl))
        }
    }

    /**
     * Guests get the Login state instead of a fetch.
     */
    override fun fetchProfile() {
        viewModelScope.launch {
            // Guest mode is read when the method is called; a guest makes no request.
            if (appPreference.isGuestMode) {
                updateLoginState()
                return@launch
            }
            // filterNotNull keeps null profiles away from the collector. flowOn moves only the use
            // case onto io; onStart, catch and collect stay on the scope's dispatcher.
            getProfileUseCase.execute(Unit)
                .filterNotNull()
                .flowOn(coroutineDispatcherProvider.io)
                .onStart { LoadingStateLambda(this@ProfileViewModelImpl)(this) }
                .catch { ErrorStateLambda(this@ProfileViewModelImpl)(this, it) }
                .collect(ProfileCollector(this@ProfileViewModelImpl))
        }
    }

    override fun fetchStyle(userId: String?) {
        viewModelScope.launch {
            // No loading state here. userId is carried into the collector, and any error goes to
            // EmptyStyleLambda.
            getProfileStyleUseCase.execute(Unit)
                .filterNotNull()
                .flowOn(coroutineDispatcherProvider.io)
                .catch { EmptyStyleLambda(this@ProfileViewModelImpl)(this, it) }
                .collect(StyleCollector(userId, this@ProfileViewModelImpl))
        }
    }

    override fun fetchUGCUser() {
        viewModelScope.launch {
            // The error handler is built without this view model.
            getUGCUserUseCase.execute(Unit)
                .filterNotNull()
                .flowOn(coroutineDispatcherProvider.io)
                .catch { FetchUgcUserErrorHandler()(this, it) }
                .collect(FetchUgcUserCollector(this@ProfileViewModelImpl))
        }
    }

    override fun connectUGCUser() {
        viewModelScope.launch {
            connectUGCUseCase.execute(Unit)
                .filterNotNull()
                .flowOn(coroutineDispatcherProvider.io)
                .catch { ConnectUgcUserLambda()(this, it) }
                .collect(UgcUserSuccessCollector(this@ProfileViewModelImpl))
        }
    }

    override fun fetchLoyaltyProfile() {
        viewModelScope.launch {
            // Loading is set before the flow starts, so observers see it even if the request fails
            // immediately. A null result becomes Empty, a failure becomes Error followed by
            // LoyaltyErrorLambda, and any other value goes to the collector.
            mutableLoyaltyProfileState.value = LoyaltyProfileState.Loading
            getLoyaltyProfileInfoUseCase.execute(Unit)
                .flowOn(coroutineDispatcherProvider.io)
                .catch {
                    mutableLoyaltyProfileState.value = LoyaltyProfileState.Error
                    LoyaltyErrorLambda(this@ProfileViewModelImpl)(this, it)
                }
                .collect {
                    if (it == null) {
                        mutableLoyaltyProfileState.value = LoyaltyProfileState.Empty
                    } else {
                        LoyaltyProfileCollector<LoyaltyProfileModel>(this@ProfileViewModelImpl).emit(it)
                    }
                }
        }
    }

    internal fun getLoyaltyActivityPointStatus(code: LoyaltyActivityCode) {
        viewModelScope.launch {
            // isPersonalizeInfoSectionLoading reads this Loading value. catch sits upstream of
            // filterNotNull, so nulls are removed after error handling.
            mutableLoyaltyPersonalizationSectionState.value = LoyaltyPersonalizationSectionUiState.Loading
            getLoyaltyActivityPointStatusUseCase.execute(code)
                .flowOn(coroutineDispatcherProvider.io)
                .catch { LoyaltyPersonalizationErrorCollector(this@ProfileViewModelImpl)(this, it) }
                .filterNotNull()
                .collect(LoyaltyActivityPointStatusCollector(this@ProfileViewModelImpl))
        }
    }

    // Stores the seen flag, hides the guide and stops its countdown. postValue lets this be called
    // off the main thread.
    override fun setAffiliateShareLinkGuideSeen() {
        appPreference.isSeenAffiliateShareLinkGuide = true
        showAffiliateShareLinkGuideline.postValue(false)
        cancelCountDownTimerJob()
    }

    /**
     * The guide reports whether it was seen: unseen shows it and starts its countdown.
     */
    override fun fetchAffiliateShareLinkGuideline() {
        viewModelScope.launch {
            getInfluencerAffiliateGuideUseCase.execute(Unit)
                .filterNotNull()
                .flowOn(coroutineDispatcherProvider.io)
                .catch { LoadingResetLambda(this@ProfileViewModelImpl)(this, it) }
                .collect(CountdownCollector(this@ProfileViewModelImpl))
        }
    }

    internal fun startCountDownTimer() {
        // Cancels any running countdown before starting a new one, so two never run at once.
        cancelCountDownTimerJob()
        countDownTimerJob = viewModelScope.launch { CountdownCollectorJob(this@ProfileViewModelImpl)() }
    }

    // Safe to call with no job running. Clearing the reference makes a later call do nothing.
    override fun cancelCountDownTimerJob() {
        countDownTimerJob?.cancel()
        countDownTimerJob = null
    }

    override fun fetchAffiliateStatusAndHomeWebsite() {
        viewModelScope.launch {
            // transform hands each status to AffiliateStatusFlatMapLambda, and the bare collect()
            // only drives the chain and discards what it emits.
            getAffiliateStatusUseCase.execute(Unit)
                .filterNotNull()
                .flowOn(coroutineDispatcherProvider.io)
                .transform<AffiliateStatusModel, Any?> { AffiliateStatusFlatMapLambda(this@ProfileViewModelImpl)(this, it) }
                .catch { AffiliateUpdateLambda(this@ProfileViewModelImpl)(this, it) }
                .collect()
        }
    }

    internal fun getAffiliateDashboardLink(status: AffiliateStatusModel) {
        viewModelScope.launch { AffiliateStatusLoader(this@ProfileViewModelImpl, status)() }
    }

    /**
     * Publishes the status with its dashboard link (empty when there is none).
     */
    internal fun updateAffiliateMemberStatusWithDashboardLink(
        status: AffiliateStatusModel?,
        link: String
    ): Flow<Unit> {
        // postValue, so it can be called from a background coroutine; the returned flowOf(Unit)
        // lets a caller chain it into a flow.
        mutableAffiliateUserStatus.postValue(status to link)
        return flowOf(Unit)
    }

    override fun updateName(name: String, previousName: String?) {
        // A null previous name is passed on as an empty string.
        viewModelScope.launch { updateNameFlow(name, previousName.orEmpty()) }
    }

    /**
     * The latest completed order that still waits for a review.
     */
    override fun fetchReviewOrder() {
        viewModelScope.launch {
            // Loading is set first; any failure puts the state back to null, not to an error
            // state.
            mutableProductReviewState.value = ProductReviewState.Loading
            getReviewMyOrderUseCase.execute(1)
                .flowOn(coroutineDispatcherProvider.io)
                .catch { mutableProductReviewState.value = null }
                .collect(FetchReviewOrderCollector(this@ProfileViewModelImpl))
        }
    }

    override fun screenProfileTabScreen() {
        sendScreen(AnalyticsScreenName.PROFILE_TAB_SCREEN)
    }

    /**
     * invalidName gets true when the name is not valid, or when it can't be checked.
     */
    override fun validateName(name: String) {
        viewModelScope.launch {
            // The check runs in this scope, and the result is emitted into mutableInvalidName.
            // With no subscriber the emission is dropped.
            ResultNegationCollector(mutableInvalidName).emit(ExecuteUseCaseLambda(this@ProfileViewModelImpl, name)(this))
        }
    }

    override fun validateEmail(email: String) {
        viewModelScope.launch {
            // No flowOn here, unlike the fetches above, so the upstream runs on the scope's
            // dispatcher.
            validateEmailUseCase.execute(email)
                .filterNotNull()
                .catch { EmailValidationErrorHandler(this@ProfileViewModelImpl)(this, it) }
                .collect(EmailValidationCollector(this@ProfileViewModelImpl))
        }
    }

    override fun updateEmail(email: String) {
        viewModelScope.launch {
            // Only the email is set; the other ProfileRequest fields keep their defaults.
            // Birthday, image and custom-field updates below follow the same pattern.
            updateProfileUseCase.execute(ProfileRequest(email = email))
                .filterNotNull()
                .onSuccess { EmailSuccessCollector<ProfileModel>(this@ProfileViewModelImpl).emit(it) }
        }
    }

    override fun updateBirthDay(dateOfBirth: String) {
        viewModelScope.launch {
            updateProfileUseCase.execute(ProfileRequest(dateOfBirth = dateOfBirth))
                .filterNotNull()
                .onSuccess { BirthDaySuccessCollector<ProfileModel>(this@ProfileViewModelImpl).emit(it) }
        }
    }

    override fun updateProfileImage(profileImageBase64: String) {
        viewModelScope.launch {
            updateProfileUseCase.execute(ProfileRequest(profileImageBase64 = profileImageBase64))
                .filterNotNull()
                .onSuccess {
                    // The image-updated event is sent before the collector handles the new
                    // profile.
                    sendEvent(AnalyticsEventName.UserProfile.EVENT_PROFILE_IMAGE_UPDATED, null)
                    ProfileImageSuccessCollector<ProfileModel>(this@ProfileViewModelImpl).emit(it)
                }
        }
    }

    override fun eventDOBUpdated(dateOfBirth: Date) {
        // Uses year-month-day with the English locale, so the digits and format do not depend on
        // the device language; the device time zone applies. For example, 5 March 1990 →
        // 1990-03-05.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(dateOfBirth)
        sendEvent(
            AnalyticsEventName.UserProfile.EVENT_PROFILE_DOB_UPDATED,
            listOf(AnalyticsPropertiesName.DATE_OF_BIRTH to date)
        )
    }

    override fun updateCustomFields(customfields: CustomFieldRequest?) {
        viewModelScope.launch {
            updateProfileUseCase.execute(ProfileRequest(customFields = customfields))
                .filterNotNull()
                .onSuccess { CustomFieldsSuccessCollector<ProfileModel>(this@ProfileViewModelImpl).emit(it) }
        }
    }

    override fun getProfileWithoutCache() {
        viewModelScope.launch {
            getProfileWithOutCacheUseCase.execute(Unit)
                .filterNotNull()
                .flowOn(coroutineDispatcherProvider.io)
                .catch { ProfileModelErrorHandler()(this, it) }
                .collect(ProfileModelCollector(this@ProfileViewModelImpl))
        }
    }

    override fun clickHamburgerMenu() {
        // A timestamp, so every tap posts a different value. setValue must be called on the main
        // thread.
        mutableHamburgerClickEvent.value = System.currentTimeMillis()
    }

    /**
     * Live chat identifies the stored user by id and access token; guests have none and are marked
     * as guests.
     */
    override fun generateLiveChatToken(): LiveData<LiveChatUiModel?> = liveData {
        // The block runs when the returned LiveData gains an active observer, and reads the stored
        // user and token at that moment.
        val user = appPreference.userModel
        emit(
            LiveChatUiModel(
                authToken = user?.userId,
                accessToken = user?.accessToken,
                fcmToken = appPreference.firebaseToken,
                isGuest = appPreference.isGuestMode
            )
        )
    }

    override fun isPersonalizeInfoSectionLoading(): Boolean =
        mutableLoyaltyPersonalizationSectionState.value is LoyaltyPersonalizationSectionUiState.Loading

    override fun eventInfoForPersonalizationImpressed() {
        viewModelScope.launch {
            // Failures are swallowed and results discarded; the call only fires the event.
            sendInfoForPersonalizationImpressedEventUseCase
                .execute(InfoForPersonalizationImpressedRequest(nnClub = false))
                .catch { }
                .collect()
        }
    }

    override fun eventInfoForPersonalizationClicked() {
        viewModelScope.launch {
            sendInfoForPersonalizationClickedEventUseCase.execute(Unit)
                .catch { }
                .collect()
        }
    }

    override fun loadLoyaltyProfile(): LiveData<LoyaltyProfileModel> = liveData {
        // A new liveData on each call. The block runs while it has an active observer and emits
        // each non-null loyalty profile to it.
        getLoyaltyProfileInfoUseCase.execute(Unit)
            .filterNotNull()
            .catch { LoyaltyProfileErrorHandler()(this, it) }
            .collect(LoyaltyProfileEmitter(this))
    }

    override fun eventEditProfileClicked() {
        sendEvent(AnalyticsEventName.UserProfile.EVENT_EDIT_PROFILE_CLICKED, null)
    }

    override fun eventMyWishlistViewed() {
        sendEvent(AnalyticsEventName.UserProfile.EVENT_MY_WISHLIST_VIEWED, null)
    }

    override fun onCleared() {
        // The countdown is cancelled before the base class clears the view model.
        cancelCountDownTimerJob()
        super.onCleared()
    }
}
