/*
 * Reply metadata holding the included block, read from the JSON key included.
 */
package com.zalvator.data.data.remote.chat

import com.google.gson.annotations.SerializedName

data class MetaResponse(
    @SerializedName("included")
    val included: IncludedResponse? = null
)
