/*
 * Implements the profile repository on top of several remote services, an address DAO, an
 * in-memory profile cache and app preferences. Most operations build an anonymous BaseServiceFlow:
 * callService fetches the raw data, mapResponse turns it into a domain model, and the Flow from
 * execute() goes back to the caller. getProfile instead uses NetworkBoundServiceFlow, so a cached
 * profile entity is reused until its one-hour expiry passes. getProfileWithoutCache and
 * updateProfile write fresh server data into that cache. Address data flows from the server into
 * addressDao, and the default, tax, guest and subscription reads then come only from the DAO.
 */
package com.zalvator.domain.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zalvator.common.core.util.callNetwork
import com.zalvator.data.data.common.GeneralResponse
import com.zalvator.data.data.local.address.AddressDao
import com.zalvator.data.data.local.address.AddressEntity
import com.zalvator.data.data.local.profile.ProfileEntity
import com.zalvator.data.data.memory.profile.ProfileInMemoryDatasource
import com.zalvator.data.data.remote.address.AddressService
import com.zalvator.data.data.remote.feed.content.PostResponse
import com.zalvator.data.data.remote.profile.AddressGeoRequest
import com.zalvator.data.data.remote.profile.AddressRequest
import com.zalvator.data.data.remote.profile.AddressResponseItem
import com.zalvator.data.data.remote.profile.AddressStatusResponse
import com.zalvator.data.data.remote.profile.ProfileRequest
import com.zalvator.data.data.remote.profile.ProfileResponse
import com.zalvator.data.data.remote.profile.ProfileService
import com.zalvator.data.data.remote.profile.UserProfileMobileService
import com.zalvator.data.data.remote.profile.account.DeleteAccountParams
import com.zalvator.data.data.remote.profile.me.GetProfileStyleResponse
import com.zalvator.data.data.remote.profile.me.MeMobileService
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.paging.profile.MyReviewsPagingSource
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.domain.repository.base.NetworkBoundServiceFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.address.mapToDomain
import com.zalvator.model.model.address.mapToEntity
import com.zalvator.model.model.address.toDomain
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.model.model.idea.content.mapToDomain
import com.zalvator.model.model.product.review.ReviewModel
import com.zalvator.model.model.profile.GetProfileStyleModel
import com.zalvator.model.model.profile.ProfileModel
import com.zalvator.model.model.profile.mapToDomain
import com.zalvator.model.model.profile.mapToEntity
import com.zalvator.model.model.profile.toDomain
import com.zalvator.model.model.profile.account.ManageAccountModel
import com.zalvator.model.model.profile.account.mapToManageAccount
import com.zalvator.data.data.remote.profile.mapToEntity
import com.zalvator.repository.ProfileRepository
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The only state held here is manualSelectAddress; cached profile and address data live in
 * profileInMemoryDatasource and addressDao.
 */
