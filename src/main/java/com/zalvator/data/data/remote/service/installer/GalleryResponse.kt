/*
 * Gallery entry read from the JSON keys type and url, either possibly null.
 */
package com.zalvator.data.data.remote.service.installer

import com.google.gson.annotations.SerializedName

data class GalleryResponse(
    @field:SerializedName("type") val type: String? = null,
    @field:SerializedName("url") val url: String? = null
)
