/*
 * Gson reads the seller's id, name and phone from same-named JSON keys into nullable strings.
 */
package com.zalvator.data.data.remote.order.shipment

import com.google.gson.annotations.SerializedName

data class GetSellerResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("phoneNo")
    val phoneNo: String? = null
)
