/*
 * Holds an optional idea id, post id and IdeaRequest, all defaulting to null.
 */
package com.zalvator.data.data.remote.idea

data class AddPostIdeaRequest(
    val ideaId: String? = null,
    val postId: String? = null,
    val ideaRequest: IdeaRequest? = null
)
