/*
 * Request body that nests its coupon codes inside a meta object.
 */
package com.zalvator.data.data.remote.cart.getmycart

data class GetMyCartV2Request(
	val meta: MetaGetMyCartItem? = null
)
