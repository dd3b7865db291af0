/*
 * Exposes loyalty-club features as flows. Most methods build a BaseServiceFlow: callService makes
 * one request, mapResponse converts the reply, and execute returns the flow. Point history is
 * paged with a Pager over BasePagingFlow. Two methods keep state in AppPreference.
 * getLoyaltyProfile writes the raw profile response there each time its mapResponse runs.
 * getLoyaltyPendingPointDescription uses NetworkBoundServiceFlow to read and write a cached
 * ModalEntity that carries an expiry time. Failures are raised inside mapResponse, through
 * checkNotNull or HttpException.
 */
package com.zalvator.domain.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import com.zalvator.data.data.local.loyalty.ModalEntity
import com.zalvator.data.data.remote.affiliate.ConsentDocumentResponse
import com.zalvator.data.data.remote.loyalty.AnnouncementBannerResponse
import com.zalvator.data.data.remote.loyalty.CalculateEstimatePointRequest
import com.zalvator.data.data.remote.loyalty.EstimatedPointResponse
import com.zalvator.data.data.remote.loyalty.LoyaltyActivityPointStatusRequest
import com.zalvator.data.data.remote.loyalty.LoyaltyActivityPointStatusResponse
import com.zalvator.data.data.remote.loyalty.LoyaltyMyRedeemListResponse
import com.zalvator.data.data.remote.loyalty.LoyaltyPointDescriptionResponse
import com.zalvator.data.data.remote.loyalty.LoyaltyPointHistoryItemsResponse
import com.zalvator.data.data.remote.loyalty.LoyaltyProfileResponse
import com.zalvator.data.data.remote.loyalty.LoyaltyRedeemDetailResponse
import com.zalvator.data.data.remote.loyalty.LoyaltyRedeemRewardRequest
import com.zalvator.data.data.remote.loyalty.LoyaltyRegisterConfigResponse
import com.zalvator.data.data.remote.loyalty.LoyaltyRegistrationRequest
import com.zalvator.data.data.remote.loyalty.LoyaltyRewardDetailResponse
import com.zalvator.data.data.remote.loyalty.LoyaltyRewardItemPagingResponse
import com.zalvator.data.data.remote.loyalty.LoyaltyService
import com.zalvator.data.data.remote.loyalty.ModalResponse
import com.zalvator.data.data.remote.product.ProductMobileService
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.repository.base.BasePagingFlow
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.domain.repository.base.NetworkBoundServiceFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.affiliate.ConsentDocumentModel
import com.zalvator.model.model.affiliate.mapToDomain
import com.zalvator.model.model.loyalty.AnnouncementBannerModel
import com.zalvator.model.model.loyalty.EstimatedPointModel
import com.zalvator.model.model.loyalty.LoyaltyActivityPointStatusModel
import com.zalvator.model.model.loyalty.LoyaltyPointDescriptionModel
import com.zalvator.model.model.loyalty.LoyaltyPointHistoryModel
import com.zalvator.model.model.loyalty.LoyaltyProfileModel
import com.zalvator.model.model.loyalty.LoyaltyRegisterConfigModel
import com.zalvator.model.model.loyalty.LoyaltyRewardItemModel
import com.zalvator.model.model.loyalty.ModalModel
import com.zalvator.model.model.loyalty.mapToDomain
import com.zalvator.model.model.loyalty.mapToEntity
import com.zalvator.model.model.loyalty.redeem.RedeemDetailModel
import com.zalvator.model.model.loyalty.redeem.RewardDetailModel
import com.zalvator.model.model.loyalty.redeem.mapToDomain
import com.zalvator.repository.LoyaltyRepository
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException
import retrofit2.Response

/**
 * Loyalty club data from loyaltyService (the point description from productMobileService). The
 * loyalty profile is also stored in preferences, and the pending point description is cached there
 * for a day.
 */
