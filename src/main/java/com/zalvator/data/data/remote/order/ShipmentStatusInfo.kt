/*
 * Carries the texts, icon URL and colors for showing a shipment status, read by Gson from matching
 * keys; colors stay raw strings and every field may be null.
 */
package com.zalvator.data.data.remote.order

import com.google.gson.annotations.SerializedName

data class ShipmentStatusInfo(
    @SerializedName("description")
    val description: String? = null,

    @SerializedName("iconUrl")
    val iconUrl: String? = null,

    @SerializedName("statusMessage")
    val statusMessage: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,

    @SerializedName("tintColor")
    val tintColor: String? = null
)
