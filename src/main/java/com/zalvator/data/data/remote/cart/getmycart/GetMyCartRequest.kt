/*
 * Request body carrying one optional coupon code, null by default.
 */
package com.zalvator.data.data.remote.cart.getmycart

data class GetMyCartRequest(
	val coupon: String? =  null
)
