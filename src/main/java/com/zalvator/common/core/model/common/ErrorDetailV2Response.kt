/*
 * Gson model of one error entry, with code, message and description each null when absent.
 */
package com.zalvator.common.core.model.common

import com.google.gson.annotations.SerializedName

data class ErrorDetailV2Response(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("description")
    val description: String? = null,
)
