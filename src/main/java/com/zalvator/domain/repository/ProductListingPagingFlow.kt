/*
 * Pages filtered product listings from mobileService. Each row pairs the response count with a
 * mapped product. callService picks the page through isForceReFetch, which compares the request
 * with lastRequest, and mapResponse sets lastRequest, so that comparison depends on whether a page
 * has been mapped yet.
 */
package com.zalvator.domain.repository

import androidx.paging.PagingSource
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingResponse
import com.zalvator.domain.repository.base.BasePagingFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.mapToDomain

class ProductListingPagingFlow(
    private val repository: ProductRepositoryImpl,
    private val request: GetProductListingRequest,
) : BasePagingFlow<GetProductListingResponse, Pair<Int, ProductModel>>() {

    // Request of this source's last mapped page, as SellerProductListingPagingSource keeps it: a
    // repository-wide one let another listing's page restart this one at page 1 mid-list, so its
    // first page was listed twice.
    private var lastRequest: GetProductListingRequest? = null

    /**
     * A forced refetch always asks for page 1. Otherwise it asks for the load key's page, or page
     * 1 on the first load. personalize goes as its own argument.
     */
    override suspend fun callService(params: PagingSource.LoadParams<Int>): GetProductListingResponse {
        return repository.mobileService.getProductListingWithFilter(
            request.copy(
                page = if (isForceReFetch()) 1 else params.key ?: 1
            ),
            personalize = request.usePersonalize
        )
    }

    /**
     * Only searchTerm, categoryId, filters and sort are compared, so other request fields never
     * force page 1. Before any page is mapped, every field read from a null oldRequest is null. A
     * request with searchTerm "shoe" is therefore forced, while one whose four fields are all null
     * is not.
     */
    override fun isForceReFetch(): Boolean {
        val oldRequest = lastRequest
        return !(
                oldRequest?.searchTerm == request.searchTerm &&
                        oldRequest?.categoryId == request.categoryId &&
                        oldRequest?.filters == request.filters &&
                        oldRequest?.sort == request.sort
                )
    }

    override fun mapResponse(from: GetProductListingResponse): List<Pair<Int, ProductModel>> {
        // The request is stored before the items are checked, so even a page with null items
        // counts as mapped.
        lastRequest = request
        // With count 120 and 20 items, this gives 20 pairs of the form (120, product).
        return from.items?.map { item ->
            from.count.toDefaultValue() to item.mapToDomain()
        }.orEmpty()
    }
}
