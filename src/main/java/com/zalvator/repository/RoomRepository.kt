/*
 * Declares room lookups: the full list, or one room by id, which may emit null.
 */
package com.zalvator.repository

import com.zalvator.model.model.category.RoomModel
import kotlinx.coroutines.flow.Flow

interface RoomRepository {
    suspend fun getRooms(): Flow<List<RoomModel>>

    suspend fun getRoom(roomId: String): Flow<RoomModel?>
}
