/*
 * Maps the JSON fields "th" and "en" to nullable strings through Gson annotations.
 */
package com.zalvator.data.data.remote.common

import com.google.gson.annotations.SerializedName

data class LocalizeResponse(
    @SerializedName("th") val th: String? = null,
    @SerializedName("en") val en: String? = null
)
