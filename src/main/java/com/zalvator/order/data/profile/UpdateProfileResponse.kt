package com.zalvator.order.data.profile

import com.google.gson.annotations.SerializedName as b_2

/**
 * Absent keys default to empty strings rather than null.
 */
data class UpdateProfileResponse(
    @b_2("id")
    val id: String = "",
    @b_2("name")
    val name: String = "",
)
