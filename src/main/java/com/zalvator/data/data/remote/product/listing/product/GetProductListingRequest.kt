/*
 * Product listing query by category, search term or seller, with paging, filters, sort and
 * personalization options.
 */
package com.zalvator.data.data.remote.product.listing.product

import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest

/**
 * The sort field defaults to "rel"; all other fields stay null unless set.
 */
data class GetProductListingRequest(
    val categoryId: String? = null,
    val searchTerm: String? = null,
    val sellerId: String? = null,
    val limit: Int? = null,
    val page: Int? = null,
    val filters: List<GetProductFilterRequest.Filter>? = null,
    val sort: String? = "rel",
    val usePersonalize: Boolean? = null,
    val placement: String? = null
)
