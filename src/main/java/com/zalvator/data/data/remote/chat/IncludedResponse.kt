/*
 * Holds the included category that a reply's metadata refers to, null when absent.
 */
package com.zalvator.data.data.remote.chat

import com.google.gson.annotations.SerializedName

data class IncludedResponse(
    @SerializedName("category")
    val category: CategoryResponse? = null
)
