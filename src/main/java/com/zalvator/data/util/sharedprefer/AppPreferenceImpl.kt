/*
 * Keeps app-wide user and session settings as typed Kotlin properties over one PreferenceStorable,
 * with each property reading and writing a single key from Constants. Simple values use the typed
 * get/put calls, models use getObject/putObject, and the experiment map goes through a Gson JSON
 * string. Some setters write two keys: storing userModel also rewrites the guest flag, and storing
 * userStyle also rewrites the first-time flag. clearUserAuthentication and clearUserCredential
 * reset state through the property setters, so those paired writes and the rules for deleting on
 * null apply to them too.
 */
package com.zalvator.data.util.sharedprefer

import android.util.DisplayMetrics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvator.data.data.local.ads.AdsClickData
import com.zalvator.data.data.local.deeplink.DeepLinkProductUTMEntity
import com.zalvator.data.data.local.loyalty.ModalEntity
import com.zalvator.data.data.local.user.UserConsentStatus
import com.zalvator.data.data.remote.auth.LoginResponse
import com.zalvator.data.data.remote.loyalty.LoyaltyProfileResponse
import com.zalvator.data.data.remote.profile.me.ProfileStyleResponse
import com.zalvator.data.util.analytics.ExperimentInfoProperties
import com.zalvator.data.util.removeCookie
import com.zalvator.data.util.sharedprefer.Constants.ADS_CLICK_DATA
import com.zalvator.data.util.sharedprefer.Constants.COMMUNITY_BADGES
import com.zalvator.data.util.sharedprefer.Constants.DEEPLINK_UTM_DATA
import com.zalvator.data.util.sharedprefer.Constants.DEFAULT_LANDING_HOME_TAB_PROPERTIES
import com.zalvator.data.util.sharedprefer.Constants.EXPERIMENT_INFO_PROPERTIES
import com.zalvator.data.util.sharedprefer.Constants.FEED_LISTING_STYLE_PROPERTIES
import com.zalvator.data.util.sharedprefer.Constants.HOMECARE_FORYOU_EXPERIMENT_INFO_PROPERTIES
import com.zalvator.data.util.sharedprefer.Constants.IS_REQUEST_NOTIFICATION_PERMISSION_ON_FIRST_LAUNCH
import com.zalvator.data.util.sharedprefer.Constants.IS_SEEN_AFFILIATE_SHARE_LINK_GUIDE
import com.zalvator.data.util.sharedprefer.Constants.LOYALTY_PENDING_POINT_DESCRIPTION
import com.zalvator.data.util.sharedprefer.Constants.LOYALTY_REGISTER_BANNER_DISMISS_TIMESTAMP
import com.zalvator.data.util.sharedprefer.Constants.LOYALTY_USER_MODEL
import com.zalvator.data.util.sharedprefer.Constants.ONBOARD_STYLE_PROPERTIES
import com.zalvator.data.util.sharedprefer.Constants.PERSONALIZED_ADVICE_FORYOU_TAB
import com.zalvator.data.util.sharedprefer.Constants.SERVICE_BOOKING_PDP_EXPERIMENT_INFO_PROPERTIES
import com.zalvator.data.util.sharedprefer.Constants.USER_CONSENT_STATUS
import com.zalvator.data.util.sharedprefer.Constants.WARRANTY_TAG_EXPERIMENT_INFO_PROPERTIES
import com.zalvator.extension.toDefaultValue

/**
 * The storage comes in through the constructor, so several instances over the same storage read
 * and write the same keys and see each other's changes.
 */
