/*
 * Pairs a required post id with the app flavor for a similar-products request.
 */
package com.zalvator.data.data.remote.feed.content

data class PostWithSimilarProductRequest(
    val postId: String,
    val appFlavor: String
)
