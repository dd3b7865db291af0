/*
 * Gson fills each payment method field from the JSON key named in its annotation.
 */
package com.zalvator.data.data.remote.payment

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent keys stay null.
 */
data class GetPaymentMethodResponse(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("shortName")
	val shortName: String? = null,

	@field:SerializedName("bankCode")
	val bankCode: String? = null,

	@field:SerializedName("logo")
	val logo: String? = null
)
