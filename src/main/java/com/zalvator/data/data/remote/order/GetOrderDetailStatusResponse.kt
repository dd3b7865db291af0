/*
 * Holds status title, descriptions and icon URL; every field defaults to null.
 */
package com.zalvator.data.data.remote.order

data class GetOrderDetailStatusResponse(
    val description: String? = null,

    val iconUrl: String? = null,

    val title: String? = null,

    val extendedDescription: String? = null
)
