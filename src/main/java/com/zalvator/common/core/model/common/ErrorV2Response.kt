/*
 * Gson reads the nested version-two error body into these fields. Each one is nullable and
 * defaults to null, so a missing key stays null.
 */
package com.zalvator.common.core.model.common

import com.google.gson.annotations.SerializedName

/**
 * MobileErrorV2Response holds this object under its error key.
 */
data class ErrorV2Response(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("details")
    val details: List<ErrorDetailV2Response>? = null,
    @SerializedName("traceparent")
    val traceparent: String? = null,
    @SerializedName("metadata")
    val metadata: ErrorMetaV2Response? = null,
)
