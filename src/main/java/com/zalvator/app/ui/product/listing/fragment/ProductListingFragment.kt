/*
 * Shows a paged two-column product grid with a filter bar, optional sub-category chips and a
 * product-type filter row, all configured from fragment arguments. onCreate reads those arguments
 * once and passes them to ProductListingViewModel's input, which starts either a recently-viewed
 * fetch or a listing fetch. initObserver submits each PagingData to the grid adapter and uses the
 * adapter's load states to drive the count title, the loading footer and the empty layout. Sort,
 * quick-filter and side-sheet callbacks all go back to the view model, and every refetch with
 * filters first resets impression and ad tracking. When scrolling stops, the visible range is
 * passed to impression tracking.
 */
package com.zalvator.app.ui.product.listing.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.product.callbacks.FeedbackSelectedHandler
import app.product.callbacks.FeedbackViewedHandler
import app.product.callbacks.ImpressionTrackingJob
import app.product.callbacks.ProductClickHandler
import app.ui.callbacks2.MultiActionCallback
import app.ui.callbacks2.MultiEventCallback
import app.ui.callbacks2.UiCallbackLambda
import com.zalvator.app.R
import com.zalvator.app.common.adapter.LoadingAdapter
import com.zalvator.app.databinding.FragmentProductListingBinding
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.HorizontalWrapperAdapter
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.filter.FilterDelegate
import com.zalvator.app.ui.filter.FilterFragment
import com.zalvator.app.ui.filter.FilterSideSheetDialogFragment
import com.zalvator.app.ui.filter.adapter.FilterTabBarAdapter
import com.zalvator.app.ui.product.listing.adapter.CategoryProductTypeFilterAdapter
import com.zalvator.app.ui.product.listing.adapter.FilterSubCategoryAdapter
import com.zalvator.app.ui.product.listing.adapter.ProductListingPagingDataAdapter
import com.zalvator.app.ui.product.listing.adapter.ProductTypeFilterAdapter
import com.zalvator.app.ui.product.listing.adapter.SubCategoryAdapter
import com.zalvator.app.ui.product.listing.viewmodel.ProductListingViewModel
import com.zalvator.app.ui.search.viewmodel.SearchViewModel
import com.zalvator.app.ui.shippingaddress.adapter.ShippingAddressAdapter
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.domain.repository.base.isError
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.category.SubCategoryModel
import com.zalvator.model.model.detail.ExperimentalInfoModel
import com.zalvator.model.model.product.analytics.ProductAdsViewedModel
import com.zalvator.model.model.product.filter.FilterProductSort
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.model.model.product.listing.BeaconModel
import com.zalvator.model.model.product.listing.DetailProductListing
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.model.model.search.SearchFromType
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.style.util.extension.getColorResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The product grid of a category, a search or a custom filter, with its filter bar, sub-category
 * chips and type filter. The host passes its settings as arguments under the keys
 * ProductListingActivity.start writes.
 */
