/*
 * Request body that connectUser posts; both profile fields are optional.
 */
package com.zalvator.data.data.remote.ugc

data class UGCUserRequest(
    val displayName: String? = null,
    val avatarUrl: String? = null
)