internal class ProfileRepositoryImpl(
    private val appPreference: AppPreference,
    internal val profileService: ProfileService,
    private val userProfileMobileService: UserProfileMobileService,
    private val meMobileService: MeMobileService,
    private val addressDao: AddressDao,
    private val profileInMemoryDatasource: ProfileInMemoryDatasource,
    private val addressService: AddressService,
) : ProfileRepository {

    /**
     * Held only in this instance's memory and never written to addressDao; null means no manual
     * selection has been made or it was cleared.
     */
    private var manualSelectAddress: AddressModel? = null

    /**
     * Account-management calls all map a GeneralResponse through mapToManageAccount, so callers
     * receive the same ManageAccountModel type for the deletable check, deletion and retention.
     */
    override suspend fun getAccountDeletable(): Flow<ManageAccountModel> {
        return object : BaseServiceFlow<GeneralResponse, ManageAccountModel>() {
            override suspend fun callService(): GeneralResponse {
                return userProfileMobileService.getAccountDeletable()
            }

            override fun mapResponse(from: GeneralResponse): ManageAccountModel {
                return from.mapToManageAccount()
            }
        }.execute()
    }

    override suspend fun deleteAccount(params: DeleteAccountParams): Flow<ManageAccountModel> {
        return object : BaseServiceFlow<GeneralResponse, ManageAccountModel>() {
            override suspend fun callService(): GeneralResponse {
                return userProfileMobileService.deleteAccount(params)
            }

            override fun mapResponse(from: GeneralResponse): ManageAccountModel {
                return from.mapToManageAccount()
            }
        }.execute()
    }

    /**
     * With pageSize 10 and prefetchDistance 2, the next page is requested once the UI is within 2
     * items of the loaded end. The factory lambda builds a new MyReviewsPagingSource each time, as
     * Paging needs a fresh source after invalidation. The meaning of the Int in each Pair is set
     * by MyReviewsPagingSource.
     */
    override suspend fun getMyReview(): Flow<PagingData<Pair<Int, ReviewModel>>> {
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 2),
            pagingSourceFactory = { MyReviewsPagingSource(profileService) }
        )
            .flow
    }

    override suspend fun getProfile(): Flow<ProfileModel> {
        return object :
            NetworkBoundServiceFlow<ProfileResponse, ProfileEntity, ProfileModel>() {
            override suspend fun callService(): ProfileResponse {
                return userProfileMobileService.getProfile()
            }

            override fun mapResponse(from: ProfileResponse): ProfileModel {
                return from.mapToDomain()
            }

            override fun mapEntity(from: ProfileEntity): ProfileModel {
                return from.mapToDomain()
            }

            override fun loadFromDb(): ProfileEntity? {
                return profileInMemoryDatasource.get()
            }

            /**
             * When nothing is cached or expiredAt is null, expiredTime falls back to now, and the
             * `<=` check then forces a fetch. Example: an entry saved at 10:00 carries expiredAt
             * 11:00, so a call at 10:30 returns false and one at exactly 11:00 returns true.
             */
            override fun shouldCallService(localData: ProfileEntity?): Boolean {
                val currentTime = Calendar.getInstance().timeInMillis
                val expiredTime = localData?.expiredAt ?: currentTime
                return expiredTime <= currentTime
            }

            /**
             * Clears the cache before saving, so only one profile entity is held. The entity's
             * expiredAt is set to now plus 3,600,000 ms, which is what shouldCallService compares
             * against.
             */
            override fun saveToDb(model: ProfileModel) {
                profileInMemoryDatasource.clear()
                model.mapToEntity().apply {
                    expiredAt =
                        Calendar.getInstance().timeInMillis + TimeUnit.HOURS.toMillis(1)
                }.also { profileEntity ->
                    profileInMemoryDatasource.save(profileEntity)
                }
            }
        }.execute()
    }

    /**
     * The cache is cleared only when the returned flow is collected, not when this method is
     * called. After that, the next getProfile finds no entity and calls the service.
     */
    override fun clearProfileCache(): Flow<Unit> {
        return flow {
            profileInMemoryDatasource.clear()
            emit(Unit)
        }
    }

    override suspend fun getStyle(): Flow<GetProfileStyleModel> {
        return object :
            BaseServiceFlow<GetProfileStyleResponse, GetProfileStyleModel>() {
            override suspend fun callService(): GetProfileStyleResponse {
                return meMobileService.getMe()
            }

            override fun mapResponse(from: GetProfileStyleResponse): GetProfileStyleModel {
                // As a side effect of mapping, the raw style data is stored in preferences. A null
                // data field leaves the previously stored userStyle untouched.
                from.data?.let { data ->
                    appPreference.userStyle = data
                }
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * Always calls the service, then refreshes the same cache that getProfile reads, with the same
     * one-hour expiry. A getProfile call within the next hour is therefore served from memory.
     */
    override suspend fun getProfileWithoutCache(): Flow<ProfileModel> {
        return object :
            BaseServiceFlow<ProfileResponse, ProfileModel>() {
            override suspend fun callService(): ProfileResponse {
                return userProfileMobileService.getProfile()
            }

            override fun mapResponse(from: ProfileResponse): ProfileModel {
                val profileFromRemote = from.mapToDomain()
                profileInMemoryDatasource.clear()
                profileFromRemote.mapToEntity()
                    .apply {
                        expiredAt = Calendar.getInstance().timeInMillis + TimeUnit.HOURS.toMillis(1)
                    }
                    .also { profileEntity ->
                        profileInMemoryDatasource.save(profileEntity)
                    }
                return profileFromRemote
            }
        }.execute()
    }

    override suspend fun updateProfile(request: ProfileRequest): Flow<ProfileModel> {
        return object :
            BaseServiceFlow<ProfileResponse, ProfileModel>() {
            override suspend fun callService(): ProfileResponse {
                return userProfileMobileService.updateProfile(request)
            }

            /**
             * Unlike getProfileWithoutCache, this neither clears the cache first nor sets
             * expiredAt. The stored entry's expiry is whatever mapToEntity produces.
             */
            override fun mapResponse(from: ProfileResponse): ProfileModel {
                val profileFromRemote = from.mapToDomain()
                profileInMemoryDatasource.save(profileFromRemote.mapToEntity())
                return profileFromRemote
            }
        }.execute()
    }

    /**
     * Returns a plain Boolean rather than a Flow. Error handling for a failed request is left to
     * callNetwork.
     */
    override suspend fun validateName(name: String): Boolean {
        return callNetwork {
            userProfileMobileService.validateName(name).toDomain().isValid
        }
    }

    override suspend fun getFollowingHashtag(): Flow<List<IdeaHashTagModel>> {
        return object :
            BaseServiceFlow<List<PostResponse.HashtagResponse>, List<IdeaHashTagModel>>() {
            override suspend fun callService(): List<PostResponse.HashtagResponse> {
                return meMobileService.getFollowingHashtag()
            }

            /**
             * Each hashtag response is mapped one by one before toDefaultValue is applied to the
             * resulting list.
             */
            override fun mapResponse(from: List<PostResponse.HashtagResponse>): List<IdeaHashTagModel> {
                return from.map { it.mapToDomain() }.toDefaultValue()
            }
        }.execute()
    }

    override suspend fun addAddress(request: AddressRequest): Flow<AddressModel> {
        return object :
            BaseServiceFlow<AddressStatusResponse, AddressModel>() {
            /**
             * Only the server is updated here. The local address table picks up the new address on
             * the next getAddresses or insertAddress.
             */
            override suspend fun callService(): AddressStatusResponse {
                return addressService.addAddress(request)
            }

            override fun mapResponse(from: AddressStatusResponse): AddressModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    override suspend fun updateAddress(request: AddressRequest): Flow<AddressModel> {
        return object :
            BaseServiceFlow<AddressStatusResponse, AddressModel>() {
            override suspend fun callService(): AddressStatusResponse {
                // The local row is written before the server call. Subscribers of the DAO flows
                // therefore see the requested values even if updateAddress on the service then
                // throws.
                addressDao.updateAddress(arrayOf(request.mapToEntity()))
                return addressService.updateAddress(request)
            }

            override fun mapResponse(from: AddressStatusResponse): AddressModel {
                return from.mapToDomain()
            }
        }.execute()
    }

    /**
     * Emits the field's value once, as it stands when the flow is collected. Later changes made by
     * insert or clear are not re-emitted.
     */
    override fun getManualSelectAddress(): Flow<AddressModel?> {
        return flow {
            emit(manualSelectAddress)
        }
    }

    override fun insertManualSelectAddress(address: AddressModel): Flow<Unit> {
        return flow {
            // Assignment happens on collection, so a caller that never collects leaves the
            // selection unchanged.
            manualSelectAddress = address
            emit(Unit)
        }
    }

    override fun clearManualSelectAddress(): Flow<Unit> {
        return flow {
            manualSelectAddress = null
            emit(Unit)
        }
    }

    override suspend fun getAddressByGeo(request: AddressGeoRequest): Flow<List<AddressModel>> {
        return object :
            BaseServiceFlow<List<AddressResponseItem>, List<AddressModel>>() {

            /**
             * The request's coordinates go through toDefaultValue before being sent. Results are
             * mapped directly and not stored in addressDao.
             */
            override suspend fun callService(): List<AddressResponseItem> {
                return profileService.getAddressByGeo(
                    request.latitude.toDefaultValue(),
                    request.longitude.toDefaultValue()
                )
            }

            override fun mapResponse(from: List<AddressResponseItem>): List<AddressModel> {
                return from.map {
                    it.mapToDomain()
                }
            }

        }.execute()
    }

    override suspend fun getAddresses(): Flow<List<AddressModel>> {
        return object :
            BaseServiceFlow<List<AddressResponseItem>, List<AddressModel>>() {

            override suspend fun callService(): List<AddressResponseItem> {
                // Fetches the server's full list first so that the local table is replaced only
                // after a successful response.
                val response = addressService.getAddresses()
                // Replace the local address cache with the server's list
                addressDao.deleteAll()
                // Because deleteAll runs first, addresses removed on the server disappear locally.
                // Null items leave the table empty and return an empty list.
                addressDao.insertAddress(response.items?.map {
                    it.mapToEntity()
                }?.toTypedArray() ?: emptyArray())
                return response.items.toDefaultValue()
            }

            override fun mapResponse(from: List<AddressResponseItem>): List<AddressModel> {
                return from.map {
                    it.mapToDomain()
                }
            }

        }.execute()
    }

    override suspend fun getDefaultAddress(): Flow<AddressModel?> {
        return object :
            BaseServiceFlow<AddressEntity?, AddressModel?>() {
            override suspend fun callService(): AddressEntity? {
                // Reads only the DAO, with no network call. Falls back to the first stored address
                // when none is flagged default, and yields null when the table is empty.
                return addressDao.getDefaultAddress() ?: addressDao.getAddresses()?.firstOrNull()
            }

            override fun mapResponse(from: AddressEntity?): AddressModel? {
                return from?.toDomain()
            }
        }.execute()
    }

    override suspend fun getDefaultTaxAddress(): Flow<AddressModel?> {
        return object :
            BaseServiceFlow<AddressEntity?, AddressModel?>() {
            override suspend fun callService(): AddressEntity? {
                // Has no fallback, unlike getDefaultAddress: with no tax default stored, the
                // result is null.
                return addressDao.getDefaultTaxAddress()
            }

            override fun mapResponse(from: AddressEntity?): AddressModel? {
                return from?.toDomain()
            }
        }.execute()
    }

    override suspend fun getGuestAddress(): Flow<AddressModel?> {
        // Maps each emission from the DAO's guest-address flow, passing null through when no guest
        // address is stored.
        return addressDao.getGuestAddress().map {
            it?.toDomain()
        }
    }

    override fun subscribeAddresses(): Flow<List<AddressModel>> {
        // Each list emitted by the DAO flow is converted element by element, so an empty table
        // yields an empty list.
        return addressDao.getAddressesFlow().map {
            it.map { it.toDomain() }
        }
    }

    override fun subscribeDefaultAddress(): Flow<AddressModel?> {
        // Nullable default-address emissions are mapped, and null is passed through.
        return addressDao.subscribeDefaultAddress().map { it?.toDomain() }
    }

    override suspend fun removeAddress(addressId: String): Flow<Unit> {
        return object :
            BaseServiceFlow<Unit, Unit>() {
            override suspend fun callService() {
                // The server delete runs first. If it throws, removeAddress on the DAO is not
                // reached and the local row stays.
                addressService.deleteAddress(addressId)
                addressDao.removeAddress(arrayOf(addressId))
            }

            override fun mapResponse(from: Unit) {
            }
        }.execute()
    }

    override suspend fun retainAccount(): Flow<ManageAccountModel> {
        return object :
            BaseServiceFlow<GeneralResponse, ManageAccountModel>() {

            override suspend fun callService(): GeneralResponse {
                // Unlike the deletable check and deletion, this uses profileService rather than
                // userProfileMobileService, but it maps the result the same way.
                return profileService.retainAccount()
            }

            override fun mapResponse(from: GeneralResponse): ManageAccountModel {
                return from.mapToManageAccount()
            }

        }.execute()
    }

    override suspend fun insertAddress(addresses: Array<AddressRequest>): Flow<Unit> {
        return object :
            BaseServiceFlow<Unit, Unit>() {

            override suspend fun callService() {
                // Writes the given requests to the local table only; no service call is made.
                return addressDao.insertAddress(addresses.map { it.mapToEntity() }.toTypedArray())
            }

            override fun mapResponse(from: Unit) {
            }

        }.execute()
    }

    override fun deleteAddressDao() {
        addressDao.deleteAllFlow()
    }
}
