/*
 * One history entry with id, type and timestamps, all nullable strings that callers must parse and
 * null-check.
 */
package com.zalvator.data.data.remote.chat

import com.google.gson.annotations.SerializedName

data class HistoriesResponse(
    @SerializedName("objectId")
    val objectId: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null
)
