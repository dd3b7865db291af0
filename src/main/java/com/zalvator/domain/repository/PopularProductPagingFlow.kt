/*
 * Pages popular products from mobileService. callService sends a copy of the stored request with
 * the page and limit filled in, and mapResponse turns each returned item into a ProductListing.
 * Each listing carries the response count and the response's analytics.
 */
package com.zalvator.domain.repository

import androidx.paging.PagingSource
import com.zalvator.data.data.remote.product.listing.product.GetInternalProductListingRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingPopularResponse
import com.zalvator.domain.repository.base.BasePagingFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.analytics.mapToDomain
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.model.model.product.mapToDomain

class PopularProductPagingFlow(
    private val repository: ProductRepositoryImpl,
    private val request: GetInternalProductListingRequest,
) : BasePagingFlow<GetProductListingPopularResponse, ProductListing>() {

    override suspend fun callService(params: PagingSource.LoadParams<Int>): GetProductListingPopularResponse {
        // Copying leaves the stored request untouched, so every load starts from the same base
        // values.
        return repository.mobileService.getPopularProductListing(
            request.copy(
                page =
                    if (isForceReFetch()) 1 else params.key ?: 1,
                limit = request.limit ?: 10,
            ),
        )
    }

    override fun mapResponse(from: GetProductListingPopularResponse): List<ProductListing> {
        // Every row of one page shares the same count and the same analytics object. Null items
        // give an empty list.
        return from.items?.map {
            ProductListing(
                from.count.toDefaultValue(),
                item = it.mapToDomain(),
                analytic = from.analytics?.mapToDomain(),
            )
        }.orEmpty()
    }

    override fun isForceReFetch(): Boolean {
        return false
    }
}
