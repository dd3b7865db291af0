/*
 * Quiz result body from MyStyleService: the main page, scored styles and current style, any of
 * which may be null.
 */
package com.zalvator.data.data.remote.mystyle

import com.google.gson.annotations.SerializedName

data class MyStyleResponse(
    @SerializedName("mainPage")
    val mainPage: MainResponse? = null,
    @SerializedName("styleWithScores")
    val styleWithScores: List<ScoresResponse>? = null,
    @SerializedName("currentStyle")
    val currentStyle: StyleResponse? = null,
)
