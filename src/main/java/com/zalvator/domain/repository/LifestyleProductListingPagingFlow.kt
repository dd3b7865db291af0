/*
 * Pages one lifestyle's products from mobileService for Paging. BasePagingFlow, which is passed 1,
 * gets each page through callService. mapResponse turns that page's items into ProductListing
 * rows, and each row carries the response's pagination total.
 */
package com.zalvator.domain.repository

import androidx.paging.PagingSource
import com.zalvator.data.data.remote.product.listing.lifestyle.GetProductListingByLifestyleRequest
import com.zalvator.data.data.remote.product.listing.lifestyle.GetProductListingByLifestyleResponse
import com.zalvator.domain.repository.base.BasePagingFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.model.model.product.mapToDomain

class LifestyleProductListingPagingFlow(
    private val repository: ProductRepositoryImpl,
    private val request: GetProductListingByLifestyleRequest,
) : BasePagingFlow<GetProductListingByLifestyleResponse, ProductListing>(1) {

    /**
     * The first load has a null key, so it asks for request.page; later loads ask for the key's
     * page. limit is passed through unchanged.
     */
    override suspend fun callService(params: PagingSource.LoadParams<Int>): GetProductListingByLifestyleResponse {
        return repository.mobileService.getProductByLifestyle(
            request.lifestyleId.toDefaultValue(),
            params.key ?: request.page,
            request.limit,
        )
    }

    override fun mapResponse(
        from: GetProductListingByLifestyleResponse,
    ): List<ProductListing> {
        // Null items give an empty page. Otherwise, 3 items with total 40 become three listings,
        // each holding 40.
        return from.items?.map {
            ProductListing(
                from.pagination?.total.toDefaultValue(),
                item = it.mapToDomain(),
            )
        }.orEmpty()
    }

    /**
     * This source never reports a forced refetch.
     */
    override fun isForceReFetch(): Boolean {
        return false
    }
}
