/*
 * Holds the shipping recipient's contact details, parsed by Gson from JSON; any key absent from
 * the payload leaves its field null.
 */
package com.zalvator.data.data.remote.order

import com.google.gson.annotations.SerializedName

data class ShippingAddress(
    @SerializedName("phoneNo")
    val phoneNo: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("fullName")
    val fullName: String? = null
)
