/*
 * Room queries for search history, read newest first by _id and trimmed to a set size.
 */
package com.zalvator.data.data.local.searchhistory

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SearchHistoryDao {
    /**
     * Because text has a unique index, inserting existing text replaces that row, which gets a
     * fresh _id and so sorts first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: SearchHistoryEntity)

    @Query("SELECT text FROM searchHistory ORDER BY _id DESC")
    suspend fun getItems(): List<String>

    @Query("SELECT * FROM searchHistory ORDER BY _id DESC LIMIT 10")
    fun getItemsFlow(): Flow<List<SearchHistoryEntity>>

    /**
     * Keeps the :limit highest ids; with limit 3 and ids 1 to 5, rows 1 and 2 are deleted.
     */
    @Query("DELETE FROM searchHistory WHERE _id NOT IN(SELECT _id FROM searchHistory ORDER BY _id DESC LIMIT :limit)")
    suspend fun limitLog(limit: Int)

    @Query("DELETE FROM searchHistory")
    suspend fun deleteAll()

    @Query("DELETE FROM searchHistory WHERE _id IS :id")
    suspend fun deleteIds(id: Long)
}
