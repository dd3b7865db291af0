/*
 * Converts a board post into an IdeaRequest of its id and caption.
 */
package com.zalvator.model.model.idea.board

import com.zalvator.data.data.remote.idea.IdeaRequest

fun IdeaModel.toIdeaRequest(): IdeaRequest? {
    return try {
        IdeaRequest(
            postId!!,
            caption
        )
    } catch (e: Exception) {
        // A null postId makes the !! throw, so the conversion yields null instead of failing.
        null
    }
}
