/*
 * Holds the side panel's filter selection and reloads the available filters and product count
 * through the search listing use case. Input calls change the selection in _selectedFilter or set
 * searchTerm and lockFilterParams, but nothing refetches by itself, so fetchFilter must follow
 * them to refresh filters and productCount. Each successful fetch also stores a count and
 * analytics snapshot, which eventProductListedFilteredApplied later sends.
 */
package com.zalvator.app.compose.filter.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest.Filter
import com.zalvator.data.data.remote.product.filter.mapToAlgoliaRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingSearchRequest
import com.zalvator.domain.usecase.common.analytics.SendProductListFilteredAppliedEventRequest
import com.zalvator.domain.usecase.common.analytics.SendProductListFilteredAppliedEventUseCase
import com.zalvator.domain.usecase.search.GetSearchProductListingUseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.category.CategoryArgs
import com.zalvator.model.model.product.filter.FilterModel
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.model.model.product.filter.transformAnalyticsFilter
import com.zalvator.model.model.product.filter.transformFilter
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

class FilterSidePanelViewModelImpl(
    private val getSearchProductListingUseCase: GetSearchProductListingUseCase,
    private val sendProductListFilteredAppliedEventUseCase: SendProductListFilteredAppliedEventUseCase
) : FilterSidePanelViewModel(), FilterSidePanelViewModel.Input {

    private var searchTerm: String? = null
    /**
     * Count and analytics filters from the latest successful fetch. It stays null until a fetch
     * succeeds and is left unchanged when a fetch fails.
     */
    private var lastFilterResult: Pair<Int, List<FilterModel>>? = null
    /**
     * When set, these filters are appended to every query alongside the user's selection.
     */
    private var lockFilterParams: List<Filter>? = null
    private val _selectedFilter = MutableStateFlow<List<SelectedProductFilterModel>>(emptyList())
    private val _filters = MutableStateFlow<List<ProductSearchFilterModel>>(emptyList())
    private val _productCount = MutableStateFlow(0)
    override val selectedFilter: StateFlow<List<SelectedProductFilterModel>>
        get() = _selectedFilter
    override val filters: StateFlow<List<ProductSearchFilterModel>>
        get() = _filters
    override val productCount: StateFlow<Int>
        get() = _productCount

    /**
     * The view model serves as its own Input.
     */
    override val input: Input
        get() = this

    override fun fetchFilter() {
        viewModelScope.launch {
            val queries = arrayListOf<Filter>()
            // Only selected filters whose filterQuery is non-null become query entries.
            queries.addAll(selectedFilter.value.transformFilter()?.mapNotNull { it.filterQuery }.toDefaultValue())
            lockFilterParams?.let {
                queries.addAll(it)
            }
            // Taken before the request, so the analytics snapshot matches the selection that
            // produced the count.
            val analyticsFilters = selectedFilter.value.transformAnalyticsFilter()
            // Requests page 0 with limit 10 and includeFilter true; only the returned filter list
            // and count are used here.
            getSearchProductListingUseCase.execute(
                GetProductListingSearchRequest(
                    searchTerm = searchTerm,
                    includeFilter = true,
                    page = 0,
                    limit = 10,
                    filters = queries.mapToAlgoliaRequest()
                )
            ).catch {
                // A failed request empties the panel and zeroes the count instead of keeping stale
                // results.
                _filters.update { emptyList() }
                _productCount.update { 0 }
            }.onSuccess {
                _filters.update { _ -> it?.filters.toDefaultValue() }
                _productCount.update { _ -> it?.count.toDefaultValue() }
                lastFilterResult = it?.count.toDefaultValue() to analyticsFilters
            }
        }
    }

    override fun setSearchTerm(searchTerm: String?) {
        this.searchTerm = searchTerm
    }

    override fun setCategory(categoryArgs: CategoryArgs?) {
        categoryArgs?.categoryId
        categoryArgs?.categoryName
    }

    /**
     * Works on a copy inside update. An existing custom-value entry with the same filterId is
     * replaced, or removed when the new filter has no title. Otherwise the filter toggles: it is
     * added if absent and removed if an equal entry is already selected.
     */
    override fun addSelectedFilter(filter: SelectedProductFilterModel, isSingleSelect: Boolean) {
        _selectedFilter.update {
            val items = it.toMutableList()
            val rangeIndex = items.indexOfFirst { selected ->
                selected.filterId == filter.filterId && selected.customValue == true
            }
            if (rangeIndex > -1) {
                if (filter.filterTitle == null) {
                    items.removeAt(rangeIndex)
                } else {
                    items[rangeIndex] = filter
                }
            } else if (!items.contains(filter)) {
                // For example, with values A and B under one filterId, adding B after A leaves
                // only B selected.
                if (isSingleSelect) items.removeAll { item ->
                    item.filterId == filter.filterId
                }
                items.add(filter)
            } else items.remove(filter)
            items
        }
    }

    /**
     * Appends to the current selection without replacing it or skipping duplicates.
     */
    override fun setSelectedFilter(selectedFilter: List<SelectedProductFilterModel>) {
        _selectedFilter.update {
            val items = it.toMutableList()
            items.addAll(selectedFilter)
            items
        }
    }

    override fun removeSelectedFilter(selectedProductFilter: SelectedProductFilterModel) {
        _selectedFilter.update {
            val items = it.toMutableList()
            // Removes only the first equal entry.
            items.remove(selectedProductFilter)
            items.toList()
        }
    }

    override fun clearSelectedFilter() {
        _selectedFilter.update {
            emptyList()
        }
    }

    /**
     * Drops every selected entry of one filterId, custom ranges included.
     */
    override fun clearFilter(filterId: String) {
        _selectedFilter.update {
            val items = it.toMutableList()
            items.removeAll { item -> item.filterId == filterId }
            items
        }
    }

    override fun setLockFilterParams(lockFilterParams: List<Filter>) {
        this.lockFilterParams = lockFilterParams
    }

    /**
     * Sends nothing until a fetch has succeeded. The event carries the last successful result, not
     * the current selection.
     */
    override fun eventProductListedFilteredApplied(searchTerm: String?) {
        lastFilterResult?.run {
            sendProductListFilteredAppliedEventUseCase.execute(SendProductListFilteredAppliedEventRequest(this, searchTerm)).send()
        }
    }

    override fun setIsAlgolia(isAlgolia: Boolean) {
        // Not used by this implementation.
    }
}
