/*
 * Holds an announcement config parsed by Gson; missing JSON fields keep the Kotlin defaults, false
 * or null.
 */
package com.zalvator.data.data.remote.common.config

import com.google.gson.annotations.SerializedName
import com.zalvator.data.data.remote.common.LocalizeResponse

data class AnnouncementResponse(
    @SerializedName("isEnabled")
    val isEnabled: Boolean = false,
    @SerializedName("text")
    val text: LocalizeResponse? = null,
    @SerializedName("redirectUrl")
    val redirectUrl: String? = null
)
