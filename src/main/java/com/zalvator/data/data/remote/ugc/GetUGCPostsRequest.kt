package com.zalvator.data.data.remote.ugc

/**
 * Request model for fetching UGC posts.
 */
data class GetUGCPostsRequest(
    val userId: String? = null,
    val hashtag: String? = null,
    val page: Int? = null,
    val limit: Int? = null
)
