/*
 * Wraps the home feed's inspirations, rooms and main banners in a nullable data envelope, so
 * callers must null-check both the envelope and each list.
 */
package com.zalvator.data.data.remote.feed.home

import com.zalvator.data.data.remote.feed.content.InspirationResponse
import com.zalvator.data.data.remote.feed.content.PostResponse
import com.zalvator.data.data.remote.room.RoomResponse

data class FeedHomeResponse(
    val data: Data? = null
) {
    data class Data(
        val inspirations: List<InspirationResponse>? = null,
        val rooms: List<RoomResponse>? = null,
        val mainBanners: List<PostResponse>? = null
    )
}
