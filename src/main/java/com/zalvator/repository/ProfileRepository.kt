/*
 * Declares the profile contract: the user profile, addresses, followed hashtags, style, the user's
 * own reviews and account deletion or retention. Most members are suspend functions emitting a
 * Flow, but the address-store and manual-selection members are plain functions, and validateName
 * returns a Boolean directly.
 */
package com.zalvator.repository

import androidx.paging.PagingData
import com.zalvator.data.data.remote.profile.AddressGeoRequest
import com.zalvator.data.data.remote.profile.AddressRequest
import com.zalvator.data.data.remote.profile.ProfileRequest
import com.zalvator.data.data.remote.profile.account.DeleteAccountParams
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.model.model.product.review.ReviewModel
import com.zalvator.model.model.profile.GetProfileStyleModel
import com.zalvator.model.model.profile.ProfileModel
import com.zalvator.model.model.profile.account.ManageAccountModel
import kotlinx.coroutines.flow.Flow

interface ProfileRepository {
    suspend fun getProfile(): Flow<ProfileModel>

    /**
     * Same result type as getProfile; the name indicates it skips any cached profile.
     */
    suspend fun getProfileWithoutCache(): Flow<ProfileModel>

    suspend fun updateProfile(body: ProfileRequest): Flow<ProfileModel>

    suspend fun validateName(name: String): Boolean

    suspend fun getAddresses(): Flow<List<AddressModel>>

    suspend fun getAddressByGeo(geoRequest: AddressGeoRequest): Flow<List<AddressModel>>

    suspend fun addAddress(address: AddressRequest): Flow<AddressModel>

    /**
     * Default, tax and guest addresses are nullable, so collectors must handle a null emission.
     */
    suspend fun getDefaultAddress(): Flow<AddressModel?>

    suspend fun getDefaultTaxAddress(): Flow<AddressModel?>

    suspend fun getGuestAddress(): Flow<AddressModel?>

    suspend fun updateAddress(address: AddressRequest): Flow<AddressModel>

    suspend fun removeAddress(addressId: String): Flow<Unit>

    suspend fun getFollowingHashtag(): Flow<List<IdeaHashTagModel>>

    fun clearProfileCache(): Flow<Unit>

    // Manual select address
    fun insertManualSelectAddress(address: AddressModel): Flow<Unit>

    fun getManualSelectAddress(): Flow<AddressModel?>

    fun clearManualSelectAddress(): Flow<Unit>

    // AddressDao
    suspend fun insertAddress(address: Array<AddressRequest>): Flow<Unit>
    /**
     * List elements are nullable, so callers must filter or handle null entries.
     */
    fun subscribeAddresses(): Flow<List<AddressModel?>>
    fun subscribeDefaultAddress(): Flow<AddressModel?>
    /**
     * Returns nothing instead of a Flow, unlike the other address-store members.
     */
    fun deleteAddressDao()

    suspend fun getStyle(): Flow<GetProfileStyleModel>

    /**
     * Paged items pair an Int with each ReviewModel, matching the shape of the product listing
     * pages.
     */
    suspend fun getMyReview(): Flow<PagingData<Pair<Int, ReviewModel>>>

    suspend fun getAccountDeletable(): Flow<ManageAccountModel>

    suspend fun deleteAccount(request: DeleteAccountParams): Flow<ManageAccountModel>

    suspend fun retainAccount(): Flow<ManageAccountModel>
}
