/*
 * Holds one carrier tracking status as three nullable strings that Gson reads from same-named JSON
 * keys, and none is checked here.
 */
package com.zalvator.data.data.remote.order.shipment

import com.google.gson.annotations.SerializedName

data class GetCarrierTrackingResponse(
    @SerializedName("carrierStatusCode")
    val carrierStatusCode: String? = null,
    @SerializedName("carrierStatusDesc")
    val carrierStatusDesc: String? = null,
    @SerializedName("carrierStatusLocation")
    val carrierStatusLocation: String? = null
)
