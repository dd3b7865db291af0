/*
 * Holds optional feed-content query values, each defaulting to null so callers set only the ones
 * they need.
 */
package com.zalvator.data.data.remote.feed.content

import kotlin.Pair

data class GetFeedContentRequest(
    val nextToken: String? = null,
    val limit: Int? = null,
    val roomId: String? = null,
    val hashtagId: String? = null,
    val tagName: String? = null,
    val styleId: String? = null,
    val extraItems: List<Pair<Int, ExtraFeedItem>>? = null,
    val isNeedVideo: Boolean? = null,
    val sellerId: String? = null
)
