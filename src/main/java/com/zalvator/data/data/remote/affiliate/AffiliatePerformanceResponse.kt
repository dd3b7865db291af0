/*
 * Holds an optional redirect URL that Gson parses from JSON.
 */
package com.zalvator.data.data.remote.affiliate

import com.google.gson.annotations.SerializedName

data class AffiliatePerformanceResponse(
    @SerializedName("redirectUrl")
    val redirectUrl: String? = null
)
