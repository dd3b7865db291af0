/*
 * Holds the filter side sheet's state and publishes the filter groups, the selected filters and a
 * matching product count through LiveData. Callers first set the category, search term, seller,
 * extra filter params and source, because fetchFilter reads those fields when it runs. The
 * selection changes through addSelectedFilter, removeSelectedFilter and clearSelectedFilter.
 * fetchFilter builds one filter list, combines the filter result with a feature flag, posts the
 * filters and then calls fetchProductListing for the count. lastAppliedFilter and
 * lastListingResult carry the latest toggle and count between that listing call and the analytics
 * events.
 */
package com.zalvator.app.ui.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.data.util.featuresetting.data.FeatureFlag
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.product.GetProductFilterUseCase
import com.zalvator.domain.usecase.product.GetProductListingUseCase
import com.zalvator.domain.usecase.tools.GetFeatureFlagUseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.product.filter.FilterModel
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.model.model.product.filter.mapToAnalytics
import com.zalvator.model.model.product.filter.transformAnalyticsFilter
import com.zalvator.model.model.product.filter.transformFilter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonArray
import java.util.Locale

class FilterSideSheetViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getProductFilterUseCase: GetProductFilterUseCase,
    private val getProductListingUseCase: GetProductListingUseCase,
    private val getFeatureFlagUseCase: GetFeatureFlagUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val addPageEntryPointUseCase: AddPageEntryPointUseCase,
) : FilterSideSheetViewModel(postTrackAnalyticsUseCase), FilterSideSheetViewModel.Input {

    /**
     * Set only through initValue; fetchFilter adds it as an "eq" filter on seller_shop_name when
     * it is non-empty.
     */
    private var sellerName: String? = null
    private var categoryId: String? = null
    private var searchTerm: String? = null
    private var categoryName: String? = null
    /**
     * Extra filters from addFilterParams, appended to both the filter request and the listing
     * request.
     */
    private var filterParams: List<GetProductFilterRequest.Filter>? = null
    /**
     * Count and analytics form of the selection from the latest successful listing call, read by
     * eventProductListedFilteredApplied.
     */
    private var lastListingResult: Pair<Int?, List<FilterModel>?>? = null
    /**
     * Analytics name and value of the filter last toggled on by the single addSelectedFilter;
     * removals, clears and toggle-offs null it so no "Product List Filtered" event follows them.
     */
    private var lastAppliedFilter: Pair<String, String>? = null
    private var filterSource: String? = null

    private val mutableBaseFilter = MutableLiveData<List<GetProductFilterRequest.Filter>>()
    override val baseFilter: LiveData<List<GetProductFilterRequest.Filter>> = mutableBaseFilter
    private val mutableSelectedFilter =
        MutableLiveData<List<SelectedProductFilterModel>>()
    override val selectedFilter: LiveData<List<SelectedProductFilterModel>> = mutableSelectedFilter
    private val mutableFilters = MutableLiveData<List<ProductFilterModel>>()
    override val filters: LiveData<List<ProductFilterModel>> = mutableFilters
    private val mutableProductListingCount = MutableLiveData<Int>()
    override val productListingCount: LiveData<Int> = mutableProductListingCount

    override val input: FilterSideSheetViewModel.Input
        get() = this

    /**
     * Puts filterParams first, then the selected queries, dropping selections without a
     * filterQuery: filterParams [A] with queries [B, C] gives [A, B, C], and null filterParams
     * gives [B, C]. If transformFilter yields null, only filterParams is sent. The request asks
     * for page 1 with limit 1 because only the count is used.
     */
    private suspend fun fetchProductListing() {
        val listingFilters = selectedFilter.value.transformFilter()
            ?.mapNotNull { it.filterQuery }
            ?.let { selectedQuery -> filterParams?.plus(selectedQuery) ?: selectedQuery }
            ?: filterParams
        // Taken before the suspending call, so the stored snapshot is the selection that the
        // request used.
        val analyticsFilter = selectedFilter.value.transformAnalyticsFilter()

        getProductListingUseCase.execute(
            GetProductListingRequest(
                categoryId = categoryId,
                searchTerm = searchTerm,
                page = 1,
                limit = 1,
                filters = listingFilters
            )
        ).onSuccess { result ->
            mutableProductListingCount.postValue(result?.count.toDefaultValue())
            // Fires only when the latest change added a filter, because removals and clears set
            // lastAppliedFilter to null.
            lastAppliedFilter?.let {
                sendEvent(
                    "Product List Filtered",
                    listOf(
                        "category" to categoryName,
                        "result_count" to result?.count,
                        "filter_name" to it.first,
                        "filter_value" to it.second
                    )
                )
            }
            // Updated only on success, so a failed call leaves the previous count and snapshot for
            // the "applied" event.
            lastListingResult = Pair(result?.count, analyticsFilter)
        }
    }

    override fun addCategoryFilter(categoryId: String) {
        this.categoryId = categoryId
    }

    override fun addFilterParams(filters: List<GetProductFilterRequest.Filter>) {
        filterParams = filters
    }

    override fun addPageEntryPoint(pageDetail: PageDetail) {
        // The empty catch swallows errors, and collect() runs the flow while discarding its
        // values.
        viewModelScope.launch {
            addPageEntryPointUseCase(
                AddPageEntryPointUseCase.Request(pageDetail),
                coroutineDispatcherProvider.io
            )
                .catch { }
                .collect()
        }
    }

    override fun addSearchTerm(searchTerm: String) {
        this.searchTerm = searchTerm
    }

    /**
     * Bulk append with no de-duplication and no change to lastAppliedFilter: current [A] plus [A,
     * B] gives [A, A, B].
     */
    override fun addSelectedFilter(filters: List<SelectedProductFilterModel>) {
        var currentValue = mutableSelectedFilter.value
        currentValue = if (currentValue != null) {
            val newValue = currentValue.toMutableList()
            newValue.addAll(filters)
            newValue
        } else {
            filters
        }
        // LiveData.setValue must run on the main thread, so this and the other selection mutators
        // must be called from it.
        mutableSelectedFilter.value = currentValue
    }

    /**
     * Toggles one filter. An equal item is removed. A custom value replaces an existing custom
     * entry with the same filterId. Anything else is appended. For example, with a custom "price"
     * entry for 100–200 selected, a custom "price" for 300–400 takes its place.
     */
    override fun addSelectedFilter(filter: SelectedProductFilterModel) {
        lastAppliedFilter = filter.transformAnalyticsFilter()
        var currentValue = mutableSelectedFilter.value

        if (currentValue != null) {
            currentValue = currentValue.toMutableList()
            val selectedItem = currentValue.firstOrNull {
                it == filter
            }

            if (selectedItem == null) {
                if (filter.customValue) {
                    val selectedCustomFilter = currentValue.firstOrNull {
                        it.filterId == filter.filterId &&
                            it.customValue
                    }

                    if (selectedCustomFilter != null) {
                        val index = currentValue.indexOfFirst {
                            it.filterId == filter.filterId &&
                                it.customValue
                        }

                        // The entry is replaced at its old index, so list order is kept.
                        if (index > -1) {
                            currentValue[index] = filter
                        } else {
                            currentValue.add(filter)
                        }
                    } else {
                        currentValue.add(filter)
                    }
                } else {
                    currentValue.add(filter)
                }
            } else {
                // Toggling off an already selected filter clears lastAppliedFilter, so the count
                // refresh sends no filtered event.
                currentValue.remove(filter)
                lastAppliedFilter = null
            }
        } else {
            // The first selection starts a new list.
            currentValue = listOf(filter)
        }

        mutableSelectedFilter.value = currentValue
    }

    override fun clearSelectedFilter() {
        var currentValue = mutableSelectedFilter.value
        // Only entries flagged canNotClear survive a clear.
        currentValue = currentValue?.filter { it.canNotClear }
        mutableSelectedFilter.value = currentValue.toDefaultValue()
        lastAppliedFilter = null
    }

    override fun eventFilterPanelOpened(entryPoint: String?, filterName: String?) {
        sendEvent(
            "Filter Panel Opened",
            listOf(
                "filter_name" to filterName,
                "entry_point" to entryPoint
            )
        )
    }

    override fun eventProductListSorted(sortingOption: String?) {
        sendEvent(
            "Product List Sorted",
            listOf("sorting_option" to sortingOption)
        )
    }

    override fun eventProductListedFilteredApplied(searchTerm: String?) {
        // Sends nothing until a listing call has succeeded with a non-empty analytics selection.
        lastListingResult?.let {
            if (!it.second.isNullOrEmpty()) {
                sendEvent(
                    "Product Listed Filtered Applied",
                    listOf(
                        "result_count" to it.first,
                        "filter" to buildJsonArray {
                            // map is used only for the side effect of adding each item's analytics
                            // form to the array.
                            it.second?.map { item -> add(item.mapToAnalytics()) }
                        },
                        "search_term" to searchTerm
                    )
                )
            }
        }
    }

    override fun fetchFilter() {
        viewModelScope.launch {
            // The request list is the base filters, then the selected queries, then filterParams,
            // then the seller filter, with no duplicates removed between them.
            val baseFilter = mutableBaseFilter.value.toDefaultValue().toMutableList()
            val selectedFilterQuery = selectedFilter.value.transformFilter()?.mapNotNull { it.filterQuery }
            baseFilter.addAll(selectedFilterQuery.toDefaultValue())
            filterParams?.let { baseFilter.addAll(it) }
            sellerName?.let {
                if (it.isNotEmpty()) {
                    val sellerFilter = GetProductFilterRequest.Filter(
                        codes = listOf(sellerName.toDefaultValue()),
                        field = "seller_shop_name",
                        operator = "eq"
                    )
                    baseFilter.add(sellerFilter)
                }
            }

            getProductFilterUseCase.execute(
                GetProductFilterRequest(
                    filters = baseFilter,
                    searchTerm = searchTerm,
                    categoryId = categoryId,
                    source = filterSource
                )
            )
                .combine(
                    getFeatureFlagUseCase.execute(FeatureFlag.ShopDeeMeeKuenFilter())
                        .catch { emit(true) }
                ) { productFilters, isShownShopDeeMeeKuen ->
                    var result = productFilters
                    // Without the feature flag the shop_dee_mee_kuen option is dropped,
                    // and filters left without options are dropped too
                    if (isShownShopDeeMeeKuen != true) {
                        // mapNotNull also drops groups whose options are null, along with groups
                        // whose only option was shop_dee_mee_kuen.
                        result = productFilters?.mapNotNull { model ->
                            model.options
                                ?.filter { it.code != "shop_dee_mee_kuen" }
                                ?.takeIf { it.isNotEmpty() }
                                ?.let { model.copy(options = it) }
                        }
                    }
                    mutableFilters.postValue(result ?: emptyList())
                    // This runs inside the combine transform, so every combined emission reposts
                    // the filters and refetches the count. combine waits until both flows have
                    // emitted once, and the catch below swallows errors from either flow.
                    fetchProductListing()
                }
                .catch { }
                .collect {}
        }
    }

    override fun getFilterSource(): String? = filterSource

    /**
     * Recomputed from the current selection on each read.
     */
    override val filterTrackingParams: List<FilterModel>
        get() = selectedFilter.value.transformAnalyticsFilter()

    override fun initValue(sellerName: String?) {
        this.sellerName = sellerName
    }

    override fun removeSelectedFilter(selectedProductFilter: SelectedProductFilterModel) {
        // Removes the first equal entry. With no selection yet, the value stays null.
        val cloneFilter = mutableSelectedFilter.value?.toMutableList()
        cloneFilter?.remove(selectedProductFilter)
        mutableSelectedFilter.value = cloneFilter
        lastAppliedFilter = null
    }

    override fun setCategoryName(categoryName: String?) {
        this.categoryName = categoryName
    }

    override fun setFilterSource(filterSource: String) {
        // Normalised for the request; "Search Result" becomes "search_result".
        this.filterSource = filterSource.lowercase(Locale.ROOT).replace(" ", "_")
    }
}
