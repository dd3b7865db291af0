/*
 * Models the JSON reply to a coupon check as read by Gson: a meta block with a total applied
 * count, and a data block listing each coupon's result with its promotion, status and error
 * message.
 */
package com.zalvator.data.data.remote.cart.coupon

import com.google.gson.annotations.SerializedName

data class ValidateCouponResponse(

	@field:SerializedName("meta")
	val meta: MetaResponse? = null,

	@field:SerializedName("data")
	val data: DataResponse? = null
){
	data class MetaResponse(

		@field:SerializedName("totalAppliedCount")
		val totalAppliedCount: Int? = null
	)

	/**
	 * Every field is nullable with a null default, so a key missing from the JSON leaves that
	 * field null.
	 */
	data class CouponsResponse(

		@field:SerializedName("promotionId")
		val promotionId: String? = null,

		@field:SerializedName("couponCode")
		val couponCode: String? = null,

		@field:SerializedName("type")
		val type: String? = null,

		@field:SerializedName("limitApplies")
		val limitApplies: Int? = null,

		@field:SerializedName("status")
		val status: String? = null,

		@field:SerializedName("errorMessage")
		val errorMessage: String? = null
	)

	data class DataResponse(

		@field:SerializedName("coupons")
		val coupons: List<CouponsResponse>? = null
	)
}
