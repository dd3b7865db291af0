/*
 * Gson model of a profile update reply. Its id and name default to empty strings.
 */
package com.zalvator.order.data.profile

import com.google.gson.annotations.SerializedName

data class UpdateProfileResponse(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
)
