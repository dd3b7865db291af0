/*
 * Gson model of an address list reply, holding an optional count and optional list of items.
 */
package com.zalvator.data.data.remote.profile

import com.google.gson.annotations.SerializedName

data class AddressResponse(
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("items")
    val items: List<AddressResponseItem>? = null
)
