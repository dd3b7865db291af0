package com.zalvator.domain.repository

import androidx.paging.PagingSource
import com.zalvator.data.data.remote.product.recently.GetRecentlyProductViewedRequest
import com.zalvator.data.data.remote.product.recently.GetRecentlyProductViewedResponse
import com.zalvator.domain.repository.base.BasePagingFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.model.model.product.mapToDomain

/**
 * A null load key, the first load, uses request.page; later loads use the key.
 */
class RecentlyProductPagingFlow constructor(
    private val repository: ProductRepositoryImpl,
    private val request: GetRecentlyProductViewedRequest,
) : BasePagingFlow<GetRecentlyProductViewedResponse, ProductListing>(1) {

    override suspend fun callService(params: PagingSource.LoadParams<Int>): GetRecentlyProductViewedResponse {
        return repository.mobileService.getRecentlyProductViewed(params.key ?: request.page, request.limit)
    }

    override fun isForceReFetch(): Boolean = false

    /**
     * Each listing carries the response-wide count, not a count for that item.
     */
    override fun mapResponse(from: GetRecentlyProductViewedResponse): List<ProductListing> {
        val items: List<ProductListing> = from.items?.map { response ->
            ProductListing(
                count = from.count.toDefaultValue(),
                item = response.mapToDomain(),
            )
        }
        // A missing items list becomes an empty page, never null.
        return items ?: emptyList()
    }

}
