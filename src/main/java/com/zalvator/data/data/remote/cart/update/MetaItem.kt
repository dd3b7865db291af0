/*
 * Holds an optional list of coupon code strings, which defaults to null.
 */
package com.zalvator.data.data.remote.cart.update

data class MetaItem(
    val couponCodes: List<String>? = null,
)
