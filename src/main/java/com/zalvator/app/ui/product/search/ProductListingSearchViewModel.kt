/*
 * Declares the contract for a paged product search screen: read-only state flows expose the
 * current page data, sort choice and selected filters, while the nested Input interface gathers
 * the actions the UI may call. Callers reach those actions through input rather than through the
 * view model type. Lock filters set with setLockFilterParams affect only later fetchSearch calls.
 */
package com.zalvator.app.ui.product.search

import androidx.paging.PagingData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.model.model.product.filter.FilterProductSort
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.model.model.product.listing.ProductListing
import kotlinx.coroutines.flow.StateFlow

abstract class ProductListingSearchViewModel : BaseViewModel() {
    abstract val productListPagingData: StateFlow<PagingData<ProductListing>>

    abstract val input: Input
    abstract val selectedSortBy: StateFlow<FilterProductSort>
    abstract val selectedFilter: StateFlow<List<SelectedProductFilterModel>>

    interface Input {
        // Calling it without an argument resets the sort to RECOMMENDED.
        fun updateSortBy(sortBy: FilterProductSort = FilterProductSort.RECOMMENDED)
        fun updateFilters(filters: List<SelectedProductFilterModel>)
        fun fetchSearch(searchTerm: String?)

        /**
         * Call it before calling fetchSearch to make it working
         *
         * @param filters lock filter to apply on search result
         */
        fun setLockFilterParams(filters: List<GetProductFilterRequest.Filter>?)
        // Every parameter defaults to null, so callers pass only the analytics fields they have.
        fun eventProductSubLevelClicked(
            searchTerm: String? = null,
            name: String? = null,
            resultCount: Int? = null
        )
    }
}
