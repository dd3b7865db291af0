/*
 * Groups two nullable strings, both null unless supplied.
 */
package com.zalvator.order.model.config

data class Logistics(
    val shippingRate : String? = null,
    val baseurl : String? = null
    )
