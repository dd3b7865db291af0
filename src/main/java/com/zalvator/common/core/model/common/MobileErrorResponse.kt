/*
 * Holds the flat error body Gson parses, with code, message, detail and optional analytics.
 */
package com.zalvator.common.core.model.common

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.remote.checkout.AnalyticsResponse

class MobileErrorResponse(
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("errorMessage")
    val errorMessage: String? = null,
    @SerializedName("errorDetail", alternate = ["detail"])
    val errorDetail: String? = null,
    @SerializedName("analytics")
    val analytics: AnalyticsResponse? = null
)
