/*
 * Holds a delivery option's description text in markdown and HTML forms, both optional.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName

data class DescriptionResponse(
    @SerializedName("markdown") val markdown: String? = null,
    @SerializedName("html") val html: String? = null
)
