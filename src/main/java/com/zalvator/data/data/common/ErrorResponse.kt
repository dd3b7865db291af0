/*
 * One error entry whose title and detail text stay null when absent.
 */
package com.zalvator.data.data.common

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("detail")
    val detail: String? = null,
)
