/*
 * Implements the search view model by acting as its own Input, so UI actions write straight into
 * the sort and filter state flows. fetchSearch reads those flows and the stored lock filters when
 * it is called, builds one search request, and collects the resulting paging flow in
 * viewModelScope. Each page snapshot is pushed into productListPagingData for the UI. A sort or
 * filter change therefore shows up only after the next fetchSearch call, and each call cancels the
 * collection started by the one before.
 */
package com.zalvator.app.ui.product.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.data.data.remote.product.filter.mapToAlgoliaRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingSearchRequest
import com.zalvator.domain.usecase.common.analytics.SendProductSubLevelClickedEventRequest
import com.zalvator.domain.usecase.common.analytics.SendProductSubLevelClickedEventUseCase
import com.zalvator.domain.usecase.search.GetSearchProductListingPagingUseCase
import com.zalvator.model.model.product.filter.FilterProductSort
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.model.model.product.filter.mapToAlgoliaCode
import com.zalvator.model.model.product.filter.transformFilter
import com.zalvator.model.model.product.listing.ProductListing
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProductListingSearchViewModelImpl constructor(
    savedStateHandle: SavedStateHandle,
    private val searchProductListingPagingUseCase: GetSearchProductListingPagingUseCase,
    private val sendProductSubLevelClickedEventUseCase: SendProductSubLevelClickedEventUseCase
) : ProductListingSearchViewModel(), ProductListingSearchViewModel.Input {
    /**
     * Returns this same instance, so actions called through input change the flows exposed here.
     */
    override val input: ProductListingSearchViewModel.Input
        get() = this
    override val productListPagingData: MutableStateFlow<PagingData<ProductListing>> =
        MutableStateFlow(PagingData.empty())
    override val selectedSortBy: MutableStateFlow<FilterProductSort> =
        MutableStateFlow(FilterProductSort.RECOMMENDED) // Default value for recommended sort item
    override val selectedFilter: MutableStateFlow<List<SelectedProductFilterModel>> =
        MutableStateFlow(emptyList())

    override fun updateSortBy(sortBy: FilterProductSort) {
        selectedSortBy.update { sortBy }
    }

    override fun updateFilters(filters: List<SelectedProductFilterModel>) {
        selectedFilter.update { filters }
    }

    /**
     * Read only when fetchSearch builds its request; null means no lock filters are added.
     */
    private var lockFilterParams: List<GetProductFilterRequest.Filter>? = null

    private var searchJob: Job? = null

    /**
     * Each call launches a new collection and cancels the one started by the previous call.
     */
    override fun fetchSearch(searchTerm: String?) {
        // Cancelling first stops an older search from overwriting a newer result in
        // productListPagingData.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Always asks for page 0 with a limit of 50. If mapping the sort code yields null, the
            // sort falls back to RECOMMENDED's server code.
            searchProductListingPagingUseCase.execute(
                request = GetProductListingSearchRequest(
                    sort = selectedSortBy.value.code.mapToAlgoliaCode()
                        ?: FilterProductSort.RECOMMENDED.algoliaCode,
                    searchTerm = searchTerm,
                    page = 0,
                    limit = 50,
                    filters = (selectedFilter.value.transformFilter()
                        ?.mapNotNull { it.filterQuery }
                        ?.let {
                            // Lock filters go before the selected filter queries; for example,
                            // lock [A] with selection [B] gives [A, B]. If the transformed
                            // selection is null, only the lock filters are sent, and if both are
                            // null the filters field is null.
                            lockFilterParams?.let { lockFilter ->
                                lockFilter + it
                            } ?: it
                        } ?: lockFilterParams)
                        // Map request params to algolia server data field
                        ?.mapToAlgoliaRequest()
                )

            ).map {
                it?.detailProductListingFlow?.stateIn(this)
                // A null use-case result becomes empty paging data instead of a null emission.
                it?.pagingData ?: PagingData.empty()
            }.cachedIn(this)
                .catch {
                }.flowOn(internalCoroutineContext)
                .onSuccess { pagingData ->
                    productListPagingData.update { pagingData }
                }
        }

    }

    /**
     * Call it before calling fetchSearch to make it working
     *
     * @param filters lock filter to apply on search result
     */
    override fun setLockFilterParams(filters: List<GetProductFilterRequest.Filter>?) {
        // Only stores the list; nothing is fetched until fetchSearch runs again.
        lockFilterParams = filters
    }

    override fun eventProductSubLevelClicked(
        searchTerm: String?,
        name: String?,
        resultCount: Int?
    ) {
        // Builds the analytics request from the given fields and sends it at once, without reading
        // or changing any search state.
        sendProductSubLevelClickedEventUseCase.execute(
            SendProductSubLevelClickedEventRequest(
                searchTerm = searchTerm,
                name = name,
                resultCount = resultCount
            )
        ).send()
    }
}
