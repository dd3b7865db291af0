package com.zalvator.domain.repository

import androidx.paging.PagingSource
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRecommendRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRecommendResponse
import com.zalvator.domain.repository.base.BasePagingFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.analytics.mapToDomain
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.model.model.product.mapToDomain

/**
 * Unlike the recently viewed flows, no starting page is passed to the base here.
 */
class RecommendProductPagingFlow constructor(
    private val repository: ProductRepositoryImpl,
    private val request: GetProductListingRecommendRequest,
) : BasePagingFlow<GetProductListingRecommendResponse, ProductListing>() {

    override suspend fun callService(params: PagingSource.LoadParams<Int>): GetProductListingRecommendResponse {
        // While isForceReFetch is false, this always uses params.key, or 1 on the first load; a
        // true value would keep the load on page 1.
        val page = if (isForceReFetch()) 1 else params.key ?: 1
        return repository.mobileService.getRecommendProductListing(
            request.isCache,
            page,
            request.limit ?: 10,
            request,
        )
    }

    override fun isForceReFetch(): Boolean = false

    override fun mapResponse(from: GetProductListingRecommendResponse): List<ProductListing> {
        // Count and analytics are computed once per response, so every item on a page shares the
        // same values.
        val count = from.count.toDefaultValue()
        val analytics = from.analytics?.mapToDomain()
        val items: List<ProductListing> = from.items?.map { response ->
            ProductListing(
                count = count,
                analytic = analytics,
                item = response.mapToDomain(),
            )
        }
        // A missing items list becomes an empty page.
        return items ?: emptyList()
    }

}
