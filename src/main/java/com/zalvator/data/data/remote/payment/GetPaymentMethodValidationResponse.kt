/*
 * Holds a Gson-read validation flag with title and description text.
 */
package com.zalvator.data.data.remote.payment

import com.google.gson.annotations.SerializedName

/**
 * A missing isValid key leaves null, not false.
 */
data class GetPaymentMethodValidationResponse(

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("isValid")
	val isValid: Boolean? = null,

	@field:SerializedName("title")
	val title: String? = null
)
