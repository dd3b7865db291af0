/*
 * Pairs an ideaId with a postId; both are null unless given.
 */
package com.zalvator.data.data.remote.idea

data class DeletePostRequest(
    val ideaId: String? = null,
    val postId: String? = null
)
