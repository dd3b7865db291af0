/*
 * Room queries that record seller profile views keyed by sellerId, list them newest first by
 * timeStamp and trim the table to the most recent ones.
 */
package com.zalvator.data.data.local.sellerprofile

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SellerProfileViewDao {
    /**
     * Viewing the same seller again replaces its row and updates timeStamp.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: SellerProfileViewEntity)

    @Query("SELECT sellerId FROM sellerProfileView ORDER BY timeStamp DESC")
    suspend fun getItems(): List<String>

    @Query("DELETE FROM sellerProfileView WHERE sellerId NOT IN(SELECT sellerId FROM sellerProfileView ORDER BY timeStamp DESC LIMIT :limit)")
    suspend fun limitItem(limit: Int)

    @Query("DELETE FROM sellerProfileView")
    suspend fun deleteAll()
}
