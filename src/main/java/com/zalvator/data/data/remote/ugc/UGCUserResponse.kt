/*
 * User profile that connectUser and getUser return; every field is nullable.
 */
package com.zalvator.data.data.remote.ugc

data class UGCUserResponse(
    val avatarUrl: String? = null,
    val displayName: String? = null,
    val id: String? = null,
    val role: String? = null,
    val userId: String? = null
)
