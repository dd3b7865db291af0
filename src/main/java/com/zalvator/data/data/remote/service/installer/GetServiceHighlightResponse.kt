/*
 * Highlight section from JSON: a header and an optional list of SKUSResponse entries, both
 * nullable.
 */
package com.zalvator.data.data.remote.service.installer

import com.google.gson.annotations.SerializedName

data class GetServiceHighlightResponse(
    @field:SerializedName("header") val header: String? = null,
    @field:SerializedName("skus") val skus: List<SKUSResponse>? = null
)
