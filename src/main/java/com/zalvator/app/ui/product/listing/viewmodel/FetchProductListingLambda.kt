/*
 * Starts a paged product-listing fetch on the view model and picks the search-index path or the
 * category path from isAlgolia. Both paths ask for 50 items per page, cache the paging flow in the
 * calling scope, and store each PagingData passed to onSuccess in productListing. If the search
 * path fails, it reports a default listing. The category path instead collects
 * productListingDetail through ProductListingMappedFlow, which reports the listings and may send
 * the filter-applied analytics event.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import androidx.paging.cachedIn
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.data.data.remote.product.filter.mapToAlgoliaRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingSearchRequest
import com.zalvator.model.model.product.filter.FilterProductSort
import com.zalvator.model.model.product.filter.mapToAlgoliaCode
import com.zalvator.model.model.product.filter.transformFilter
import com.zalvator.model.model.product.listing.DetailProductListing
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

internal suspend fun CoroutineScope.fetchProductListingLambda(
    viewModel: ProductListingViewModelImpl,
    sendAnalytics: Boolean
) {
    // Created once per call and shared by every mapped flow collected below. After one listing has
    // sent the analytics event, later listings in this call skip it.
    val ref = Ref.BooleanRef()
    with(viewModel) {
        if (isAlgolia) {
            // Cleared only on the search path; the category path leaves it as it was.
            productsSearchedSent = false
            // Seller-scoped handling applies only when sellerName is non-empty. A null filter
            // stays null through the safe call, so the request then carries no filters.
            val filter = getFilterRequestSearch().let { filter ->
                if (sellerName.isNullOrEmpty()) filter else handlerRequestSearchBySellerShop(filter)
            }?.mapToAlgoliaRequest()
            // Paging starts at page 0. If the current sort has no search-index code, the
            // recommended sort's code is used instead.
            searchProductListingPagingUseCase.execute(
                request = GetProductListingSearchRequest(
                    index = productSortBy.mapToAlgoliaCode() ?: FilterProductSort.RECOMMENDED.algoliaCode,
                    query = searchTerm,
                    page = 0,
                    hitsPerPage = 50,
                    filters = filter
                )
            ).map { pagingData -> pagingData }
                .cachedIn(this@fetchProductListingLambda)
                .catch { eventProductsSearched(DetailProductListing()) }
                .onSuccess { pagingData ->
                    productListing.value = pagingData
                }
        } else {
            // If transformFilter returns null, only filterParams is sent.
            productListingPagingUseCase.execute(
                request = GetProductListingRequest(
                    categoryId = categoryId,
                    searchTerm = searchTerm,
                    pageSize = 50,
                    filters = selectedFilters.value.transformFilter()?.let { filters ->
                        val mutableList = mutableListOf<GetProductFilterRequest.Filter>()
                        // Selected filters without a filterQuery are skipped.
                        filters.forEach { filter ->
                            filter.filterQuery?.let { mutableList.add(it) }
                        }
                        // Existing filterParams come first and the selected queries are appended.
                        // For example, two params plus one query give three filters. Without
                        // filterParams, only the selected queries are sent.
                        this@with.filterParams?.let { params -> params + mutableList } ?: mutableList
                    } ?: filterParams,
                    sort = productSortBy
                )
            ).cachedIn(this@fetchProductListingLambda)
                .onSuccess { pagingData ->
                    productListing.value = pagingData
                    // Runs inside onSuccess, so each page delivery collects productListingDetail
                    // again. The handler suspends until that flow completes, and the mapped Unit
                    // values are discarded.
                    ProductListingMappedFlow(productListingDetail, viewModel, sendAnalytics, ref).collect { }
                }
        }
    }
}
