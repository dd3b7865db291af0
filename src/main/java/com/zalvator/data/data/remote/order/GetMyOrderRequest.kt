/*
 * Optional order filters and a page number, where every field defaults to null.
 */
package com.zalvator.data.data.remote.order

data class GetMyOrderRequest(
    val orderStatus: String? = null,
    val page: Int? = null,
    val productId: String? = null,
    val isForceReFetch: Boolean? = null
)
