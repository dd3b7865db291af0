/*
 * Gson model of a main page: an image URL, a text colour and style scores, each left null when
 * missing.
 */
package com.zalvator.data.data.remote.mystyle

import com.google.gson.annotations.SerializedName

data class MainResponse(
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("textColor")
    val textColor: String? = null,
    @SerializedName("scores")
    val scores: List<ScoresResponse>? = null,
)
