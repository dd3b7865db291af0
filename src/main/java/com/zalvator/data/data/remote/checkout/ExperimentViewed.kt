/*
 * Holds one viewed experiment's ids and feature value, read by Gson using matching keys; every
 * field defaults to null.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName

data class ExperimentViewed(
    @SerializedName("experimentId")
    val experimentId: String? = null,
    @SerializedName("variationId")
    val variationId: Int? = null,
    @SerializedName("featureValue")
    val featureValue: String? = null,
)
