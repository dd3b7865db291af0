/*
 * Describes one cart item entry, and Gson annotations bind each JSON key to the property of the
 * same name; every field is nullable and defaults to null.
 */
package com.zalvator.model.model.cart

import com.google.gson.annotations.SerializedName

data class DataModel(

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("skuNumber")
	val skuNumber: String? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("imageUrl")
	val imageUrl: String? = null,

	@SerializedName("quantity")
	val quantity: Int? = null,
)
