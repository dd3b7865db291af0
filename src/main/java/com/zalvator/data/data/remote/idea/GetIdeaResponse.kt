/*
 * Gson-mapped response that carries either an idea board under "data" or a list of errors, each
 * null when absent.
 */
package com.zalvator.data.data.remote.idea

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.common.ErrorResponse

data class GetIdeaResponse(
    @SerializedName("data")
    val data: IdeaBoardResponse? = null,

    @SerializedName("errors")
    val errors: List<ErrorResponse>? = null
)
