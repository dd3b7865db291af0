/*
 * Paging request whose defaults ask for page 1 with 10 items.
 */
package com.zalvator.data.data.remote.product.recently

data class GetRecentlyProductViewedRequest(
    val page: Int = 1,
    val limit: Int = 10
)
