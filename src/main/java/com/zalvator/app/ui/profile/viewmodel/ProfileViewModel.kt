/*
 * Declares the contract for the profile screen's view model, with observable outputs and a
 * separate Input interface of commands that a concrete subclass must implement. The view issues
 * requests through input, and the subclass reports results on the LiveData, StateFlow and
 * SharedFlow properties. The analytics use case is passed to BaseViewModel unchanged, and this
 * class adds no state or logic of its own.
 */
package com.zalvator.app.ui.profile.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.data.data.remote.profile.CustomFieldRequest
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.affiliate.AffiliateStatusModel
import com.zalvator.model.model.livechat.LiveChatUiModel
import com.zalvator.model.model.loyalty.LoyaltyProfileModel
import com.zalvator.model.model.order.MobileMyOrderModel
import com.zalvator.model.model.profile.ProfileModel
import com.zalvator.model.model.profile.ProfileStyleModel
import com.zalvator.model.model.tools.EmailValidationModel
import com.zalvator.model.model.ugc.UGCUserModel
import java.util.Date
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Abstract, so a caller only gets a working instance from a subclass that implements every output
 * and the Input interface.
 */
abstract class ProfileViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
) : BaseViewModel(postTrackAnalyticsUseCase) {

    // Output
    abstract val profile : LiveData<ProfileModel>
    abstract val style: LiveData<ProfileStyleModel>

    abstract val logoutEvent: LiveData<Boolean>
    abstract val loyaltyProfile: LiveData<LoyaltyProfileModel>
    abstract val updateProfileSuccessEvent : LiveData<Boolean>
    abstract val showAffiliateShareLinkGuideline : LiveData<Boolean>
    /**
     * The status half of the pair is nullable while the String half is not, so observers must
     * handle a missing status with a present String.
     */
    abstract val affiliateUserStatus: LiveData<Pair<AffiliateStatusModel?,String>>
    abstract val ugcUser: LiveData<UGCUserModel>
    abstract val isLoggingOut: LiveData<Boolean>
    abstract val savedProfileEvent: LiveData<Boolean>
    /**
     * Unlike most outputs this is a SharedFlow, so it is collected from a coroutine rather than
     * observed as LiveData.
     */
    abstract val invalidName: SharedFlow<Boolean>
    abstract val reviewProduct: LiveData<MobileMyOrderModel?>
    abstract val validateEmailResult: LiveData<EmailValidationModel?>
    abstract val canCreatePost: StateFlow<Boolean>
    /**
     * A StateFlow must always hold a value, so the nullable type lets it start at null before any
     * state exists.
     */
    abstract val profileState : StateFlow<ProfileState?>
    abstract val styleState : StateFlow<StyleState?>
    abstract val productReviewState : StateFlow<ProductReviewState?>
    abstract val hamburgerClickEvent: LiveData<Long>
    abstract val loyaltyProfileState: StateFlow<LoyaltyProfileState?>
    abstract val loyaltyPersonalizationInfoSectionUiState : StateFlow<LoyaltyPersonalizationSectionUiState?>

    // Input
    abstract val input: Input

    /**
     * Gathers every command the view can send, keeping it apart from the output properties above.
     */
    interface Input {
        fun logout()
        fun fetchProfile()
        /**
         * The userId defaults to null, so callers may omit it.
         */
        fun fetchStyle(userId: String? = null)
        fun fetchUGCUser()
        fun connectUGCUser()
        fun fetchLoyaltyProfile()
        fun setAffiliateShareLinkGuideSeen()
        fun fetchAffiliateShareLinkGuideline()
        fun fetchAffiliateStatusAndHomeWebsite()
        fun updateName(name : String ,previousName : String? = null)
        fun fetchReviewOrder()
        fun screenProfileTabScreen()
        fun validateName(name: String)
        fun validateEmail(email: String)
        fun updateEmail(email: String)
        fun updateBirthDay(dateOfBirth: String)
        /**
         * The image is passed as a Base64-encoded String, not as raw bytes.
         */
        fun updateProfileImage(profileImageBase64 : String)
        fun eventDOBUpdated(dateOfBirth: Date)
        fun updateCustomFields(customfields: CustomFieldRequest?)
        fun getProfileWithoutCache()
        fun clickHamburgerMenu()
        /**
         * Unlike most commands, this returns its result to the caller as LiveData instead of
         * through an output property.
         */
        fun generateLiveChatToken() : LiveData<LiveChatUiModel?>
        fun cancelCountDownTimerJob()

        /**
         * Answers synchronously with a Boolean rather than through an observable output.
         */
        fun isPersonalizeInfoSectionLoading() : Boolean
        fun eventInfoForPersonalizationImpressed()
        fun eventInfoForPersonalizationClicked()
        /**
         * Returns LiveData to the caller, while the loyaltyProfile property offers a separate
         * output of the same model type.
         */
        fun loadLoyaltyProfile(): LiveData<LoyaltyProfileModel>

        fun eventEditProfileClicked()
        fun eventMyWishlistViewed()
    }
}
