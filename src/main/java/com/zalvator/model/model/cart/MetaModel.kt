/*
 * Carries an optional count, which Gson reads from the JSON key "count".
 */
package com.zalvator.model.model.cart

import com.google.gson.annotations.SerializedName

data class MetaModel(

	@SerializedName("count")
	val count: Int? = null,
)
