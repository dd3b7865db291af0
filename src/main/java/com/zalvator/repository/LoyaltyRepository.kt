/*
 * Declares the suspend calls behind a loyalty program: profile reads and creation, terms, point
 * descriptions, point history, activity status and estimates, reward items, announcement banners,
 * registration config and redemptions. Every method returns a Flow, so callers invoke it from a
 * coroutine and then collect the result. Point history is the only paged result, delivered as
 * PagingData. Profile creation and marking a banner seen are typed Flow<Unit> and carry no data
 * back.
 */
package com.zalvator.repository

import androidx.paging.PagingData
import com.zalvator.data.data.remote.loyalty.CalculateEstimatePointRequest
import com.zalvator.data.data.remote.loyalty.LoyaltyActivityPointStatusRequest
import com.zalvator.data.data.remote.loyalty.LoyaltyRegistrationRequest
import com.zalvator.model.model.affiliate.ConsentDocumentModel
import com.zalvator.model.model.loyalty.AnnouncementBannerModel
import com.zalvator.model.model.loyalty.EstimatedPointModel
import com.zalvator.model.model.loyalty.LoyaltyActivityPointStatusModel
import com.zalvator.model.model.loyalty.LoyaltyPointDescriptionModel
import com.zalvator.model.model.loyalty.LoyaltyPointHistoryModel
import com.zalvator.model.model.loyalty.LoyaltyProfileModel
import com.zalvator.model.model.loyalty.LoyaltyRegisterConfigModel
import com.zalvator.model.model.loyalty.LoyaltyRewardItemModel
import com.zalvator.model.model.loyalty.ModalModel
import com.zalvator.model.model.loyalty.redeem.RedeemDetailModel
import com.zalvator.model.model.loyalty.redeem.RewardDetailModel
import kotlinx.coroutines.flow.Flow

interface LoyaltyRepository {
    /**
     * Shares its return type with getLoyaltyProfileInfo, so callers must pick between the two by
     * name rather than by type.
     */
    suspend fun getLoyaltyProfile(): Flow<LoyaltyProfileModel>
    suspend fun getLoyaltyProfileInfo(): Flow<LoyaltyProfileModel>
    /**
     * Returns a ConsentDocumentModel from the affiliate model package, reused here for the loyalty
     * terms.
     */
    suspend fun getLoyaltyTermAndConsent(): Flow<ConsentDocumentModel>
    suspend fun createLoyaltyProfile(request: LoyaltyRegistrationRequest): Flow<Unit>
    suspend fun getLoyaltyPointDescription(): Flow<LoyaltyPointDescriptionModel>
    suspend fun getLoyaltyPendingPointDescription(): Flow<ModalModel>
    suspend fun getLoyaltyPointHistory(): Flow<PagingData<LoyaltyPointHistoryModel>>
    suspend fun getLoyaltyActivityPointStatus(request: LoyaltyActivityPointStatusRequest): Flow<LoyaltyActivityPointStatusModel>
    suspend fun postCalculateEstimatedPoint(request: CalculateEstimatePointRequest): Flow<EstimatedPointModel>
    /**
     * Reward items are requested one tier at a time by tierId.
     */
    suspend fun getLoyaltyRewardItems(tierId: String): Flow<List<LoyaltyRewardItemModel>>
    suspend fun getAnnouncementBanner(): Flow<AnnouncementBannerModel>
    /**
     * Marks a banner as seen by its code string. The Flow carries no data.
     */
    suspend fun updateAnnouncementBannerSeen(code: String): Flow<Unit>
    suspend fun getLoyaltyRegisterConfig(): Flow<LoyaltyRegisterConfigModel>
    /**
     * Keyed by redeemId, whereas postRedeemReward takes a rewardId.
     */
    suspend fun getRewardDetail(redeemId: String): Flow<RewardDetailModel>
    suspend fun getMyRedeemList(): Flow<List<RedeemDetailModel>>
    /**
     * Returns a RedeemDetailModel, the same element type that getMyRedeemList lists.
     */
    suspend fun postRedeemReward(rewardId: String): Flow<RedeemDetailModel>
}
