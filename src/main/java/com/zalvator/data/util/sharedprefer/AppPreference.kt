/*
 * Declares one read-write property for each kept value: the signed-in user's login and loyalty
 * data, experiment settings for several features, tokens, flags, timestamps and cached display
 * metrics. Callers read and assign the properties directly. How each value is stored is left to
 * the implementation, as is what clearUserCredential and clearUserAuthentication reset.
 */
package com.zalvator.data.util.sharedprefer

import android.util.DisplayMetrics
import com.zalvator.data.data.local.ads.AdsClickData
import com.zalvator.data.data.local.deeplink.DeepLinkProductUTMEntity
import com.zalvator.data.data.local.loyalty.ModalEntity
import com.zalvator.data.data.local.user.UserConsentStatus
import com.zalvator.data.data.remote.auth.LoginResponse
import com.zalvator.data.data.remote.loyalty.LoyaltyProfileResponse
import com.zalvator.data.data.remote.profile.me.ProfileStyleResponse
import com.zalvator.data.util.analytics.ExperimentInfoProperties

interface AppPreference {
    var userModel: LoginResponse?
    var userDefaultLandingTabHomeShop: ExperimentInfoProperties?
    var loyaltyUserModel: LoyaltyProfileResponse?
    var loyaltyRegisterBannerDismissTimestamp: Long?
    var loyaltyPendingPointDescription: ModalEntity?
    var userConsentStatus: UserConsentStatus?
    var warrantyTagExperimentInfoProperties: ExperimentInfoProperties?
    var serviceBookingPdpExperimentInfoProperties: ExperimentInfoProperties?
    var homecareForYouExperimentInfoProperties: ExperimentInfoProperties?
    var firebaseToken: String
    /**
     * Non-null types such as this Int must return a value even before one is assigned, so an
     * implementation needs a default for them.
     */
    var latestVersionCode: Int
    var lastLoginDate: String?
    var brazeDeviceId: String
    /**
     * The set's type is mutable, so callers can change the returned collection in place as well as
     * reassign the property.
     */
    var cookies: MutableSet<String>?
    var isFirstTime: Boolean
    var isGuestMode: Boolean
    var deepLinkUTMData: DeepLinkProductUTMEntity?
    var isMergeCart: Boolean
    var isRequestNotificationPermissionOnFirstLaunch: Boolean
    var lastNotifyUserUpdateTimestamp: Long?
    var communityBadges: MutableList<String>?
    var userStyle: ProfileStyleResponse?
    var experimentInfoProperties: Map<String, ExperimentInfoProperties>?
    var adsClickData: AdsClickData?
    var displayMetric: DisplayMetrics?
    var isSeenAffiliateShareLinkGuide: Boolean
    var personalizedAdviceForYouTabInfoProperties: ExperimentInfoProperties?
    var userFeedListingStyle: ExperimentInfoProperties?
    var userOnboardStyle: ExperimentInfoProperties?

    fun clearUserCredential()
    fun clearUserAuthentication()
}
