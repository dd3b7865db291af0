/*
 * Loads rooms from roomService, either the whole list or a single room by id, and converts them to
 * RoomModel inside a BaseServiceFlow. Both response types are non-nullable, so mapResponse maps
 * directly without the null check used elsewhere.
 */
package com.zalvator.domain.repository

import com.zalvator.data.data.remote.room.RoomResponse
import com.zalvator.data.data.remote.room.RoomService
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.category.mapToDomain
import com.zalvator.repository.RoomRepository
import kotlinx.coroutines.flow.Flow

class RoomRepositoryImpl(
    private val roomService: RoomService,
) : RoomRepository {
    override suspend fun getRooms(): Flow<List<RoomModel>> {
        return object : BaseServiceFlow<List<RoomResponse>, List<RoomModel>>() {
            override suspend fun callService(): List<RoomResponse> {
                return roomService.getRooms()
            }

            override fun mapResponse(from: List<RoomResponse>): List<RoomModel> {
                // Each element is mapped in the same order, so an empty response yields an empty
                // list of models.
                return from.map { it.mapToDomain() }
            }
        }.execute()
    }

    override suspend fun getRoom(roomId: String): Flow<RoomModel?> {
        // The response type is non-null while the result is RoomModel?, so any null emitted here
        // can come only from what mapToDomain returns.
        return object : BaseServiceFlow<RoomResponse, RoomModel?>() {
            override suspend fun callService(): RoomResponse {
                return roomService.getRoom(roomId)
            }

            override fun mapResponse(from: RoomResponse): RoomModel? {
                return from.mapToDomain()
            }
        }.execute()
    }
}
