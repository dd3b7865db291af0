/*
 * Gson fills one section from the JSON keys objectId, name and details; any key that is absent
 * leaves its field null.
 */
package com.zalvator.data.data.remote.chat

import com.google.gson.annotations.SerializedName

data class SectionsResponse(
    @SerializedName("objectId")
    val objectId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("details")
    val details: List<DetailResponse>? = null,
)
