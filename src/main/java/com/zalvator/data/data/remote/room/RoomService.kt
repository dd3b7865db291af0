/*
 * Retrofit calls that fetch either the whole room list or one room by its id.
 */
package com.zalvator.data.data.remote.room

import retrofit2.http.GET
import retrofit2.http.Path

interface RoomService {

    @GET("api/v1/rooms")
    suspend fun getRooms(): List<RoomResponse>

    @GET("api/v1/rooms/{roomId}")
    suspend fun getRoom(
        @Path("roomId") roomId: String? = null,
    ): RoomResponse
}
