/*
 * Holds the shared string constants of the data layer: the preferences file name, the keys that
 * AppPreferenceImpl reads and writes, some application package identifiers, and lowercase
 * order-status values. The key strings are what ends up in device storage. Editing a value makes
 * data saved under the old string unreachable, while renaming only the Kotlin constant changes
 * nothing on disk.
 */
package com.zalvator.data.util.sharedprefer

object Constants {
    /**
     * This is the name of the preferences file. Changing it points the app at a different store
     * that holds none of the existing data.
     */
    const val SHARED_PREFERENCES_NAME = "PREFERENCES_NNAPP_MAIN"
    const val FIRST_TIME = "FIRST_TIME"
    const val IS_GUEST_MODE = "IS_GUEST_MODE"
    const val IS_MERGE_CART = "IS_MERGE_CART"
    const val USER = "USER"
    const val COOKIES = "COOKIES"
    const val FIREBASE_TOKEN = "FIREBASE_TOKEN"
    const val LAST_LOGIN_DATE = "LAST_LOGIN_DATE"
    const val CATEGORY = "CATEGORY"
    const val BRAZE_DEVICE_ID = "BRAZE_DEVICE_ID"
    const val STYLE = "STYLE"
    /**
     * The value lacks the ERROR_ prefix in the constant's name. Anything compared with it must
     * match the string value, not the name.
     */
    const val ERROR_CART_REACH_MAXIMUM_LIMIT = "CART_REACH_MAXIMUM_LIMIT"
    /**
     * These are package identifiers of other apps. They are kept as exact strings, so any change
     * in spelling stops them from matching.
     */
    const val PACKAGE_NAME_KTB = "ktbcs.netbank"
    const val PACKAGE_NAME_BBL = "com.bbl.mobilebanking"
    const val PACKAGE_NAME_SCB = "com.scb.phone"
    const val PACKAGE_NAME_KRUNGSRI = "com.krungsri.kma"
    const val PACKAGE_NAME_KPLUS = "com.kasikorn.retail.mbanking.wap"
    const val LAST_NOTIFY_UPDATE = "LAST_NOTIFY_UPDATE"
    const val LATEST_VERSION_CODE = "LATEST_VERSION_CODE"
    /**
     * These are lowercase identifiers and are separate from the uppercase preference keys above.
     */
    const val TO_PAY_ORDER = "to_pay_order"
    const val STATUS = "status"
    const val TO_REVIEW = "to_review"
    const val CANCELED_ORDER = "canceled_order"
    const val IN_PROGRESS = "in_progress"
    const val TO_RECEIVE = "to_receive"
    const val DISPLAY_METRIC = "DISPLAY_METRIC"
    const val ONBOARD_STYLE_PROPERTIES = "ONBOARD_STYLE_PROPERTIES"
    const val FEED_LISTING_STYLE_PROPERTIES = "FEED_LISTING_STYLE_PROPERTIES"
    const val DEFAULT_LANDING_HOME_TAB_PROPERTIES = "DEFAULT_LANDING_HOME_TAB_PROPERTIES"
    const val DEEPLINK_UTM_DATA = "DEEPLINK_UTM_DATA"
    const val USER_CONSENT_STATUS = "USER_CONSENT_STATUS"
    const val COMMUNITY_BADGES = "COMMUNITY_BADGES"
    const val WARRANTY_TAG_EXPERIMENT_INFO_PROPERTIES = "WARRANTY_TAG_EXPERIMENT_INFO_PROPERTIES"
    const val HOMECARE_FORYOU_EXPERIMENT_INFO_PROPERTIES = "HOMECARE_FORYOU_EXPERIMENT_INFO_PROPERTIES"
    const val PERSONALIZED_ADVICE_FORYOU_TAB = "PERSONALIZED_ADVICE_FORYOU_TAB"
    const val SERVICE_BOOKING_PDP_EXPERIMENT_INFO_PROPERTIES = "SERVICE_BOOKING_PDP_EXPERIMENT_INFO_PROPERTIES"
    const val EXPERIMENT_INFO_PROPERTIES = "EXPERIMENT_INFO_PROPERTIES"
    const val IS_SEEN_AFFILIATE_SHARE_LINK_GUIDE = "IS_SEEN_AFFILIATE_SHARE_LINK_GUIDE"
    /**
     * The stored key says FIRST_TIME_LAUNCH, while the constant says FIRST_LAUNCH. The string must
     * stay exactly as it is, or flags already saved on devices will not be found.
     */
    const val IS_REQUEST_NOTIFICATION_PERMISSION_ON_FIRST_LAUNCH =
        "IS_REQUEST_NOTIFICATION_PERMISSION_ON_FIRST_TIME_LAUNCH"
    const val ADS_CLICK_DATA = "ADS_CLICK_DATA"
    const val LOYALTY_USER_MODEL = "LOYALTY_USER_MODEL"
    const val LOYALTY_PENDING_POINT_DESCRIPTION = "LOYALTY_PENDING_POINT_DESCRIPTION"
    const val LOYALTY_REGISTER_BANNER_DISMISS_TIMESTAMP = "LOYALTY_REGISTER_BANNER_DISMISS_TIMESTAMP"
}
