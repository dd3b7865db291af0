package com.zalvator.data.data.remote.ugc

/**
 * Request model for fetching similar UGC posts.
 */
data class GetSimilarUGCPostsRequest(
    val postId: String,
    val page: Int? = null,
    val limit: Int? = null
)
