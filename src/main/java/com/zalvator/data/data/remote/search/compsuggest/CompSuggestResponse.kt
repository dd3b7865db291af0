/*
 * Gson maps the "analytics" and "data" JSON keys onto these fields, and either one stays null when
 * its key is absent.
 */
package com.zalvator.data.data.remote.search.compsuggest

import com.google.gson.annotations.SerializedName

data class CompSuggestResponse(
    @SerializedName("analytics")
    val analytics: ExperimentalInfoResponse? = null,

    @SerializedName("data")
    val data: DataResponse? = null
)
