/*
 * Loads search results page by page for the paging library: each load asks the product service for
 * one page of the fixed request and maps its items to listings. The page number comes from the
 * pager key unless the request's search term, filters or sort differ from the repository's
 * lastSearchRequest, in which case loading restarts at DEFAULT_ALGOLIA_PAGE. Response-level totals
 * and analytics are pushed to the shared listingFlow on each call, and mapResponse records the
 * request as the last one loaded.
 */
package com.zalvator.domain.repository

import androidx.paging.PagingSource
import com.zalvator.data.data.remote.product.listing.product.GetProductListingSearchRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingSearchResponse
import com.zalvator.domain.repository.SearchDetailRepositoryImpl.Companion.DEFAULT_ALGOLIA_PAGE
import com.zalvator.domain.repository.base.BasePagingFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.mapToDomain as mapProductToDomain
import com.zalvator.model.model.product.analytics.mapToDomain as mapAnalyticsToDomain
import com.zalvator.model.model.product.listing.DetailProductListing
import com.zalvator.model.model.product.listing.ProductListing
import kotlinx.coroutines.flow.MutableStateFlow

class ProductSearchPagingFlow(
    private val repository: SearchDetailRepositoryImpl,
    private val request: GetProductListingSearchRequest,
    private val pageSize: Int,
    private val listingFlow: MutableStateFlow<DetailProductListing?>
) : BasePagingFlow<GetProductListingSearchResponse, ProductListing>(
    DEFAULT_PAGE_INDEX = DEFAULT_ALGOLIA_PAGE
) {

    override suspend fun callService(
        params: PagingSource.LoadParams<Int>
    ): GetProductListingSearchResponse {
        val page = when {
            // While lastSearchRequest is still null, any non-null term, filter or sort counts as a
            // change, so the first load uses page 0.
            isForceReFetch() -> DEFAULT_ALGOLIA_PAGE
            else -> params.key ?: DEFAULT_ALGOLIA_PAGE
        }

        // An explicit request limit wins over the pager's size; with limit null and pageSize 10,
        // each call asks for 10 items.
        val pagingRequest = request.copy(
            page = page,
            limit = request.limit ?: pageSize
        )

        // The summary is emitted on every call, so listingFlow holds the values of the most
        // recently loaded page.
        return repository.productMobileService
            .getSearchProducts(pagingRequest).also { response ->
                listingFlow.emit(
                    DetailProductListing(
                        count = response.count.toDefaultValue(),
                        queryId = response.queryId,
                        index = response.index,
                        analytic = response.analytics?.mapAnalyticsToDomain()
                    )
                )
            }
    }

    override fun isForceReFetch(): Boolean {
        return repository.lastSearchRequest?.searchTerm != request.searchTerm
                || repository.lastSearchRequest?.filters != request.filters
                || repository.lastSearchRequest?.sort != request.sort
    }

    override fun mapResponse(from: GetProductListingSearchResponse): List<ProductListing> {
        // Writing the request here makes later isForceReFetch calls with the same term, filters
        // and sort return false, so subsequent loads follow params.key.
        repository.lastSearchRequest = request
        val count = from.count.toDefaultValue()
        val index = from.index
        val queryId = from.queryId
        val analytics = from.analytics?.mapAnalyticsToDomain()
        // Every item of one response carries the same count, queryId, index and analytics; a null
        // items list gives an empty page.
        return from.items?.map {
            val product = it.mapProductToDomain().apply { isShowFeedback = true }
            ProductListing(count, queryId, index, product, analytics)
        } ?: emptyList()
    }
}
