/*
 * Pairs an optional latitude and longitude, each null unless supplied.
 */
package com.zalvator.order.data.profile

data class AddressGeoRequest(
    val latitude: Double? = null,
    val longitude: Double? = null
)
