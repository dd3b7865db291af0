/*
 * Gson fills these carrier contact fields from same-named JSON keys, and any key the response
 * omits leaves its property null.
 */
package com.zalvator.data.data.remote.order.shipment

import com.google.gson.annotations.SerializedName

data class GetCarrierResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("phoneNo")
    val phoneNo: String? = null,
    @SerializedName("website")
    val website: String? = null
)
