/*
 * Maps a feature or experiment evaluation result whose fields arrive under capitalized JSON names
 * through Gson's SerializedName. Value is generic, so each caller chooses its type, and every
 * field is nullable and defaults to null.
 */
package com.zalvator.data.data.remote.featuretoggle

import com.google.gson.annotations.SerializedName

data class LocalExperimentResponse<out T>(
    @SerializedName("Value") val value: T? = null,
    @SerializedName("VariationID") val variationId: Int? = null,
    @SerializedName("Key") val key: String? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Bucket") val bucket: Float? = null,
    @SerializedName("Passthrough") val passthrough: Boolean? = null,
    @SerializedName("HashAttribute") val hashAttribute: String? = null,
    @SerializedName("InExperiment") val inExperiment: Boolean? = null,
    @SerializedName("HashUsed") val hashUsed: Boolean? = null,
    @SerializedName("HashValue") val hashValue: String? = null,
    @SerializedName("FeatureID") val featureId: String? = null
)
