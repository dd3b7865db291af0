/*
 * Gson model of one cancellation reason: an id, a position and a title, all strings.
 */
package com.zalvator.data.data.remote.order

import com.google.gson.annotations.SerializedName

data class GetCancelReasonResponse(
    @SerializedName("id")
    val id:String,
    @SerializedName("position")
    val position: String,
    @SerializedName("title")
    val title: String
)
