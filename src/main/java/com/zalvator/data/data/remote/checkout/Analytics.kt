/*
 * Gson wrapper for an optional list of ExperimentViewed entries read from the "experimentViewed"
 * key, null when absent.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName

data class Analytics(
        @SerializedName("experimentViewed")
        val experimentViewed: List<ExperimentViewed>? = null
) {
    override fun toString(): String =
            "Analytics(experimentViewed=$experimentViewed)"
}