class AppPreferenceImpl(
    storagable: PreferenceStorable
) : AppPreference {

    private val storage: PreferenceStorable = storagable

    /**
     * Exposes the same storage instance this class uses, so a caller that writes through it can
     * change any value these properties return.
     */
    val storagable: PreferenceStorable
        get() = storage

    /**
     * Reads false until something stores the flag. Apart from this setter, the userStyle setter
     * also writes this key.
     */
    override var isFirstTime: Boolean
        get() = storage.getBoolean(Constants.FIRST_TIME, false)
        set(value) = storage.putBoolean(Constants.FIRST_TIME, value)

    /**
     * Until the flag is written, guest mode is derived from the stored user: no user, or a user
     * whose userId is null, gives true. After the userModel setter has run, the stored flag is
     * returned instead of this derived default.
     */
    override var isGuestMode: Boolean
        get() = storage.getBoolean(Constants.IS_GUEST_MODE, userModel?.userId == null)
        set(value) = storage.putBoolean(Constants.IS_GUEST_MODE, value)

    override var isMergeCart: Boolean
        get() = storage.getBoolean(Constants.IS_MERGE_CART)
        set(value) = storage.putBoolean(Constants.IS_MERGE_CART, value)

    override var cookies: MutableSet<String>?
        get() = storage.getStringSet(Constants.COOKIES)
        set(value) {
            // A null assignment is ignored, so this setter cannot clear stored cookies.
            // clearUserAuthentication writes back a smaller set instead.
            value?.let { storage.putStringSet(Constants.COOKIES, it) }
        }

    override var firebaseToken: String
        get() = storage.getString(Constants.FIREBASE_TOKEN)
        set(value) = storage.putString(Constants.FIREBASE_TOKEN, value)

    override var brazeDeviceId: String
        get() = storage.getString(Constants.BRAZE_DEVICE_ID)
        set(value) = storage.putString(Constants.BRAZE_DEVICE_ID, value)

    override var userStyle: ProfileStyleResponse?
        get() = storage.getObject(Constants.STYLE, null, ProfileStyleResponse::class.java)
        set(value) {
            // Saving a style clears the first-time flag, and clearing the style sets it again. For
            // example, userStyle = null makes isFirstTime read true.
            storage.putBoolean(Constants.FIRST_TIME, value == null)
            storage.putObject(Constants.STYLE, value)
        }

    override var userModel: LoginResponse?
        get() {
            return storage.getObject(Constants.USER, null, LoginResponse::class.java)
        }
        set(value) {
            storage.putObject(Constants.USER, value)
            // Keeps the guest flag in step with the stored user. A user with a userId writes
            // false, and null or a missing userId writes true.
            storage.putBoolean(Constants.IS_GUEST_MODE, value?.userId == null)
        }

    override var lastLoginDate: String?
        get() {
            return storage.getString(Constants.LAST_LOGIN_DATE)
        }
        set(value) {
            // Null deletes the key rather than storing a value, so later reads get the storage's
            // default for a missing key.
            if (value != null) {
                storage.putString(Constants.LAST_LOGIN_DATE, value)

            } else {
                storage.delete(Constants.LAST_LOGIN_DATE)
            }
        }

    /**
     * Reads -1 until a version code has been stored.
     */
    override var latestVersionCode: Int
        get() = storage.getInt(Constants.LATEST_VERSION_CODE, -1)
        set(value) = storage.putInt(Constants.LATEST_VERSION_CODE, value)

    override var lastNotifyUserUpdateTimestamp: Long?
        get() = storage.getLong(Constants.LAST_NOTIFY_UPDATE)
        set(value) {
            // A null timestamp is ignored and the old value stays.
            // loyaltyRegisterBannerDismissTimestamp behaves differently: its setter deletes the
            // key on null.
            value?.let {
                storage.putLong(Constants.LAST_NOTIFY_UPDATE, it)
            }
        }

    override var displayMetric: DisplayMetrics?
        get() {
            return storage.getObject(Constants.DISPLAY_METRIC, "", DisplayMetrics::class.java)
        }
        set(value) {
            // The DisplayMetrics object is stored through putObject in the same way as the other
            // model objects.
            storage.putObject(Constants.DISPLAY_METRIC, value)
        }

    override fun clearUserAuthentication() {
        // Takes a new set from toMutableSet, removes the Authorization and SESSION cookies from
        // it, and writes it back through the cookies setter. Other cookies are kept. If no cookie
        // set is stored, the block is skipped.
        cookies?.toMutableSet()?.let {
            it.removeCookie("Authorization")
            it.removeCookie("SESSION")
            cookies = it
        }
        // Through the userModel setter, clearing the user also writes IS_GUEST_MODE as true.
        userModel = null
    }

    /**
     * Resets per-user style, consent, badge, experiment and loyalty data. It does not touch
     * userModel, cookies, firebaseToken, deepLinkUTMData, adsClickData or
     * loyaltyPendingPointDescription. Clearing the signed-in user and session cookies is done by
     * clearUserAuthentication.
     */
    override fun clearUserCredential() {
        // Besides removing the style, this also sets FIRST_TIME to true.
        userStyle = null
        lastLoginDate = null
        // brazeDeviceId is non-nullable, so it is overwritten with an empty string rather than
        // deleted.
        brazeDeviceId = ""
        userOnboardStyle = null
        userFeedListingStyle = null
        userDefaultLandingTabHomeShop = null
        userConsentStatus = null
        communityBadges = null
        warrantyTagExperimentInfoProperties = null
        homecareForYouExperimentInfoProperties = null
        serviceBookingPdpExperimentInfoProperties = null
        personalizedAdviceForYouTabInfoProperties = null
        experimentInfoProperties = null
        loyaltyUserModel = null
        loyaltyRegisterBannerDismissTimestamp = null
    }

    override var userOnboardStyle: ExperimentInfoProperties?
        get() {
            return storage.getObject(ONBOARD_STYLE_PROPERTIES, "", ExperimentInfoProperties:: class.java)
        }
        set(value) {
            // The style and experiment properties from here on share one pattern: a non-null value
            // is stored as an object, and null deletes the key. A cleared property therefore reads
            // back through the getter's default and not from a stored value.
            if (value != null) {
                storage.putObject(ONBOARD_STYLE_PROPERTIES, value)
            } else {
                storage.delete(ONBOARD_STYLE_PROPERTIES)
            }
        }

    override var userFeedListingStyle: ExperimentInfoProperties?
        get() {
            return storage.getObject(FEED_LISTING_STYLE_PROPERTIES, "", ExperimentInfoProperties:: class.java)
        }
        set(value) {
            if (value != null) {
                storage.putObject(FEED_LISTING_STYLE_PROPERTIES, value)
            } else {
                storage.delete(FEED_LISTING_STYLE_PROPERTIES)
            }
        }

    override var userDefaultLandingTabHomeShop: ExperimentInfoProperties?
        get() {
            return storage.getObject(DEFAULT_LANDING_HOME_TAB_PROPERTIES, "", ExperimentInfoProperties:: class.java)
        }
        set(value) {
            if (value != null) {
                storage.putObject(DEFAULT_LANDING_HOME_TAB_PROPERTIES, value)
            } else {
                storage.delete(DEFAULT_LANDING_HOME_TAB_PROPERTIES)
            }
        }

    override var deepLinkUTMData: DeepLinkProductUTMEntity?
        get() {
            return storage.getObject(DEEPLINK_UTM_DATA, null, DeepLinkProductUTMEntity::class.java)
        }
        set(value) {
            if (value != null) {
                storage.putObject(DEEPLINK_UTM_DATA, value)
            } else {
                storage.delete(DEEPLINK_UTM_DATA)
            }
        }

    override var userConsentStatus: UserConsentStatus?
        get() {
            return storage.getObject(USER_CONSENT_STATUS, null, UserConsentStatus::class.java)
        }
        set(value) {
            // Unlike the properties around it, this setter passes null straight to putObject and
            // has no delete branch.
            storage.putObject(USER_CONSENT_STATUS, value)
        }

    override var communityBadges: MutableList<String>?
        get() {
            // Returns a new list built from the stored set, so changing that list has no effect on
            // storage until it is assigned back.
            return storage.getStringSet(COMMUNITY_BADGES)?.toMutableList()
        }
        set(value) {
            if (value != null) {
                // The badges are stored as a string set, so duplicates collapse. For example,
                // ["a", "a", "b"] reads back with two entries.
                storage.putStringSet(COMMUNITY_BADGES, value.toDefaultValue().toSet())
            } else {
                storage.delete(COMMUNITY_BADGES)
            }
        }

    override var warrantyTagExperimentInfoProperties: ExperimentInfoProperties?
        get() {
            return storage.getObject(
                WARRANTY_TAG_EXPERIMENT_INFO_PROPERTIES,
                "",
                ExperimentInfoProperties:: class.java
            )
        }
        set(value) {
            if (value != null) {
                storage.putObject(WARRANTY_TAG_EXPERIMENT_INFO_PROPERTIES, value)
            } else {
                storage.delete(WARRANTY_TAG_EXPERIMENT_INFO_PROPERTIES)
            }
        }

    override var homecareForYouExperimentInfoProperties: ExperimentInfoProperties?
        get() {
            return storage.getObject(
                HOMECARE_FORYOU_EXPERIMENT_INFO_PROPERTIES,
                "",
                ExperimentInfoProperties:: class.java
            )
        }
        set(value) {
            if (value != null) {
                storage.putObject(HOMECARE_FORYOU_EXPERIMENT_INFO_PROPERTIES, value)
            } else {
                storage.delete(HOMECARE_FORYOU_EXPERIMENT_INFO_PROPERTIES)
            }
        }

    override var serviceBookingPdpExperimentInfoProperties: ExperimentInfoProperties?
        get() {
            return storage.getObject(
                SERVICE_BOOKING_PDP_EXPERIMENT_INFO_PROPERTIES,
                "",
                ExperimentInfoProperties:: class.java
            )
        }
        set(value) {
            if (value != null) {
                storage.putObject(SERVICE_BOOKING_PDP_EXPERIMENT_INFO_PROPERTIES, value)
            } else {
                storage.delete(SERVICE_BOOKING_PDP_EXPERIMENT_INFO_PROPERTIES)
            }
        }

    override var personalizedAdviceForYouTabInfoProperties: ExperimentInfoProperties?
        get() {
            return storage.getObject(
                PERSONALIZED_ADVICE_FORYOU_TAB,
                "",
                ExperimentInfoProperties:: class.java
            )
        }
        set(value) {
            if (value != null) {
                storage.putObject(PERSONALIZED_ADVICE_FORYOU_TAB, value)
            } else {
                storage.delete(PERSONALIZED_ADVICE_FORYOU_TAB)
            }
        }

    override var experimentInfoProperties: Map<String, ExperimentInfoProperties>?
        get() {
            // The whole map is saved as one JSON string. The TypeToken supplies the generic
            // Map<String, ExperimentInfoProperties> type, which a plain class literal would lose
            // through erasure, so the values deserialize as ExperimentInfoProperties.
            return Gson().fromJson(
                storage.getString(EXPERIMENT_INFO_PROPERTIES, ""),
                object : TypeToken<Map<String, ExperimentInfoProperties>>() {}.type
            )
        }
        set(value) {
            if (value != null) {
                // Each write replaces the entire stored map and never merges keys. A caller
                // changing one entry must pass every entry it wants to keep.
                val jsonString = Gson().toJson(value)
                storage.putString(EXPERIMENT_INFO_PROPERTIES, jsonString)

            } else {
                storage.delete(EXPERIMENT_INFO_PROPERTIES)
            }
        }

    override var isSeenAffiliateShareLinkGuide: Boolean
        get() {
            // These two flags use the storage's default for a missing key, because no default
            // argument is given.
            return storage.getBoolean(IS_SEEN_AFFILIATE_SHARE_LINK_GUIDE)
        }
        set(value) = storage.putBoolean(IS_SEEN_AFFILIATE_SHARE_LINK_GUIDE, value)

    override var isRequestNotificationPermissionOnFirstLaunch: Boolean
        get() {
            return storage.getBoolean(IS_REQUEST_NOTIFICATION_PERMISSION_ON_FIRST_LAUNCH)
        }
        set(value) = storage.putBoolean(IS_REQUEST_NOTIFICATION_PERMISSION_ON_FIRST_LAUNCH, value)

    override var adsClickData: AdsClickData?
        get() {
            return storage.getObject(ADS_CLICK_DATA, null, AdsClickData::class.java)
        }
        set(value) {
            if (value != null) {
                storage.putObject(ADS_CLICK_DATA, value)
            } else {
                storage.delete(ADS_CLICK_DATA)
            }
        }

    override var loyaltyUserModel: LoyaltyProfileResponse?
        get() = storage.getObject(Constants.LOYALTY_USER_MODEL, "", LoyaltyProfileResponse::class.java)
        set(value) {
            // clearUserCredential assigns null here, which removes the stored loyalty profile.
            if (value != null) {
                storage.putObject(LOYALTY_USER_MODEL, value)
            } else {
                storage.delete(LOYALTY_USER_MODEL)
            }
        }

    override var loyaltyPendingPointDescription: ModalEntity?
        get() = storage.getObject(
            LOYALTY_PENDING_POINT_DESCRIPTION,
            "",
            ModalEntity::class.java
        )
        set(value) {
            if (value != null) {
                storage.putObject(LOYALTY_PENDING_POINT_DESCRIPTION, value)
            } else {
                storage.delete(LOYALTY_PENDING_POINT_DESCRIPTION)
            }
        }

    override var loyaltyRegisterBannerDismissTimestamp: Long?
        get() = storage.getLong(Constants.LOYALTY_REGISTER_BANNER_DISMISS_TIMESTAMP)
        set(value) {
            if (value != null) {
                storage.putLong(LOYALTY_REGISTER_BANNER_DISMISS_TIMESTAMP, value)
            } else {
                // Deleting the key makes the dismissal forgotten. clearUserCredential relies on
                // this to reset the banner state for the next user.
                storage.delete(LOYALTY_REGISTER_BANNER_DISMISS_TIMESTAMP)
            }
        }
}
