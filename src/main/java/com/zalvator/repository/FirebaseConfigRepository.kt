/*
 * Declares config reads for banners, wording, update checks, share images, term-and-consent values
 * and affiliate modals. Most getters suspend and return a Flow. getLastNotifyUpdateApp,
 * setLastNotifyUpdateAppTimestamp and getBrazeSegmentEvent are synchronous. fetchConfig suspends
 * and returns nothing, so callers can only await it and cannot read a result from it.
 */
package com.zalvator.repository

import com.zalvator.data.data.remote.auth.PhoneBypassConfig
import com.zalvator.model.model.affiliate.AffiliateRegisterFollowerModel
import com.zalvator.model.model.affiliate.AffiliateRegisterModalConfigModel
import com.zalvator.model.model.auth.RegisterWordingModel
import com.zalvator.model.model.common.config.AffiliatePerformanceBannerModel
import com.zalvator.model.model.common.config.AnnouncementModel
import com.zalvator.model.model.common.config.BrazeSegmentEventModel
import com.zalvator.model.model.common.config.GetAppUpdateCheck
import com.zalvator.model.model.common.config.ZalvaTorGPTBannerModel
import com.zalvator.model.model.loyalty.personalization.NNClubBannerModel
import com.zalvator.model.model.loyalty.personalization.NNClubImageBannerModel
import com.zalvator.model.model.loyalty.personalization.NNClubWrapUpContentModel
import kotlinx.coroutines.flow.Flow

interface FirebaseConfigRepository {
    suspend fun getAffiliateFollowersModal(): Flow<AffiliateRegisterFollowerModel>
    suspend fun getPhoneBypassConfig(): Flow<PhoneBypassConfig?>

    /**
     * The String here is nullable, unlike getDefaultShareImage and getUrlTrackingAdsClicked, which
     * emit non-null strings.
     */
    suspend fun getTierInformationWebsite(): Flow<String?>

    suspend fun getAppUpdateVersion(): Flow<GetAppUpdateCheck?>

    suspend fun getAnnouncement(): Flow<AnnouncementModel?>

    suspend fun getNNClubBanner(): Flow<NNClubBannerModel?>

    suspend fun getZalvaTorGPTBanner(): Flow<ZalvaTorGPTBannerModel?>

    suspend fun getRegisterWording(): Flow<RegisterWordingModel?>

    /**
     * Returns null when no timestamp is available. setLastNotifyUpdateAppTimestamp takes no
     * argument, so the value it records comes from the implementation.
     */
    fun getLastNotifyUpdateApp(): Long?

    fun setLastNotifyUpdateAppTimestamp()

    fun getBrazeSegmentEvent(): BrazeSegmentEventModel?

    suspend fun getDefaultShareImage(): Flow<String>

    suspend fun getCommunityShareImage(): Flow<String?>

    /**
     * Emits a Pair of two strings. The signature does not say which one is which, so check the
     * implementation before reading first or second.
     */
    suspend fun getTermAndConsent(): Flow<Pair<String, String>>

    suspend fun getAffiliateRegisterModal(): Flow<AffiliateRegisterModalConfigModel>

    suspend fun getAffiliatePerformanceBanner(): Flow<AffiliatePerformanceBannerModel>

    suspend fun getUrlTrackingAdsClicked(): Flow<String>

    suspend fun getNNClubWrapUpContent(): Flow<NNClubWrapUpContentModel>

    suspend fun fetchConfig()

    suspend fun getZalvaTorClubImageBanner(): Flow<NNClubImageBannerModel>

}
