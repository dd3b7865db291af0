/*
 * Chooses between a search-backed and a category-backed paged product listing and feeds the
 * resulting pages into productsPagingData. Both branches cache the paging flow in the caller's
 * scope and run upstream work on internalCoroutineContext. They report progress through onStart,
 * onCompletion and onFail. The search branch also turns its errors into an empty page and resets
 * sub-category drill-down.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingSearchRequest
import com.zalvator.model.model.product.filter.transformFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

suspend fun ProductListingViewModelImpl.fetchProductListingWithAds(scope: CoroutineScope) {
    // Set only by the search branch's hasCustomerLogged callback; once true, later pages no longer
    // replace the current listing.
    var needsLogin = false
    if (isAlgolia) {
        productsSearchedSent = false
        val getProductListingSearchRequest = GetProductListingSearchRequest(
            page = 0,
            pageSize = 10,
            searchQuery = searchTerm,
        )
        searchProductListingPagingWithAdsUseCase(
            getProductListingSearchRequest,
            dispatcherProvider.io
        ).getSearchResultsMap(scope, false,
            this, hasCustomerLogged = { needsLogin = true }
        )
            .cachedIn(scope)
            .catch {
                // This catch sits before flowOn and onCompletion, so upstream failures become an
                // empty page and never reach onFail, and onCompletion then sees a null cause.
                this.emit(PagingData.empty())
                // Drill-down clearing is switched onto the main dispatcher whatever context the
                // flow runs on.
                withContext(Dispatchers.Main) {
                    clearSubCategoryDrillDown()
                }
            }
            .flowOn(internalCoroutineContext)
            .onStart {
                onStart()
            }
            .onCompletion {
                onCompletion(it)
            }.catch {
                onFail(it)
            }
            .collect {
                if (needsLogin) {
                    // When login is needed, the shown listing is kept and the login state is
                    // advanced with requestedContinue.
                    productsPagingData.value = productsPagingData.value
                    requiredLoginState.postValue(requiredLoginState.value?.requestedContinue())
                } else {
                    productsPagingData.value = it
                }
            }
    } else {
        // Selected filter queries are appended to the base filter parameters
        val filters =
            selectedFilters.value.transformFilter()
                ?.mapNotNull { it.filterQuery }?.let { filterParams?.plus(it) ?: it } ?: filterParams
        // If filterParams is null, only the selected queries are sent; if the selections transform
        // to null, filterParams goes unchanged. Pages hold 50 items here versus 10 for search.
        val getProductListingRequest = GetProductListingRequest(
            categoryId = categoryId,
            pageSize = 50,
            searchQuery = searchTerm,
            orderBy = productSortBy,
            filter = filters
        )
        productListingPagingUseCase.execute(getProductListingRequest)
            .cachedIn(scope)
            .flowOn(internalCoroutineContext)
            .onStart {
                onStart()
            }
            .onCompletion {
                onCompletion(it)
            }.catch {
                onFail(it)
            }
            .collect {
                if (needsLogin) {
                    productsPagingData.value = productsPagingData.value
                    requiredLoginState.postValue(requiredLoginState.value?.requestedContinue())
                } else {
                    productsPagingData.value = it
                }
            }
    }
}
