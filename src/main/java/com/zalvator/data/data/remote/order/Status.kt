/*
 * Holds order status text and icon, parsed by Gson; each annotation fixes the JSON key, so
 * renaming a property keeps the key it reads.
 */
package com.zalvator.data.data.remote.order

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("extendedDescription")
    val extendedDescription: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("title")
    val title: String? = null
)
