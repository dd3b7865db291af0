/*
 * Drives a category product listing: it builds paged listing requests from base filters, the
 * user's selected filters and a sort, and exposes the results, sort, filters and sub-category
 * state as state flows. setup stores the base filters. updateFilters and updateSortBy only change
 * state, so fetchCategories must run afterwards to apply them. Sub-category drill-down and
 * analytics events go through their own use cases.
 */
package com.zalvator.app.ui.product.category

import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.domain.usecase.category.GetSubCategoryDrillDownUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductSubLevelClickedEventRequest
import com.zalvator.domain.usecase.common.analytics.SendProductSubLevelClickedEventUseCase
import com.zalvator.domain.usecase.product.GetProductListingPagingUseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.filter.FilterProductSort
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.model.model.product.filter.transformFilter
import com.zalvator.model.model.product.listing.ProductListing
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProductListingCategoryViewModelImpl constructor(
    private val getProductListingPagingUseCase: GetProductListingPagingUseCase,
    private val getSubCategoryDrillDownUseCase: GetSubCategoryDrillDownUseCase,
    private val sendProductSubLevelClickedEventUseCase: SendProductSubLevelClickedEventUseCase
) : ProductListingCategoryViewModel(), ProductListingCategoryViewModel.Input {

    /**
     * Base filters from setup. They stay null until setup is called, and every later fetch starts
     * from them.
     */
    private var filters: List<GetProductFilterRequest.Filter>? = null

    /**
     * Holds the running listing fetch so that the next call to fetchCategories can cancel it
     * first.
     */
    private var fetchCategoriesJob: Job? = null

    override val productListPagingData =
        MutableStateFlow<PagingData<ProductListing>>(PagingData.empty())

    override val selectedSortBy =
        MutableStateFlow<FilterProductSort>(FilterProductSort.RECOMMENDED)

    override val selectedFilter =
        MutableStateFlow<List<SelectedProductFilterModel>>(emptyList())

    /**
     * Starts as Loading and is changed only by fetchCategoriesDrillDown.
     */
    override val subCategoryUiState =
        MutableStateFlow<SubCategoryUiState>(SubCategoryUiState.Loading)

    override fun setup(filters: List<GetProductFilterRequest.Filter>?) {
        this.filters = filters
    }

    override fun fetchCategories(categoryId: String?) {
        // Cancelling the previous job stops its collection, so an older request cannot overwrite
        // the list after a newer one. cachedIn(this) also ties the page cache to that job.
        fetchCategoriesJob?.cancel()
        fetchCategoriesJob = scope.launch {
            // Filters and sort are read once here, so later changes need another call. For
            // example, if setup gave [A] and the selected filters yield queries [B], then [A, B]
            // is sent. With no setup filters only [B] is sent, and if transformFilter returns null
            // only [A] is sent.
            getProductListingPagingUseCase.execute(
                request = GetProductListingRequest(
                    categoryId = categoryId,
                    limit = 30,
                    // Selected filters are appended to the filters given in setup
                    filters = selectedFilter.value.transformFilter()
                        ?.mapNotNull { it.filterQuery }
                        ?.let { filterList -> filters?.plus(filterList) ?: filterList }
                        ?: filters,
                    sort = selectedSortBy.value.code
                )
            ).filterNotNull().cachedIn(this).onSuccess { pagingData ->
                productListPagingData.update {
                    // Each (position, product) pair becomes a listing item holding the product.
                    pagingData.map {
                        ProductListing(
                            item = it.second
                        )
                    }
                }
            }
        }
    }

    override fun fetchCategoriesDrillDown(categoryId: String?) {
        scope.launch {
            // A null categoryId does nothing, so the state keeps its current value.
            categoryId?.let {
                getSubCategoryDrillDownUseCase.execute(categoryId)
                    .catch { subCategoryUiState.update { SubCategoryUiState.Error } }
                    .onSuccess {
                        // A result that is null or has no sub-categories is shown as Error, the
                        // same as a thrown failure.
                        subCategoryUiState.update { _ ->
                            if (it?.subCategories.isNullOrEmpty()) SubCategoryUiState.Error else SubCategoryUiState.Success(
                                it
                            )
                        }
                    }
            }
        }
    }

    /**
     * The view model serves as its own Input.
     */
    override val input: Input
        get() = this

    override fun updateFilters(filters: List<SelectedProductFilterModel>) {
        selectedFilter.update { filters }
    }

    override fun updateSortBy(sortBy: FilterProductSort) {
        selectedSortBy.update { sortBy }
    }

    override fun eventProductSubLevelClicked(
        searchTerm: String?,
        name: String?,
        resultCount: Int?
    ) {
        // Called directly rather than launched in scope. All three values may be null and are
        // passed through as given.
        sendProductSubLevelClickedEventUseCase.execute(
            SendProductSubLevelClickedEventRequest(
                searchTerm, name, resultCount
            )
        ).send()
    }
}
