/*
 * Holds a points response parsed by Gson, with each JSON key named explicitly through
 * SerializedName.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key absent from the JSON leaves its field null.
 */
data class ZalvaTorPointResponse(
    @SerializedName("availablePoint")
    val availablePoint: Double? = null,
    @SerializedName("pointValue")
    val pointValue: Double? = null,
    @SerializedName("isZalvaTorClubMember")
    val isZalvaTorClubMember: Boolean? = null,
    @SerializedName("pointBalance")
    val pointBalance: Double? = null,
    @SerializedName("registrationStatus")
    val registrationStatus: String? = null
)
