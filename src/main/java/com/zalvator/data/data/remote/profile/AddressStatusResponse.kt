/*
 * Holds one address status record parsed from JSON, with every field nullable and defaulting to
 * null.
 */
package com.zalvator.data.data.remote.profile

import com.google.gson.annotations.SerializedName

data class AddressStatusResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("addressIdfier")
    val addressIdfier: String? = null,
)
