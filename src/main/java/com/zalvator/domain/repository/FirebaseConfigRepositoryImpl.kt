/*
 * Serves the app's remotely configured settings, mostly as cold flows, and keeps one timestamp in
 * local preferences. fetchConfig fetches and activates the latest Remote Config values. Each
 * getter reads the values active when it runs, and a flow's body runs only when the flow is
 * collected, so a flow built before fetchConfig finishes but collected after it sees the new
 * values. JSON-valued keys go through parse, plain strings through stringOrNull or a raw
 * getString. The update-notice time is read from and written to AppPreference rather than Remote
 * Config.
 */
package com.zalvator.domain.repository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.zalvator.data.data.remote.auth.PhoneBypassConfig
import com.zalvator.data.data.remote.common.config.AnnouncementResponse
import com.zalvator.data.data.remote.common.config.AppUpdateCheckResponse
import com.zalvator.data.data.remote.common.config.BrazeSegmentEventResponse
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.model.model.affiliate.AffiliateRegisterFollowerModel
import com.zalvator.model.model.affiliate.AffiliateRegisterModalConfigModel
import com.zalvator.model.model.auth.RegisterWordingModel
import com.zalvator.model.model.common.config.AffiliatePerformanceBannerModel
import com.zalvator.model.model.common.config.AnnouncementModel
import com.zalvator.model.model.common.config.BrazeSegmentEventModel
import com.zalvator.model.model.common.config.GetAppUpdateCheck
import com.zalvator.model.model.common.config.ZalvaTorGPTBannerModel
import com.zalvator.model.model.common.config.mapToDomain
import com.zalvator.model.model.loyalty.personalization.NNClubBannerModel
import com.zalvator.model.model.loyalty.personalization.NNClubImageBannerModel
import com.zalvator.model.model.loyalty.personalization.NNClubWrapUpContentModel
import com.zalvator.repository.FirebaseConfigRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

/**
 * Reads the app's settings from Firebase Remote Config. Structured values are JSON strings; a
 * missing or unreadable one gives null, and the getters with a non-null result fail their flow
 * instead. The last app-update notice time is kept in preferences.
 */
