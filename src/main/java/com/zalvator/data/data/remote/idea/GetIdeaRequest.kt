/*
 * Carries one optional ideaId, which is null unless the caller sets it.
 */
package com.zalvator.data.data.remote.idea

data class GetIdeaRequest(
    val ideaId: String? = null
)
