/*
 * Holds a chat token reply; with no @SerializedName, its JSON keys must match the property names.
 */
package com.zalvator.data.data.remote.chat

data class FetchChatTokenResponse(
    val status: Int? = null,
    val token: String? = null,
    val expiresAt: String? = null,
    val userId: String? = null
)
