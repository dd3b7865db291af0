/*
 * Gson model of an address status reply. Every field is nullable and defaults to null.
 */
package com.zalvator.order.data.profile

import com.google.gson.annotations.SerializedName

data class AddressStatusResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("addressIdfier")
    val addressIdfier: String? = null
)
