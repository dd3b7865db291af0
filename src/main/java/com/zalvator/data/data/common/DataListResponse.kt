/*
 * The base Gson body for a list under "data", with errors in two forms: a list of ErrorResponse
 * under "errors" and one MobileErrorV2Response under "error".
 */
package com.zalvator.data.data.common

import com.google.gson.annotations.SerializedName
import com.zalvator.common.core.model.common.MobileErrorV2Response

abstract class DataListResponse<T>(
    @SerializedName("data")
    var data: List<T>? = null,
    @SerializedName("errors")
    val errors: List<ErrorResponse>? = null,
    @SerializedName("error")
    val error: MobileErrorV2Response? = null,
)
