/*
 * Holds an author's ids, display name, avatar URL and role, all nullable and defaulting to null.
 */
package com.zalvator.data.data.remote.ugc

data class UGCAuthorResponse(
    val avatarUrl: String? = null,
    val displayName: String? = null,
    val id: String? = null,
    val role: String? = null,
    val userId: String? = null
)
