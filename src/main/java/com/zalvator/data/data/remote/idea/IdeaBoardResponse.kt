/*
 * Holds one idea board from the server, with its listed ideas.
 */
package com.zalvator.data.data.remote.idea

data class IdeaBoardResponse(
    val id: String? = null,
    val name: String? = null,
    val items: List<IdeaResponse>? = null,
    val isOwnerIdea: Boolean = true,
    val isDefault: Boolean = true,
)
