/*
 * Gson model of a delivery-date booking; all fields are nullable, so missing JSON keys stay null.
 */
package com.zalvator.data.data.remote.order

import com.google.gson.annotations.SerializedName

data class DeliveryDateBooking (
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("isBooked")
    val isBooked: Boolean? = null,
    @SerializedName("preferredArrivalDate")
    val preferredArrivalDate: String? = null
)
