/*
 * Room access to the guide table: write a row, watch one type as a Flow, and delete by type or all
 * rows.
 */
package com.zalvator.data.data.local.guide

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface GuideDao {
    /**
     * REPLACE overwrites any existing row that has the same typeId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGuide(item: GuideEntity)

    @Query("SELECT * FROM guide WHERE typeId == :type LIMIT 1")
    fun getGuideFlow(type: String) : Flow<GuideEntity>

    @Query("DELETE FROM guide")
    suspend fun deleteAll()

    @Query("DELETE FROM guide WHERE typeId = :type")
    suspend fun deleteGuideByType(type: String)
}
