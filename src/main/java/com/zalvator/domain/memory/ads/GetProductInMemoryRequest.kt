/*
 * Input to getAndStore. isFirstPageLoad defaults to true, so omitting it clears the cached ads,
 * and adsTemplate must be non-null for stored ads to be returned.
 */
package com.zalvator.domain.memory.ads

import com.zalvator.data.data.remote.product.listing.product.GetAdTemplateListingResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductListingSearchRequest

data class GetProductInMemoryRequest(
    val isFirstPageLoad: Boolean = true,
    val remoteRequest: GetProductListingSearchRequest,
    val adsTemplate: GetAdTemplateListingResponse? = null
)
