/*
 * Groups the author, content, reaction and view count of one post by nesting the other response
 * classes.
 */
package com.zalvator.data.data.remote.ugc

/**
 * Both timestamps stay raw strings, and nothing here parses them.
 */
data class UGCPostResponse(
    val author: UGCAuthorResponse? = null,
    val content: UGCContentResponse? = null,
    val createdAt: String? = null,
    val id: String? = null,
    val postView: Int? = null,
    val reaction: UGCReactionResponse? = null,
    val updatedAt: String? = null
)
