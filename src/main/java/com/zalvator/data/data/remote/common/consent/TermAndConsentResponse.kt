/*
 * Gson wrapper that each consent GET returns; the item list is filled from whichever of three JSON
 * keys that endpoint sends.
 */
package com.zalvator.data.data.remote.common.consent

import com.google.gson.annotations.SerializedName

data class TermAndConsentResponse(
    @SerializedName("actionNeeded")
    val actionNeeded: Boolean? = null,
    // item mapping are [term, terms or optionalSetting]
    @SerializedName(value = "term", alternate = ["terms", "optionalSetting"])
    val term: List<TermAndConsentDetailResponse?>? = null,
    @SerializedName("title")
    val title: String? = null,
)
