/*
 * Holds one nullable token read from the JSON key "token".
 */
package com.zalvator.data.data.remote.auth

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("token") val token: String? = null,
)
