/*
 * Maps the Braze segment config for Android into lists of event and screen entries, each carrying
 * only a name.
 */
package com.zalvator.data.data.remote.common.config

import com.google.gson.annotations.SerializedName

data class BrazeSegmentEventResponse(
    @SerializedName("android")
    val android: EventResponse? = null
) {
    /**
     * Neither list has a default, so a missing key leaves it null.
     */
    data class EventResponse(
        @SerializedName("events")
        val events: List<NamedResponse>?,
        @SerializedName("screens")
        val screens: List<NamedResponse>?
    )

    data class NamedResponse(
        @SerializedName("name")
        val name: String?
    )
}
