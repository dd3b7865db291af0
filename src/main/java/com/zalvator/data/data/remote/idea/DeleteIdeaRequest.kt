/*
 * Wraps a single optional ideaId, which is null unless the caller supplies one.
 */
package com.zalvator.data.data.remote.idea

data class DeleteIdeaRequest(
    val ideaId: String? = null
)
