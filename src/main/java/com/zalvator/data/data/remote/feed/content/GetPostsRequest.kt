/*
 * Holds an optional cursor token, limit and seller id for a posts request.
 */
package com.zalvator.data.data.remote.feed.content

data class GetPostsRequest(
    val nextToken: String? = null,
    val limit: Int? = null,
    val sellerId: String? = null
)
