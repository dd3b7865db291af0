/*
 * Gson model of error metadata with optional analytics, null when absent.
 */
package com.zalvator.common.core.model.common

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.remote.checkout.AnalyticsResponse

data class ErrorMetaV2Response(
    @SerializedName("analytics")
    val analytics: AnalyticsResponse? = null,
)
