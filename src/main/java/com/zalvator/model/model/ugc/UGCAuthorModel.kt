/*
 * Holds an author's avatar, display name, id, user id and role, each optional.
 */
package com.zalvator.model.model.ugc

data class UGCAuthorModel(
    val avatarUrl: String? = null,
    val displayName: String? = null,
    val id: String? = null,
    val role: String? = null,
    val userId: String? = null
)