class LoyaltyRepositoryImpl(
    private val loyaltyService: LoyaltyService,
    private val productMobileService: ProductMobileService,
    private val appPreference: AppPreference,
) : LoyaltyRepository {
    companion object {
        /**
         * Number of rows requested in every point-history load, including the first.
         */
        private const val POINT_HISTORY_PAGE_SIZE = 10
    }

    override suspend fun getLoyaltyProfile(): Flow<LoyaltyProfileModel> {
        return object : BaseServiceFlow<LoyaltyProfileResponse, LoyaltyProfileModel>() {
            override suspend fun callService(): LoyaltyProfileResponse {
                return loyaltyService.getLoyaltyProfile()
            }

            override fun mapResponse(from: LoyaltyProfileResponse): LoyaltyProfileModel {
                // The preference is written before mapping, so it is updated even if mapToDomain
                // throws. getLoyaltyProfileInfo never writes it.
                appPreference.loyaltyUserModel = from
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun getLoyaltyProfileInfo(): Flow<LoyaltyProfileModel> {
        return object : BaseServiceFlow<LoyaltyProfileResponse, LoyaltyProfileModel>() {
            override suspend fun callService(): LoyaltyProfileResponse {
                // Returns the same response type as getLoyaltyProfile but calls a different
                // endpoint, and nothing is stored.
                return loyaltyService.getLoyaltyProfileInfo()
            }

            override fun mapResponse(from: LoyaltyProfileResponse): LoyaltyProfileModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun getLoyaltyTermAndConsent(): Flow<ConsentDocumentModel> {
        return object : BaseServiceFlow<ConsentDocumentResponse, ConsentDocumentModel>() {
            override suspend fun callService(): ConsentDocumentResponse {
                return loyaltyService.getRegisterConsentDocument()
            }

            override fun mapResponse(from: ConsentDocumentResponse): ConsentDocumentModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun createLoyaltyProfile(request: LoyaltyRegistrationRequest): Flow<Unit> {
        return object : BaseServiceFlow<Unit, Unit>() {
            override suspend fun callService() {
                // Whatever registerLoyaltyProfile returns is discarded; the flow emits Unit once
                // the request finishes without throwing.
                loyaltyService.registerLoyaltyProfile(request)
            }

            override fun mapResponse(from: Unit) {
                // Response has no data - nothing to map
            }
        }.execute()
    }

    override suspend fun getLoyaltyPointDescription(): Flow<LoyaltyPointDescriptionModel> {
        return object : BaseServiceFlow<LoyaltyPointDescriptionResponse, LoyaltyPointDescriptionModel>() {
            override suspend fun callService(): LoyaltyPointDescriptionResponse {
                // This data comes from productMobileService, not loyaltyService.
                return productMobileService.getLoyaltyPointDescription()
            }

            override fun mapResponse(from: LoyaltyPointDescriptionResponse): LoyaltyPointDescriptionModel {
                // checkNotNull throws IllegalStateException when mapToDomain returns null, so a
                // reply that cannot be mapped raises an error instead of emitting null.
                return checkNotNull(from.mapToDomain())
            }
        }.execute()
    }

    /**
     * Served from preferences while the stored copy has not expired, else fetched and stored for a
     * day.
     */
    override suspend fun getLoyaltyPendingPointDescription(): Flow<ModalModel> {
        return object : NetworkBoundServiceFlow<ModalResponse, ModalEntity, ModalModel>() {
            override suspend fun callService(): ModalResponse {
                return loyaltyService.getPendingPointDescription()
            }

            override fun mapResponse(from: ModalResponse): ModalModel {
                return from.mapToDomain()
            }

            override fun loadFromDb(): ModalEntity? {
                // Null when no entity has been cached yet.
                return appPreference.loyaltyPendingPointDescription
            }

            override fun shouldCallService(localData: ModalEntity?): Boolean {
                val currentTime = Calendar.getInstance().timeInMillis
                // With no cached entity or no expiredAt, the test becomes currentTime <=
                // currentTime, which is true, so the service is called. With expiredAt one hour
                // ahead, it is false and the cache is used. An expiredAt equal to the current time
                // already counts as expired.
                return (localData?.expiredAt ?: currentTime) <= currentTime
            }

            override fun mapEntity(from: ModalEntity): ModalModel {
                // Converts the cached entity into the same model type that the network path
                // produces.
                return from.mapToDomain()
            }

            override fun saveToDb(model: ModalModel) {
                // Any expiredAt produced by mapToEntity is replaced with now plus 86,400,000 ms.
                // For example, saving at time T gives an expiry of T + 86,400,000.
                appPreference.loyaltyPendingPointDescription = model.mapToEntity()
                    .copy(expiredAt = Calendar.getInstance().timeInMillis + TimeUnit.DAYS.toMillis(1))
            }
        }.execute()
    }

    override suspend fun getLoyaltyPointHistory(): Flow<PagingData<LoyaltyPointHistoryModel>> {
        return Pager(
            // The first load asks for one page too: the service pages by number, so a larger first
            // load would make page 2 repeat its rows.
            config = PagingConfig(pageSize = POINT_HISTORY_PAGE_SIZE, prefetchDistance = 5, initialLoadSize = POINT_HISTORY_PAGE_SIZE),
            pagingSourceFactory = {
                object : BasePagingFlow<LoyaltyPointHistoryItemsResponse, LoyaltyPointHistoryModel>() {
                    override fun isForceReFetch(): Boolean = false

                    override suspend fun callService(params: PagingSource.LoadParams<Int>): LoyaltyPointHistoryItemsResponse {
                        // A null key marks the first load and falls back to DEFAULT_PAGE_INDEX.
                        // loadSize is POINT_HISTORY_PAGE_SIZE for every load, because
                        // initialLoadSize equals pageSize.
                        return loyaltyService.getLoyaltyPointHistory(params.key ?: DEFAULT_PAGE_INDEX, params.loadSize)
                    }

                    override fun mapResponse(from: LoyaltyPointHistoryItemsResponse): List<LoyaltyPointHistoryModel> {
                        // When items is null, toDefaultValue supplies the list instead of failing
                        // the load.
                        return from.items?.map { it.mapToDomain() }.toDefaultValue()
                    }
                }
            }
        ).flow
    }

    override suspend fun getLoyaltyActivityPointStatus(
        request: LoyaltyActivityPointStatusRequest
    ): Flow<LoyaltyActivityPointStatusModel> {
        return object : BaseServiceFlow<LoyaltyActivityPointStatusResponse, LoyaltyActivityPointStatusModel>() {
            override suspend fun callService(): LoyaltyActivityPointStatusResponse {
                // Only activityCode is taken from the request.
                return loyaltyService.getActivityPointStatus(request.activityCode)
            }

            override fun mapResponse(from: LoyaltyActivityPointStatusResponse): LoyaltyActivityPointStatusModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun postCalculateEstimatedPoint(request: CalculateEstimatePointRequest): Flow<EstimatedPointModel> {
        return object : BaseServiceFlow<EstimatedPointResponse, EstimatedPointModel>() {
            override suspend fun callService(): EstimatedPointResponse {
                // The whole request object is posted as the body.
                return loyaltyService.postCalculateEstimatePoint(request)
            }

            override fun mapResponse(from: EstimatedPointResponse): EstimatedPointModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun getLoyaltyRewardItems(tierId: String): Flow<List<LoyaltyRewardItemModel>> {
        return object : BaseServiceFlow<LoyaltyRewardItemPagingResponse, List<LoyaltyRewardItemModel>>() {
            override suspend fun callService(): LoyaltyRewardItemPagingResponse {
                // One request is made per tier, and only the response's data list is read.
                return loyaltyService.getLoyaltyRewardList(tierId)
            }

            override fun mapResponse(from: LoyaltyRewardItemPagingResponse): List<LoyaltyRewardItemModel> {
                return from.data?.map { it.mapToDomain() }.toDefaultValue()
            }
        }.execute()
    }

    override suspend fun getAnnouncementBanner(): Flow<AnnouncementBannerModel> {
        return object : BaseServiceFlow<AnnouncementBannerResponse, AnnouncementBannerModel>() {
            override suspend fun callService(): AnnouncementBannerResponse {
                return loyaltyService.getAnnouncementBanner()
            }

            override fun mapResponse(from: AnnouncementBannerResponse): AnnouncementBannerModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun updateAnnouncementBannerSeen(code: String): Flow<Unit> {
        return object : BaseServiceFlow<Response<Unit>, Unit>() {
            override suspend fun callService(): Response<Unit> {
                return loyaltyService.updateAnnouncementBannerSeen(code)
            }

            override fun mapResponse(from: Response<Unit>) {
                // Retrofit returns the Response without throwing, so a non-2xx status is turned
                // into an HttpException here; a 2xx status emits Unit.
                if (!from.isSuccessful) throw HttpException(from)
            }
        }.execute()
    }

    override suspend fun getLoyaltyRegisterConfig(): Flow<LoyaltyRegisterConfigModel> {
        return object : BaseServiceFlow<LoyaltyRegisterConfigResponse, LoyaltyRegisterConfigModel>() {
            override suspend fun callService(): LoyaltyRegisterConfigResponse {
                return loyaltyService.getRegisterConfig()
            }

            override fun mapResponse(from: LoyaltyRegisterConfigResponse): LoyaltyRegisterConfigModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun getRewardDetail(redeemId: String): Flow<RewardDetailModel> {
        return object : BaseServiceFlow<LoyaltyRewardDetailResponse, RewardDetailModel>() {
            override suspend fun callService(): LoyaltyRewardDetailResponse {
                // redeemId is sent as given and the reply is mapped whole.
                return loyaltyService.getRewardDetail(redeemId)
            }

            override fun mapResponse(from: LoyaltyRewardDetailResponse): RewardDetailModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun getMyRedeemList(): Flow<List<RedeemDetailModel>> {
        return object : BaseServiceFlow<LoyaltyMyRedeemListResponse, List<RedeemDetailModel>>() {
            override suspend fun callService(): LoyaltyMyRedeemListResponse {
                return loyaltyService.getMyRedeemList()
            }

            override fun mapResponse(from: LoyaltyMyRedeemListResponse): List<RedeemDetailModel> {
                // When data is null, toDefaultValue supplies the list instead of failing the flow.
                return from.data?.map { it.mapToDomain() }.toDefaultValue()
            }
        }.execute()
    }

    override suspend fun postRedeemReward(rewardId: String): Flow<RedeemDetailModel> {
        return object : BaseServiceFlow<LoyaltyRedeemDetailResponse, RedeemDetailModel>() {
            override suspend fun callService(): LoyaltyRedeemDetailResponse {
                // rewardId must parse as an Int. toInt throws NumberFormatException for values
                // such as "12a", or for numbers beyond the Int range, before any request is made.
                return loyaltyService.postRedeemReward(LoyaltyRedeemRewardRequest(rewardId.toInt()))
            }

            override fun mapResponse(from: LoyaltyRedeemDetailResponse): RedeemDetailModel {
                return from.mapToDomain()
            }
        }.execute()
    }
}