class ProductListingFragment : FilterFragment<FragmentProductListingBinding>(),
    FilterSideSheetDialogFragment.FilterEventListener {

    /**
     * The two constants are argument keys exposed by name; every other key is a string literal
     * that must match the lazy getters below exactly.
     */
    companion object {
        const val SELLER_NAME = "SELLER_NAME"
        const val IS_SHOW_SELLER_FILTER = "IS_SHOW_SELLER_FILTER"

        /**
         * The search results tab: the term comes with the analytics event.
         */
        fun newInstance(
            isShowSellerFilter: Boolean,
            isAlgoliaSearch: Boolean,
            isIncludeAds: Boolean,
            adsPlacement: String?,
            sellerName: String?,
            analyticsEvent: AnalyticsEventModel?,
            entryPointState: EntryPointStateModel?,
        ) = ProductListingFragment().apply {
            // Only these keys are written, so on a search tab categoryId, categoryName and
            // customFilterParams are null, isRecentlyViewed reads from an absent key, and sortBy
            // falls back to RECOMMENDED. A null analyticsEvent leaves both search terms null.
            // IS_SHOW_CATEGORY_DRILL_DOWN is absent too, so the drill-down fetch still runs.
            arguments = bundleOf(
                IS_SHOW_SELLER_FILTER to isShowSellerFilter,
                "IS_ALGOLIA_SEARCH" to isAlgoliaSearch,
                "IS_INCLUDE_ADS" to isIncludeAds,
                "ADS_PLACEMENT" to adsPlacement,
                SELLER_NAME to sellerName,
                "SEARCH_TERM" to analyticsEvent?.searchTerm,
                "ACTUAL_SEARCH_TERM" to analyticsEvent?.actualSearchTerm,
                "ANALYTICS_EVENT" to analyticsEvent,
                "ENTRY_POINT_PAGE_ITEM_CLICK" to entryPointState,
            )
        }
    }

    val productViewModel: ProductListingViewModel by viewModel()
    /**
     * Held as a Lazy, so the view model is only created when .value is read.
     */
    val searchViewModel: Lazy<SearchViewModel> = viewModel()

    /**
     * Each argument is read on first access and then cached for the fragment's life; a getter
     * first read while arguments is null keeps that null.
     */
    val categoryId by lazy { arguments?.getString("CATEGORY_ID") }
    val categoryName by lazy { arguments?.getString("CATEGORY_NAME") }
    val searchTerm by lazy { arguments?.getString("SEARCH_TERM") }
    val customFilterName by lazy { arguments?.getString("CUSTOM_FILTER_NAME") }
    val recommendModelId by lazy { arguments?.getString("RECOMMEND_MODEL_ID") }
    val adsPlacement by lazy { arguments?.getString("ADS_PLACEMENT") }
    val isRecentlyViewed by lazy { arguments?.getBoolean("IS_RECENTLY_VIEWED").toDefaultValue() }
    val isIncludeAds by lazy { arguments?.getBoolean("IS_INCLUDE_ADS").toDefaultValue() }
    val analyticsEvent by lazy { arguments?.getParcelableCompat("ANALYTICS_EVENT", AnalyticsEventModel::class.java) }
    val entryPointState by lazy {
        arguments?.getParcelableCompat("ENTRY_POINT_PAGE_ITEM_CLICK", EntryPointStateModel::class.java)
    }
    val sellerName by lazy { arguments?.getString(SELLER_NAME) }
    private val actualSearchTerm by lazy { arguments?.getString("ACTUAL_SEARCH_TERM") }
    private val searchSuggestion by lazy { arguments?.getString("SEARCH_SUGGESTION") }
    private val experimentation by lazy {
        arguments?.getParcelableCompat("EXPERIMENTATION", ExperimentalInfoModel::class.java)
    }
    private val customFilterParams by lazy {
        arguments?.getParcelableArrayList<GetProductFilterRequest.Filter>("CUSTOM_FILTER_PARAM")
    }
    private val isAlgoliaSearch by lazy { arguments?.getBoolean("IS_ALGOLIA_SEARCH").toDefaultValue() }
    private val sortBy by lazy { arguments?.getString("SORT_BY") ?: FilterProductSort.RECOMMENDED.code }
    /**
     * getBoolean with a default of true returns true when the key is absent, and ?: true covers a
     * null bundle, so drill-down is on unless the host explicitly writes false.
     */
    private val isShowCategoryDrillDown by lazy { arguments?.getBoolean("IS_SHOW_CATEGORY_DRILL_DOWN", true) ?: true }

    /**
     * Where a search from this page comes from: the seller's page when it lists one seller.
     */
    val searchFromType: SearchFromType
        get() = if (sellerName.isNullOrEmpty()) SearchFromType.FOR_YOU_TAB else SearchFromType.SELLER_PAGE

    /**
     * Products and beacons already reported, so each is reported once.
     */
    val viewedAdIds = HashMap<String, Unit>()
    val beaconImpressions = HashMap<BeaconModel?, Unit>()
    /**
     * A mutable box shared by reference with ImpressionTrackingJob, so both see the same index;
     * fetchProductListingWithFilter2 resets it to 0 for each new result list.
     */
    private val lastImpressionIndex = Ref.IntRef()

    /**
     * The address last returned by the picker; it is passed back in when the picker opens again.
     */
    @JvmField
    var addressModel: AddressModel? = null

    /**
     * Registered while the fragment is constructed. On RESULT_OK, an AddressModel under
     * ADDRESS_BUNDLE replaces addressModel and the header row's item. Any other result, or a
     * missing extra, leaves both unchanged.
     */
    val startActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.extras?.getParcelableCompat("ADDRESS_BUNDLE", AddressModel::class.java)?.let {
                    addressModel = it
                    headerAdapter.value.setItem(it)
                }
            }
        }

    @JvmField
    val headerAdapter: Lazy<ShippingAddressAdapter> = lazy {
        // The tap opens address selection through startActivityLauncher, seeded with the current
        // addressModel, so the chosen address comes back to the callback above.
        ShippingAddressAdapter { appRoutable.toSelectAddress(requireActivity(), startActivityLauncher, addressModel) }
    }

    /**
     * The three handlers are built once with this fragment. Null items from the paging adapter are
     * dropped before any handler runs.
     */
    val productListingAdapter by lazy {
        val onItemClicked = ProductClickHandler(this)
        val onFeedbackClicked = FeedbackSelectedHandler(this)
        val onFeedbackMenuShowed = FeedbackViewedHandler(this)
        ProductListingPagingDataAdapter(
            { item, position -> item?.let { onItemClicked(it, position) } },
            { item, position, choice -> item?.let { onFeedbackClicked(it, position, choice) } },
            { item, position -> item?.let { onFeedbackMenuShowed(it, position) } },
        )
    }

    /**
     * Starts with "-" as the count until handleLoadStates can read a first item.
     */
    val guideAdapter: Lazy<TitleAdapter> = lazy {
        TitleAdapter(
            String.format(getString(R.string.product_listing_total_item), "-"),
            R.style.TextAppearance_ZalvaTor_Body2,
            requireContext().getColorResource(R.color.grayscale_dark_100),
            resources.getDimensionPixelOffset(R.dimen.space_1_5),
        )
    }

    /**
     * Used as the loading footer below the products; handleLoadStates switches it on and off.
     */
    val emptyAdapter: Lazy<LoadingAdapter> = lazy { LoadingAdapter() }

    /**
     * Spacer, item count, spacer, products, loading footer, in that order.
     */
    val contentConcatAdapter by lazy {
        // View types are not isolated, so the span lookup in initView sees the product adapter's
        // raw view types and can match them against productViewTypes.
        ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            EmptySpaceAdapter(requireContext(), resources.getDimension(R.dimen.space_1).toInt(), R.color.background),
            guideAdapter.value,
            EmptySpaceAdapter(requireContext(), resources.getDimension(R.dimen.space__5).toInt(), R.color.background),
            productListingAdapter,
            emptyAdapter.value,
        )
    }

    /**
     * Holds the sub-category chips; each tap goes through MultiActionCallback with this fragment.
     */
    val sortPopupLazy: Lazy<SubCategoryAdapter> = lazy { SubCategoryAdapter { MultiActionCallback(this, 2)(it) } }
    /**
     * Wraps the chip adapter. setupSubCategory adds it to the filter list only once sub-categories
     * arrive.
     */
    val feedbackLazy: Lazy<FilterSubCategoryAdapter> = lazy { FilterSubCategoryAdapter(sortPopupLazy.value, 2) }
    /**
     * Starts with only filterTabBarAdapter; setupSubCategory inserts the chips at index 0, above
     * it.
     */
    val filterConcatAdapter: Lazy<ConcatAdapter> = lazy {
        ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), filterTabBarAdapter)
    }

    /**
     * Its items are set in setupProductTypeFilter.
     */
    @JvmField
    val productTypeFilterAdapter: Lazy<ProductTypeFilterAdapter> = lazy { ProductTypeFilterAdapter { UiCallbackLambda(this, 2)(it) } }
    val categoryProductTypeFilterAdapter by lazy {
        // Built from typeFilter, which is read when this lazy is first used.
        CategoryProductTypeFilterAdapter(typeFilter) { MultiEventCallback(this, 3)(it) }
    }
    val horizontalWrapperAdapter by lazy {
        HorizontalWrapperAdapter(productTypeFilterAdapter.value, resources.getDimension(R.dimen.space_1).toInt())
    }
    /**
     * Both spacers start hidden; setupProductTypeFilter shows them together once there are
     * options.
     */
    val firstSpaceAdapter by lazy {
        EmptySpaceAdapter(requireContext(), resources.getDimension(R.dimen.space_2).toInt(), R.color.background).also {
            it.show(false)
        }
    }
    val secondSpaceAdapter by lazy {
        EmptySpaceAdapter(requireContext(), resources.getDimension(R.dimen.space_2).toInt(), R.color.gray_200).also {
            it.show(false)
        }
    }
    /**
     * Order in the header list: category type filter, type filter row, then the two spacers.
     */
    private val headerConcatAdapter by lazy {
        ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            categoryProductTypeFilterAdapter,
            horizontalWrapperAdapter,
            firstSpaceAdapter,
            secondSpaceAdapter,
        )
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentProductListingBinding.inflate(inflater, container, false)

    override fun getViewModels(): List<BaseViewModel> = listOf(productViewModel, viewModel)

    /**
     * All view-model setup happens here, not in initView, so it runs once per fragment instance
     * rather than each time the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Input settings are applied before any fetch below is started.
        productViewModel.input.apply {
            initValue(isAlgoliaSearch, sellerName)
            initialSortBy(sortBy)
            setDeepLinkItems(analyticsEvent?.deepLinkItems)
            setRecentSearchType(analyticsEvent?.searchArea, analyticsEvent?.tilePosition)
            // A missing key gives -1 and is passed on as null, while 0 and above pass through. For
            // example, absent → null and 3 → 3.
            setSearchSuggestionIndex(arguments?.getInt("SEARCH_SUGGESTION_INDEX", -1)?.takeIf { it > -1 })
            // The ads-viewed list is only set when the argument exists.
            arguments?.getParcelableArrayList<ProductAdsViewedModel>("ADS_VIEWED_LIST")?.let { setAdsViewedList(it) }
        }
        // Keeps the fragment's sort selection equal to the value given to the view model.
        selectedSorting = sortBy
        // A recently-viewed page skips setupProductListing entirely, so the category, search and
        // filter arguments are not used for the fetch.
        if (isRecentlyViewed) {
            productViewModel.input.fetchRecentlyProduct()
        } else {
            productViewModel.input.setupProductListing(
                categoryId,
                categoryName,
                searchTerm,
                actualSearchTerm,
                customFilterParams,
                searchSuggestion,
                experimentation,
                isIncludeAds,
                analyticsEvent,
            )
        }
        // Runs in both branches, even when categoryId is null.
        if (isShowCategoryDrillDown) productViewModel.input.fetchSubCategoryDrillDown(categoryId)
    }

    override fun initView() {
        super.initView()
        binding.rvFilter.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = filterConcatAdapter.value
        }
        binding.rvHeaderList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = headerConcatAdapter
        }
        binding.rvProductList.apply {
            // Two columns. Product and ad cells take one span; every other row (spacers, count
            // title, loading footer) takes both. For example, position 0 is a spacer and gets span
            // 2.
            val gridLayoutManager = GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int =
                        if (contentConcatAdapter.getItemViewType(position) in productViewTypes) 1 else 2
                }
            }
            layoutManager = gridLayoutManager
            adapter = contentConcatAdapter
            // The two strings fall back in order: the first is searchTerm, then categoryId; the
            // second is customFilterName, then searchTerm, then categoryName.
            val impressionTrackingJob = ImpressionTrackingJob(
                lastImpressionIndex,
                this@ProductListingFragment,
                searchTerm ?: categoryId.toDefaultValue(),
                customFilterName ?: searchTerm ?: categoryName.toDefaultValue(),
                gridLayoutManager,
                productViewTypes,
            )
            // Impressions are reported only when scrolling comes to rest, for the whole visible
            // range. For example, if positions 3 to 8 are visible, track(3..8) is called. With no
            // items the positions are -1 and nothing is tracked.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                    val first = gridLayoutManager.findFirstVisibleItemPosition()
                    val last = gridLayoutManager.findLastVisibleItemPosition()
                    if (first >= 0 && last >= first) impressionTrackingJob.track(first..last)
                }
            })
        }
        // The full-screen loading view stays until handleLoadStates sees either an error or the
        // first page.
        showLoadingView()
    }

    override fun initObserver() {
        super.initObserver()
        // submitData suspends, so each PagingData gets its own coroutine. The coroutine lives in
        // the view lifecycle scope and ends with the view.
        productViewModel.productPaging.observe(viewLifecycleOwner) { pagingData ->
            viewLifecycleOwner.lifecycleScope.launch(block = SubmitPagingDataOnlyJob(this, pagingData))
        }
        productViewModel.subCategoryDrillDown.observe(viewLifecycleOwner, ::setupSubCategory)
        categorySubTypeFilter.observe(viewLifecycleOwner, ::setupProductTypeFilter)
        // The adapter outlives the view, so this add is paired with the removal in onDestroyView;
        // without it, each new view would attach one more listener.
        productListingAdapter.addLoadStateListener(loadStateListener)
    }

    override fun onDestroyView() {
        productListingAdapter.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }

    /**
     * Held in a single field so the same instance is added and later removed.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { handleLoadStates(it) }

    /**
     * The view types that take one grid column and that impression tracking counts.
     */
    private val productViewTypes = listOf(ProductListingPagingDataAdapter.VIEW_TYPE, ProductListingPagingDataAdapter.VIEW_TYPE_AD)

    /**
     * A null model or an empty list returns early, so the chip row is never added empty. Null
     * entries are dropped and the rest are sorted by name.
     */
    private fun setupSubCategory(model: SubCategoryModel?) {
        val subCategories = model?.subCategories
        if (subCategories.isNullOrEmpty()) return
        sortPopupLazy.value.items = subCategories.filterNotNull().sortedBy { it.name }
        filterConcatAdapter.value.addAdapter(0, feedbackLazy.value)
    }

    /**
     * Options the view model treats as blank are removed, and the rest are sorted by label. An
     * empty result still replaces the previous items; the spacers are only ever switched on here.
     */
    private fun setupProductTypeFilter(model: ProductFilterModel?) {
        val options = model?.options.toDefaultValue().filter { productViewModel.input.isProductFilterOptionNotBlank(it) }
        if (options.isNotEmpty()) {
            firstSpaceAdapter.show(true)
            secondSpaceAdapter.show(true)
        }
        productTypeFilterAdapter.value.setItem(options.sortedBy { it.label })
    }

    /**
     * Keeps the item count title, the loading footer and the empty result in step with paging.
     */
    private fun handleLoadStates(loadStates: CombinedLoadStates) {
        // The first loaded item's count sets the title and the empty layout. For example, a count
        // of 0 shows the empty layout.
        productListingAdapter.getItemByPosition(0)?.let {
            guideAdapter.value.setTitle(
                String.format(getString(R.string.product_listing_total_item), it.count.toCurrencyFormat()),
            )
            binding.layoutEmptyResult.isVisible = it.count == 0
        }
        // The footer loader shows only while no refresh is running, there is no error and more
        // items remain. During a refresh, and once everything is loaded, the footer is hidden.
        emptyAdapter.value.setLoadingState(
            loadStates.refresh !is LoadState.Loading && !loadStates.isError() && !productListingAdapter.isAllItemLoaded,
        )
        // An error or a loaded first page ends the full-screen loading. If there are no items at
        // that point, the title shows 0 and the empty layout appears. An error additionally
        // reports a failed search event.
        if (loadStates.isError() || productListingAdapter.isFirstPageLoaded()) {
            dismissLoadingView()
            if (productListingAdapter.itemCount == 0) {
                if (loadStates.isError()) {
                    productViewModel.input.eventProductsSearched(DetailProductListing(isError = true))
                }
                guideAdapter.value.setTitle(String.format(getString(R.string.product_listing_total_item), "0"))
                binding.layoutEmptyResult.isVisible = true
            }
        }
    }

    /**
     * Fetches with the given filters; with applySearchCallback the filter-applied event is sent.
     */
    fun fetchProductListingWithFilter2(filters: List<SelectedProductFilterModel>, applySearchCallback: Boolean) {
        // Tracking state is cleared before the refetch, so impressions and ads in the new result
        // are reported again from the first position.
        lastImpressionIndex.element = 0
        viewedAdIds.clear()
        productViewModel.input.clearAdsItem()
        productViewModel.input.fetchProductListingWithFilter(filters, applySearchCallback)
    }

    fun onHideFeedbackMenu() {
        productListingAdapter.hideFeedbackMenu()
    }

    /**
     * Same values as the side-sheet arguments in onFilterClicked, except the source.
     * selectedFilters is read at call time.
     */
    override fun getFilterAttribute() = FilterDelegate.FilterAttribute(
        isAlgolia = isAlgoliaSearch,
        sellerName = sellerName,
        categoryId = categoryId,
        categoryName = categoryName,
        searchTerm = searchTerm,
        filterParams = customFilterParams,
        selectedFilters = productViewModel.selectedFilter.value,
    )

    /**
     * Keeps the fragment's selection and the view model's sort in step.
     */
    override fun onSortingSelected(sorting: String) {
        selectedSorting = sorting
        productViewModel.input.setProductSortBy(sorting)
    }

    /**
     * The sort popup (FilterFragment's filterDelegate) opens on its own; the listing adds nothing.
     */
    override fun onShowSortPopup() = Unit

    /**
     * Side-sheet, quick-filter and clear-filter paths all end here: the selection is stored, then
     * refetched with the applied event.
     */
    override fun onQuickFilterSelected(items: List<SelectedProductFilterModel>) {
        productViewModel.input.setSelectedFilter(items)
        fetchProductListingWithFilter2(items, true)
    }

    override fun onClearQuickFilter(filterId: String) {
        // Drops every selected entry with that filterId and reapplies the rest. An unknown id
        // refetches with the same selection.
        val items = productViewModel.selectedFilter.value.orEmpty().filter { it.filterId != filterId }
        onQuickFilterSelected(items)
    }

    override fun onQuickFilterClicked() {
        onFilterClicked()
    }

    override fun onFilterClicked() {
        // A new side sheet each time, shown in childFragmentManager and tagged with its class
        // name.
        FilterSideSheetDialogFragment.newInstance(
            isAlgolia = isAlgoliaSearch,
            sellerName = sellerName,
            categoryId = categoryId,
            categoryName = categoryName,
            searchTerm = searchTerm,
            filterParams = customFilterParams,
            selectedFilters = productViewModel.selectedFilter.value,
            source = adsPlacement,
        ).show(childFragmentManager, FilterSideSheetDialogFragment::class.java.name)
    }

    override fun onFilterSelected(filters: List<SelectedProductFilterModel>) {
        onQuickFilterSelected(filters)
    }

    /**
     * Hands a page of products to the grid.
     */
    class SubmitPagingDataOnlyJob(
        private val fragment: ProductListingFragment,
        private val pagingData: PagingData<*>,
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * submitData suspends while this data is current. The source is typed PagingData<*>, so it
         * is cast to the adapter's item type; erasure means the cast is not checked at run time.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            @Suppress("UNCHECKED_CAST")
            fragment.productListingAdapter.submitData(pagingData as PagingData<ProductListing>)
        }
    }
}
