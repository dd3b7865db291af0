/*
 * Defines the contract a category product-listing screen reads. It exposes read-only StateFlows
 * for paged products, chosen filters, sort order and subcategory UI state. It also exposes an
 * Input object through which the UI sends commands such as filtering, sorting and loading
 * categories. Implementations own the mutable state behind these flows.
 */
package com.zalvator.app.ui.product.category

import androidx.paging.PagingData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.model.model.product.filter.FilterProductSort
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.model.model.product.listing.ProductListing
import kotlinx.coroutines.flow.StateFlow

abstract class ProductListingCategoryViewModel : BaseViewModel() {
    abstract val productListPagingData: StateFlow<PagingData<ProductListing>>
    abstract val selectedFilter: StateFlow<List<SelectedProductFilterModel>>
    abstract val selectedSortBy: StateFlow<FilterProductSort>
    abstract val input: Input
    abstract val subCategoryUiState: StateFlow<SubCategoryUiState>

    interface Input {
        // Filters default to null, so callers can run setup without passing any.
        fun setup(filters: List<GetProductFilterRequest.Filter>? = null)
        fun updateFilters(filters: List<SelectedProductFilterModel>)
        // A call with no argument passes RECOMMENDED as the sort order.
        fun updateSortBy(sortBy: FilterProductSort = FilterProductSort.RECOMMENDED)
        fun fetchCategoriesDrillDown(categoryId: String?)
        fun fetchCategories(categoryId: String?)
        fun eventProductSubLevelClicked(searchTerm: String? = null, name: String? = null, resultCount: Int? = null)
    }
}
