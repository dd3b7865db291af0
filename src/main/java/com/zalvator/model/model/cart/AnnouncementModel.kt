/*
 * Holds announcement values; every field is optional and defaults to null.
 */
package com.zalvator.model.model.cart

data class AnnouncementModel(
	val diffToGetDiscount: Double? = null,
	val key: String? = null,
	val level: String? = null
)
