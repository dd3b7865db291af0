/*
 * Gson maps a named quantity, with its cost and unit type, into this holder; every field may be
 * null.
 */
package com.zalvator.data.data.remote.chat

import com.google.gson.annotations.SerializedName

data class DetailResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("cost")
    val cost: Double? = null,
    @SerializedName("unitType")
    val unitType: String? = null
)
