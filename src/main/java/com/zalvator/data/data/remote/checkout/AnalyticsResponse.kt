/*
 * Gson model for a service result: a code, a description and a success flag, all nullable.
 */
package com.zalvator.data.data.remote.checkout

import com.google.gson.annotations.SerializedName

data class AnalyticsResponse(
        @SerializedName("serviceCode")
        val serviceCode: String? = null,
        @SerializedName("serviceDescription")
        val serviceDescription: String? = null,
        @SerializedName("serviceIsSuccess")
        val serviceIsSuccess: Boolean? = null
) {
    /**
     * Prints all three fields by name, so a missing field shows as the text null.
     */
    override fun toString(): String {
        return "AnalyticsResponse(serviceCode=$serviceCode, serviceDescription=$serviceDescription, serviceIsSuccess=$serviceIsSuccess)"
    }
}
