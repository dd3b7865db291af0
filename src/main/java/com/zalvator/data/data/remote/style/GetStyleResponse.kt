/*
 * Holds a single style under the JSON key "data" or a list of errors under "errors", and Gson
 * fills it by those key names.
 */
package com.zalvator.data.data.remote.style

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.common.ErrorResponse
import com.zalvator.data.data.remote.mystyle.StyleResponse

/**
 * A key missing from the JSON leaves its field null.
 */
data class GetStyleResponse(
    @SerializedName("data") val data: StyleResponse? = null,
    @SerializedName("errors") val errors: List<ErrorResponse>? = null
)
