/*
 * Gson fills these experiment fields from JSON, and each one defaults to null, so callers must
 * handle missing keys.
 */
package com.zalvator.data.data.remote.search.compsuggest

import com.google.gson.annotations.SerializedName

/**
 * variationId is read as a JSON number into an Int, unlike the four string fields.
 */
data class InfoResponse(
    @SerializedName("experimentId")
    val experimentId: String? = null,

    @SerializedName("featureValue")
    val featureValue: String? = null,

    @SerializedName("source")
    val source: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("variationId")
    val variationId: Int? = null
)
