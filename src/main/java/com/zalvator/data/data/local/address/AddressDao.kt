/*
 * Room DAO over the address table that sets apart the row whose addressIdfier is 'guestAddressId':
 * clearAddress and the other reads skip that row, getGuestAddress reads only it, and deleteAll and
 * deleteAllFlow remove every row, guest included. Inserts replace on key conflict, and the Flow
 * queries emit again when the table changes.
 */
package com.zalvator.data.data.local.address

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface AddressDao {
    /**
     * Keeps the guest row, so a guest address outlives clearing the other addresses.
     */
    @Query("DELETE FROM address WHERE addressIdfier != 'guestAddressId'")
    suspend fun clearAddress()

    @Query("DELETE FROM address")
    fun deleteAllFlow()

    @Query("DELETE FROM address")
    suspend fun deleteAll()

    @Query("SELECT * FROM address WHERE defaultAddress AND addressIdfier != 'guestAddressId'")
    suspend fun getDefaultAddress(): AddressEntity?

    @Query("SELECT * FROM address WHERE defaultTaxAddress AND addressIdfier != 'guestAddressId'")
    suspend fun getDefaultTaxAddress(): AddressEntity?

    @Query("SELECT * FROM address  WHERE defaultAddress AND addressIdfier != 'guestAddressId'")
    fun subscribeDefaultAddress(): Flow<AddressEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAddress(address: Array<AddressEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAddress(address: Array<AddressEntity>)

    @Query("SELECT * FROM address WHERE addressIdfier != 'guestAddressId'")
    suspend fun getAddresses(): List<AddressEntity>?

    @Query("SELECT * FROM address WHERE addressIdfier != 'guestAddressId'")
    fun getAddressesFlow(): Flow<List<AddressEntity>>

    @Query("SELECT * FROM address WHERE addressIdfier == 'guestAddressId'")
    fun getGuestAddress(): Flow<AddressEntity>

    /**
     * Deletes each row whose id is in the array; ids with no matching row are ignored, and an
     * empty array deletes nothing.
     */
    @Query("DELETE FROM address WHERE addressIdfier IN (:addressId) ")
    suspend fun removeAddress(addressId: Array<String>)
}
