/*
 * Wraps a nullable list of room scene entries under the data field.
 */
package com.zalvator.data.data.remote.product.detail

data class RoomScenesResponse(
    val data: List<DataRoomScenesResponse>? = null,
)
