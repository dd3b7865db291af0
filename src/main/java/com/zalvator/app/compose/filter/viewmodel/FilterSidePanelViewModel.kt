/*
 * Declares the filter side panel contract: three StateFlows for the selected filters, the
 * available filters and the matching product count, plus an Input of commands that change them.
 */
package com.zalvator.app.compose.filter.viewmodel

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest.Filter
import com.zalvator.model.model.category.CategoryArgs
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import kotlinx.coroutines.flow.StateFlow

abstract class FilterSidePanelViewModel : BaseViewModel() {
    abstract val selectedFilter: StateFlow<List<SelectedProductFilterModel>>
    abstract val filters: StateFlow<List<ProductSearchFilterModel>>
    abstract val productCount: StateFlow<Int>
    abstract val input: Input

    interface Input {
        fun setSearchTerm(searchTerm: String?)
        fun setCategory(categoryArgs: CategoryArgs?)
        fun fetchFilter()
        /**
         * With isSingleSelect true, FilterSidePanelViewModelImpl drops other selections that share
         * the filter's filterId before adding it.
         */
        fun addSelectedFilter(filter: SelectedProductFilterModel, isSingleSelect: Boolean = false)
        fun removeSelectedFilter(selectedProductFilter: SelectedProductFilterModel)
        fun clearSelectedFilter()
        fun clearFilter(filterId: String)
        fun setSelectedFilter(selectedFilter: List<SelectedProductFilterModel>)
        fun setLockFilterParams(lockFilterParams: List<Filter>)
        fun setIsAlgolia(isAlgolia: Boolean)
        /**
         * Reports the filters and product count of the last successful fetchFilter, if there has
         * been one.
         */
        fun eventProductListedFilteredApplied(searchTerm: String?)
    }
}
