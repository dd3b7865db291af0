/*
 * Reads and replaces the waiting room row in Room, either as an observable Flow or by direct
 * upserts.
 */
package com.zalvator.data.data.local.waitingroom

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface WaitingRoomDao {
  /**
   * Emits null while the table is empty.
   */
  @Query("SELECT * FROM waiting_room")
  fun getItemFlow(): Flow<WaitingRoomEntity?>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertBlocking(item: WaitingRoomEntity)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(item: WaitingRoomEntity)
}
