package com.zalvator.common.core.model.cloudflare

import com.google.gson.annotations.SerializedName

/**
 * Body of a 429 answered by the Cloudflare waiting room; every field is null when absent.
 */
data class CloudflareRateLimitResponse(
    @SerializedName("cfWaitingRoom")
    val cfWaitingRoom: CfWaitingRoom? = null,
) {
    data class CfWaitingRoom(
        @SerializedName("waitTime")
        val waitTime: Int? = null,
        @SerializedName("refreshIntervalSeconds")
        val refreshIntervalSeconds: Int? = null,
    )
}