class FirebaseConfigRepositoryImpl(
    private val remoteConfig: FirebaseRemoteConfig,
    private val appPreference: AppPreference,
) : FirebaseConfigRepository {
    /**
     * Remote Config parameter names. Each getter that reads Remote Config reads one of these,
     * except getTermAndConsent, which reads two.
     */
    companion object {
        const val KEY_AFFILIATE_FOLLOWERS_MODAL = "affiliate_followers_modal"
        const val KEY_PHONE_BYPASS_CONFIG = "phone_bypass_config"
        const val KEY_TIER_INFORMATION_WEBSITE = "tier_information_website"
        const val KEY_APP_UPDATE_VERSION = "app_update_version"
        const val KEY_ANNOUNCEMENT = "announcement"
        const val KEY_NN_CLUB_BANNER = "nn_club_banner"
        const val KEY_ZALVATOR_GPT_BANNER = "zalvator_gpt_banner"
        const val KEY_REGISTER_WORDING = "register_wording"
        const val KEY_BRAZE_SEGMENT_EVENT = "braze_segment_event"
        const val KEY_DEFAULT_SHARE_IMAGE = "default_share_image"
        const val KEY_COMMUNITY_SHARE_IMAGE = "community_share_image"
        const val KEY_TERM_AND_CONDITION_URL = "term_and_condition_url"
        const val KEY_PRIVACY_POLICY_URL = "privacy_policy_url"
        const val KEY_AFFILIATE_REGISTER_MODAL = "affiliate_register_modal"
        const val KEY_AFFILIATE_PERFORMANCE_BANNER = "affiliate_performance_banner"
        const val KEY_URL_TRACKING_ADS_CLICKED = "url_tracking_ads_clicked"
        const val KEY_NN_CLUB_WRAP_UP_CONTENT = "nn_club_wrap_up_content"
        const val KEY_ZALVATOR_CLUB_IMAGE_BANNER = "zalvator_club_image_banner"
    }

    /**
     * A single Gson instance with default settings, shared by every parse call.
     */
    private val gson = Gson()

    /**
     * Returns null in two cases: the value is blank, or Gson throws while reading it, because
     * runCatching swallows the exception. For example, "   " gives null without calling Gson, and
     * "{" gives null from the caught parse error. Gson also returns null for the literal JSON text
     * null.
     */
    private fun <T> parse(key: String, type: Class<T>): T? =
        remoteConfig.getString(key).takeIf { it.isNotBlank() }
            ?.let { runCatching { gson.fromJson(it, type) }.getOrNull() }

    /**
     * Applies the same blank test as parse but does no JSON decoding, so whitespace-only values
     * also become null.
     */
    private fun stringOrNull(key: String): String? = remoteConfig.getString(key).takeIf { it.isNotBlank() }

    /**
     * Suspends until the fetch-and-activate task completes. await rethrows the task's failure, so
     * a failed fetch reaches the caller and nothing new is activated.
     */
    override suspend fun fetchConfig() {
        remoteConfig.fetchAndActivate().await()
    }

    /**
     * checkNotNull throws IllegalStateException when the value is blank or cannot be parsed, so
     * collectors get an error instead of a value. The other non-null JSON getters follow the same
     * pattern.
     */
    override suspend fun getAffiliateFollowersModal(): Flow<AffiliateRegisterFollowerModel> = flow {
        emit(checkNotNull(parse(KEY_AFFILIATE_FOLLOWERS_MODAL, AffiliateRegisterFollowerModel::class.java)))
    }

    override suspend fun getPhoneBypassConfig(): Flow<PhoneBypassConfig?> = flow {
        emit(parse(KEY_PHONE_BYPASS_CONFIG, PhoneBypassConfig::class.java))
    }

    override suspend fun getTierInformationWebsite(): Flow<String?> = flow {
        emit(stringOrNull(KEY_TIER_INFORMATION_WEBSITE))
    }

    override suspend fun getAppUpdateVersion(): Flow<GetAppUpdateCheck?> = flow {
        // Only the android section of the response is mapped. A missing key, bad JSON or an absent
        // android field all emit null.
        emit(parse(KEY_APP_UPDATE_VERSION, AppUpdateCheckResponse::class.java)?.android?.mapToDomain())
    }

    override suspend fun getAnnouncement(): Flow<AnnouncementModel?> = flow {
        emit(parse(KEY_ANNOUNCEMENT, AnnouncementResponse::class.java)?.mapToDomain())
    }

    override suspend fun getNNClubBanner(): Flow<NNClubBannerModel?> = flow {
        emit(parse(KEY_NN_CLUB_BANNER, NNClubBannerModel::class.java))
    }

    override suspend fun getZalvaTorGPTBanner(): Flow<ZalvaTorGPTBannerModel?> = flow {
        emit(parse(KEY_ZALVATOR_GPT_BANNER, ZalvaTorGPTBannerModel::class.java))
    }

    override suspend fun getRegisterWording(): Flow<RegisterWordingModel?> = flow {
        emit(parse(KEY_REGISTER_WORDING, RegisterWordingModel::class.java))
    }

    override fun getLastNotifyUpdateApp(): Long? = appPreference.lastNotifyUserUpdateTimestamp

    override fun setLastNotifyUpdateAppTimestamp() {
        // Stores the wall-clock time of this call in epoch milliseconds. getLastNotifyUpdateApp
        // reads it back, so the elapsed time is System.currentTimeMillis() minus the stored value.
        appPreference.lastNotifyUserUpdateTimestamp = System.currentTimeMillis()
    }

    /**
     * Not a flow. The parse runs on the caller's thread at call time, so it sees only the values
     * active at that moment.
     */
    override fun getBrazeSegmentEvent(): BrazeSegmentEventModel? =
        parse(KEY_BRAZE_SEGMENT_EVENT, BrazeSegmentEventResponse::class.java)?.mapToDomain()

    override suspend fun getDefaultShareImage(): Flow<String> = flow {
        // The raw string is emitted, so a blank value passes through unchanged, unlike
        // getCommunityShareImage, which turns blank into null.
        emit(remoteConfig.getString(KEY_DEFAULT_SHARE_IMAGE))
    }

    override suspend fun getCommunityShareImage(): Flow<String?> = flow {
        emit(stringOrNull(KEY_COMMUNITY_SHARE_IMAGE))
    }

    /**
     * The terms-and-conditions URL first, then the privacy-policy URL.
     */
    override suspend fun getTermAndConsent(): Flow<Pair<String, String>> = flow {
        // Both values are read raw, so a blank URL is neither turned into null nor rejected.
        emit(remoteConfig.getString(KEY_TERM_AND_CONDITION_URL) to remoteConfig.getString(KEY_PRIVACY_POLICY_URL))
    }

    override suspend fun getAffiliateRegisterModal(): Flow<AffiliateRegisterModalConfigModel> = flow {
        emit(checkNotNull(parse(KEY_AFFILIATE_REGISTER_MODAL, AffiliateRegisterModalConfigModel::class.java)))
    }

    override suspend fun getAffiliatePerformanceBanner(): Flow<AffiliatePerformanceBannerModel> = flow {
        emit(checkNotNull(parse(KEY_AFFILIATE_PERFORMANCE_BANNER, AffiliatePerformanceBannerModel::class.java)))
    }

    override suspend fun getUrlTrackingAdsClicked(): Flow<String> = flow {
        // Emitted raw: a blank value is not turned into null.
        emit(remoteConfig.getString(KEY_URL_TRACKING_ADS_CLICKED))
    }

    override suspend fun getNNClubWrapUpContent(): Flow<NNClubWrapUpContentModel> = flow {
        emit(checkNotNull(parse(KEY_NN_CLUB_WRAP_UP_CONTENT, NNClubWrapUpContentModel::class.java)))
    }

    override suspend fun getZalvaTorClubImageBanner(): Flow<NNClubImageBannerModel> = flow {
        emit(checkNotNull(parse(KEY_ZALVATOR_CLUB_IMAGE_BANNER, NNClubImageBannerModel::class.java)))
    }
}
