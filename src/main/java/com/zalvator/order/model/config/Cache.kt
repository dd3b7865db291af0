/*
 * Holds two optional cache configuration strings, each null unless supplied.
 */
package com.zalvator.order.model.config

data class Cache(

	val baseurl: String? = null,
	val addressSearch: String? = null
)
