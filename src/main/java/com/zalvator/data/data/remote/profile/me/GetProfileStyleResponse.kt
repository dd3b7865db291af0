/*
 * Envelope returned by getMe; data and errors both default to null, so callers check each.
 */
package com.zalvator.data.data.remote.profile.me

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.common.ErrorResponse

data class GetProfileStyleResponse(
  @SerializedName("data")
  val data: ProfileStyleResponse? = null,
  @SerializedName("errors")
  val errors: List<ErrorResponse>? = null

)
