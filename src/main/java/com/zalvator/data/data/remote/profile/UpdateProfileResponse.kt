/*
 * Holds the id and name from an update reply, each defaulting to an empty string.
 */
package com.zalvator.data.data.remote.profile

import com.google.gson.annotations.SerializedName

data class UpdateProfileResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
)
