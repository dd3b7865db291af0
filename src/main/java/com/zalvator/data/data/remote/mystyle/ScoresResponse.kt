/*
 * Pairs one style with its integer score; both may be absent and stay null.
 */
package com.zalvator.data.data.remote.mystyle

import com.google.gson.annotations.SerializedName

data class ScoresResponse(
    @SerializedName("style")
    val style: StyleResponse? = null,
    @SerializedName("score")
    val score: Int? = null,
)
