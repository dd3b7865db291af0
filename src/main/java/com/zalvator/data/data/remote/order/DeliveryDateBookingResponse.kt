package com.zalvator.data.data.remote.order

import com.google.gson.annotations.SerializedName

/**
 * Gson model with the same three nullable fields and JSON keys as DeliveryDateBooking.
 */
data class DeliveryDateBookingResponse (
	@SerializedName("url")
	val url: String? = null,
	@SerializedName("isBooked")
	val isBooked: Boolean? = null,
	@SerializedName("preferredArrivalDate")
	val preferredArrivalDate: String? = null
)
