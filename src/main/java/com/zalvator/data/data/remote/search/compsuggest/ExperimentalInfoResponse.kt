/*
 * Wraps the nested "experimentalInfo" object so that Gson reads it into an InfoResponse.
 */
package com.zalvator.data.data.remote.search.compsuggest

import com.google.gson.annotations.SerializedName

data class ExperimentalInfoResponse(
    @SerializedName("experimentalInfo")
    val experimentalInfo: InfoResponse? = null
)
