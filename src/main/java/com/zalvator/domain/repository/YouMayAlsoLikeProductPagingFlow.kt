package com.zalvator.domain.repository

import androidx.paging.PagingSource
import com.zalvator.data.data.remote.product.listing.product.GetProductListingYouMayAlsoLikeRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingYouMayAlsoLikeResponse
import com.zalvator.domain.repository.base.BasePagingFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.model.model.product.mapToDomain

/**
 * Loads follow the recommend flow, but without the cache flag or analytics.
 */
class YouMayAlsoLikeProductPagingFlow constructor(
    private val repository: ProductRepositoryImpl,
    private val request: GetProductListingYouMayAlsoLikeRequest,
) : BasePagingFlow<GetProductListingYouMayAlsoLikeResponse, ProductListing>() {

    override suspend fun callService(params: PagingSource.LoadParams<Int>): GetProductListingYouMayAlsoLikeResponse {
        // A null key means the first load, page 1; a limit of null means 10.
        val page = if (isForceReFetch()) 1 else params.key ?: 1
        return repository.mobileService.getProductListingYouMayAlsoLike(
            page,
            request.limit ?: 10,
            request,
        )
    }

    override fun isForceReFetch(): Boolean = false

    override fun mapResponse(from: GetProductListingYouMayAlsoLikeResponse): List<ProductListing> {
        val count = from.count.toDefaultValue()
        val items: List<ProductListing> = from.items?.map { response ->
            ProductListing(
                count = count,
                item = response.mapToDomain(),
            )
        }
        // A missing items list becomes an empty page.
        return items ?: emptyList()
    }

}
