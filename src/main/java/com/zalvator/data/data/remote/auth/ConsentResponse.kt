/*
 * A Gson model of a consent entry: its accepted flag, title and content, each nullable.
 */
package com.zalvator.data.data.remote.auth

import com.google.gson.annotations.SerializedName

data class ConsentResponse(
    @SerializedName("isAccept")
    val isAccept: Boolean? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("content")
    val content: String? = null
)
