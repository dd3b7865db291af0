/*
 * Gson envelope holding lists of board data and errors, each null when the JSON omits it.
 */
package com.zalvator.data.data.remote.idea

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.common.ErrorResponse

data class GetIdeaBoardResponse(
    @SerializedName("data") val data: List<IdeaBoardResponse>? = null,
    @SerializedName("errors") val errors: List<ErrorResponse>? = null
)
