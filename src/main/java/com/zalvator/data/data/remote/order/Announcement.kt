/*
 * Holds one announcement parsed from JSON, with @SerializedName tying each same-named key to its
 * property; every property is nullable with a null default.
 */
package com.zalvator.data.data.remote.order

import com.google.gson.annotations.SerializedName

data class Announcement(
    @SerializedName("type") val type: String? = null,
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("customerServiceMessage") val customerServiceMessage: String? = null,
    @SerializedName("customerServiceLink") val customerServiceLink: String? = null
) {
    /**
     * A property that is null prints as the text null.
     */
    override fun toString(): String = "Announcement(type=$type, iconUrl=$iconUrl, message=$message, customerServiceMessage=$customerServiceMessage, customerServiceLink=$customerServiceLink)"
}
