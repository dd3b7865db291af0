/*
 * Request data naming product ids plus a sort key. Both fields are required and have no defaults.
 */
package com.zalvator.data.data.remote.product.listing.product

data class GetProductListingByIdRequest(
    val productIds: List<String>,
    val sortBy: String
)
