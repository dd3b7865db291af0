/*
 * Requests a page of products for a lifestyle, defaulting to page 1 and 30 items.
 */
package com.zalvator.data.data.remote.product.listing.lifestyle

data class GetProductListingByLifestyleRequest(
    val lifestyleId: Int? = null,
    val page: Int = 1,
    val limit: Int = 30
)
