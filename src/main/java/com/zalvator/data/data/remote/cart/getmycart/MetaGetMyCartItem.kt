/*
 * Meta block holding coupon codes; the list and each entry may be null.
 */
package com.zalvator.data.data.remote.cart.getmycart

data class MetaGetMyCartItem(
	val couponCodes: List<String?>? = null
)
