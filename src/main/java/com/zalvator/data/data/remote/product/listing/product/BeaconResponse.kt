/*
 * Holds a beacon's type and url, each null when the payload omits it.
 */
package com.zalvator.data.data.remote.product.listing.product

data class BeaconResponse(
    val type: String? = null,
    val url: String? = null
)
