/*
 * Room data access for the collectedCoupon table: a newest-first coupon list, inserts that replace
 * any row with the same id, and a clear-all delete.
 */
package com.zalvator.data.data.local.coupon

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CollectedCouponDao {
    /**
     * Room's Flow emits the list again each time the table changes.
     */
    @Query("SELECT * FROM collectedCoupon ORDER BY timestamp DESC")
    fun getCoupons(): Flow<List<CollectedCouponEntity>>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: CollectedCouponEntity)

    @Query("DELETE FROM collectedCoupon")
    suspend fun deleteAll()
}
