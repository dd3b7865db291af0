/*
 * Declares the contract for a filter side sheet's view model, which subclasses must fulfil.
 * Callers send filter fetches, category names, filter-source values and analytics events through
 * the nested Input. They edit the filter state through the abstract add, remove and clear methods.
 * They observe the results through four LiveData streams: available filters, selected filters,
 * base request filters and the product listing count.
 */
package com.zalvator.app.ui.filter.viewmodel

import androidx.lifecycle.LiveData

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.product.filter.FilterModel
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel

abstract class FilterSideSheetViewModel(postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase) :
    BaseViewModel(postTrackAnalyticsUseCase) {

    /**
     * Groups the calls a screen makes into the view model, covering data loading, tracking events
     * and filter-source bookkeeping, apart from the direct filter-editing methods below.
     */
    interface Input {
        fun fetchFilter()
        fun setCategoryName(categoryName: String?)
        fun eventProductListedFilteredApplied(searchTerm: String?)
        fun eventProductListSorted(sortingOption: String?)
        fun eventFilterPanelOpened(
            entryPoint: String? = null,
            filterName: String? = null
        )

        fun getFilterSource(): String?

        fun addPageEntryPoint(pageDetail: PageDetail)

        fun setFilterSource(filterSource: String)

        /**
         * Filter models exposed for analytics tracking, and nullable when no tracking parameters
         * are available.
         */
        val filterTrackingParams: List<FilterModel>?
    }

    abstract val input: Input

    abstract val filters: LiveData<List<ProductFilterModel>>

    abstract val selectedFilter: LiveData<List<SelectedProductFilterModel>>

    /**
     * Filters in the shape of the product filter request, as opposed to the UI-facing selected
     * filters.
     */
    abstract val baseFilter: LiveData<List<GetProductFilterRequest.Filter>>

    abstract val productListingCount: LiveData<Int>

    abstract fun addCategoryFilter(categoryId: String)

    abstract fun addSearchTerm(searchTerm: String)

    abstract fun addSelectedFilter(filter: SelectedProductFilterModel)

    /**
     * Bulk overload of the single-filter variant above, taking a whole list of selections at once.
     */
    abstract fun addSelectedFilter(filters: List<SelectedProductFilterModel>)

    abstract fun addFilterParams(filters: List<GetProductFilterRequest.Filter>)

    abstract fun removeSelectedFilter(selectedProductFilter: SelectedProductFilterModel)

    abstract fun clearSelectedFilter()

    /**
     * The seller name defaults to null, so callers with no seller context can call it without
     * arguments.
     */
    abstract fun initValue(sellerName: String? = null)
}
