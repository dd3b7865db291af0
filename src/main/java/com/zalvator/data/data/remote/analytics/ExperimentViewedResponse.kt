/*
 * Gson-mapped record of a viewed experiment. Each field is null when absent, and variationId
 * accepts any JSON type.
 */
package com.zalvator.data.data.remote.analytics

import com.google.gson.annotations.SerializedName

data class ExperimentViewedResponse(
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("featureValue")
    val featureValue: String? = null,
    @SerializedName("variationId")
    val variationId: Any? = null,
    @SerializedName("experimentId")
    val experimentId: String? = null
)
