/*
 * Payload of GetProfileStyleResponse.data, mapped by Gson from currentStyle and styleWithScores;
 * either may be absent, leaving null.
 */
package com.zalvator.data.data.remote.profile.me

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.remote.mystyle.ScoresResponse
import com.zalvator.data.data.remote.mystyle.StyleResponse

data class ProfileStyleResponse(
  @SerializedName("currentStyle")
  val currentStyle: StyleResponse? = null,
  @SerializedName("styleWithScores")
  val styleWithScores: List<ScoresResponse>? = null
)
