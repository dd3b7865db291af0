/*
 * Contract for a product-search cache filled by getAndStore, from which items are taken one at a
 * time with popData or count at a time with popDataRange.
 */
package com.zalvator.domain.memory.ads

import com.zalvator.data.data.remote.product.listing.product.GetProductItemResponse
import com.zalvator.data.data.remote.product.listing.product.GetProductListingSearchResponse

interface ProductListingSearchInMemoryDatasource {

    suspend fun getAndStore(request: GetProductInMemoryRequest) : GetProductListingSearchResponse

    fun popData() : GetProductItemResponse?

    fun popDataRange(count: Int) : List<GetProductItemResponse>

    fun hasCurrentData(): Boolean
}
