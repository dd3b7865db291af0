/*
 * Holds the search request and optional ad template, like GetProductInMemoryRequest but without a
 * first-page-load flag.
 */
package com.zalvator.domain.memory.ads

import com.zalvator.data.data.remote.product.listing.product.GetAdTemplateListingResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductListingSearchRequest

data class GetProductListingSearchInMemoryRequest(
    val remoteRequest: GetProductListingSearchRequest,
    val adsTemplate: GetAdTemplateListingResponse? = null
)
