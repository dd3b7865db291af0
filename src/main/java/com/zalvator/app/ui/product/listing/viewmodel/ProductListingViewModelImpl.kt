/*
 * Drives a product listing screen: it stores search, category, filter, sort and seller state,
 * turns that state into a paging request and publishes the resulting PagingData through LiveData.
 * Setup calls (initValue, initialSortBy, setDeepLinkItems, setRecentSearchType) write fields that
 * the later fetch and analytics calls read, so they must run before setupProductListing or a sort
 * or filter change to take effect. Every listing fetch shares one job slot, so starting a new
 * fetch cancels the one still running. The rest sends analytics events, mostly through small
 * private sender classes that call a use case on the IO dispatcher and ignore its errors and
 * results.
 */
package com.zalvator.app.ui.product.listing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.zalvator.data.data.remote.product.filter.mapToAlgoliaRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingSearchRequest
import com.zalvator.domain.usecase.common.analytics.SendProductListFilteredAppliedEventRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.local.guide.GuideType
import com.zalvator.data.data.remote.common.analytics.EntryPointType
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.data.data.remote.product.recently.GetRecentlyProductViewedRequest
import com.zalvator.data.util.featuresetting.data.Feature
import com.zalvator.domain.usecase.category.GetSubCategoryDrillDownUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendAdsButlerEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendCatePlViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendExperimentViewedEventRequest
import com.zalvator.domain.usecase.common.analytics.SendExperimentViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendFeatureExperimentViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductImpressedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductImpressedWithAdsEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductListFilteredAppliedEventUseCase
import com.zalvator.domain.usecase.guide.InsertGuideUseCase
import com.zalvator.domain.usecase.guide.SubscribeGuideByTypeUseCase
import com.zalvator.domain.usecase.product.GetProductListingPagingUseCase
import com.zalvator.domain.usecase.product.GetRecentlyProductViewedPagingDataUseCase
import com.zalvator.domain.usecase.search.GetSearchProductListingPagingUseCase
import com.zalvator.domain.usecase.search.GetSearchProductListingPagingWithAdsUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toArrayList
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.category.CategoryModel
import com.zalvator.model.model.category.SubCategoryModel
import com.zalvator.model.model.deeplink.DeepLinkItemsModel
import com.zalvator.model.model.detail.ExperimentalInfoModel
import com.zalvator.model.model.detail.mapToAnalytics
import com.zalvator.model.model.guide.GuideModel
import com.zalvator.model.model.product.ProductListingUiModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.analytics.ProductAdsViewedModel
import com.zalvator.model.model.product.analytics.ProductListViewProperties
import com.zalvator.model.model.product.analytics.mapToAnalytic
import com.zalvator.model.model.product.filter.FilterProductSort
import com.zalvator.model.model.product.filter.ProductFilterModel
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.model.model.product.filter.transformFilter
import com.zalvator.model.model.product.getProductViewedProperties
import com.zalvator.model.model.product.listing.BeaconModel
import com.zalvator.model.model.product.listing.DetailProductListing
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.model.model.product.listing.UserFeedBackItem
import com.zalvator.model.model.product.listing.toProductsSearchProperties
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Serves as its own Input, so the view receives both outputs and actions from the same object;
 * every use case comes in through the constructor, and postTrackAnalyticsUseCase is handed to the
 * base class.
 */
class ProductListingViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val getProductListingPagingUseCase: GetProductListingPagingUseCase,
    private val getSearchProductListingPagingUseCase: GetSearchProductListingPagingUseCase,
    internal val subCategoryDrillDownUseCase: GetSubCategoryDrillDownUseCase,
    subscribeGuideByTypeUseCase: SubscribeGuideByTypeUseCase,
    private val insertGuideUseCase: InsertGuideUseCase,
    private val getRecentlyProductViewedPagingDataUseCase: GetRecentlyProductViewedPagingDataUseCase,
    private val getSearchProductListingPagingWithAdsUseCase: GetSearchProductListingPagingWithAdsUseCase,
    private val sendFeatureExperimentViewedEventUseCase: SendFeatureExperimentViewedEventUseCase,
    private val sendProductImpressedEventUseCase: SendProductImpressedEventUseCase,
    private val sendProductImpressedWithAdsEventUseCase: SendProductImpressedWithAdsEventUseCase,
    private val sendEventProductListedFilteredAppliedEventUseCase: SendProductListFilteredAppliedEventUseCase,
    private val sendAdsButlerEventUseCase: SendAdsButlerEventUseCase,
    private val sendExperimentViewedEventUseCase: SendExperimentViewedEventUseCase,
    private val sendCatePlViewedEventUseCase: SendCatePlViewedEventUseCase,
) : ProductListingViewModel(postTrackAnalyticsUseCase), Input {

    /**
     * Search term sent with listing requests, filter-applied events, "Ads Viewed" and "Products
     * Searched"; null when the listing is category based.
     */
    internal var searchTerm: String? = null
    private var actualSearchTerm: String? = null
    /**
     * Filter params given by setupProductListing; getFilterRequestSearch puts them ahead of the
     * user's selected filter queries.
     */
    internal var filterParams: List<GetProductFilterRequest.Filter>? = null
    private var deepLinkItems: DeepLinkItemsModel? = null
    /**
     * Chooses the search use case over the category use case in fetchProductListing and gates the
     * "Products Searched" event; set through initValue.
     */
    internal var isAlgolia = false
    internal var sellerName: String? = null
    /**
     * One-shot guard for the "Products Searched" event, set after the first send; this class never
     * clears it.
     */
    internal var productsSearchedSent = false
    private var searchSuggestionIndex: Int? = null
    private var searchSuggestion: String? = null
    private var experimentalInfo: ExperimentalInfoModel? = null
    private var searchArea: String? = null
    private var searchPosition: Int? = null
    internal var categoryId: String? = null

    /**
     * Sort code sent with every listing request, starting at the recommended sort until
     * initialSortBy or setProductSortBy replaces it.
     */
    internal var productSortBy = FilterProductSort.RECOMMENDED.code

    private val categoryModels = MutableLiveData<List<CategoryModel>>()

    internal val productPagingData = MutableLiveData<PagingData<ProductListing>>()

    /**
     * Handle to the coroutine that currently feeds productPagingData; each fetch cancels it before
     * launching a replacement, so an older flow cannot overwrite newer results.
     */
    private var productPagingJob: Job? = null

    internal val selectedFilters = MutableLiveData<List<SelectedProductFilterModel>>()

    internal val subCategoryDrillDownData = MutableLiveData<SubCategoryModel>()

    /**
     * Ads already reported as viewed, keyed by SKU and impression trackers, so eventAdsItemFocus
     * sends "Ads Viewed" once per ad.
     */
    private val adsViewedModels = arrayListOf<ProductAdsViewedModel>()

    /**
     * A read-only List reference to the same ArrayList, so adsViewedList always reflects later
     * additions and clears without exposing mutation.
     */
    private val adsViewedModelsView: List<ProductAdsViewedModel> = adsViewedModels

    override fun sendCatePLViewedEvent(
        categoryId: String,
        categoryName: String?,
        navigationType: String?,
        entryPoint: String?,
        deepLinkItemsModel: DeepLinkItemsModel?,
    ) {
        // Runs the event on viewModelScope; the sender ignores failures, so errors never reach the
        // screen.
        viewModelScope.launch {
            CatePlViewedEventSender(
                this@ProductListingViewModelImpl,
                categoryId,
                navigationType,
                categoryName,
                entryPoint,
                deepLinkItemsModel,
            ).send()
        }
    }

    override val categoryModel: LiveData<List<CategoryModel>>
        get() = categoryModels
    override val productPaging: LiveData<PagingData<ProductListing>>
        get() = productPagingData
    override val selectedFilter: LiveData<List<SelectedProductFilterModel>>
        get() = selectedFilters
    override val subCategoryDrillDown: LiveData<SubCategoryModel>
        get() = subCategoryDrillDownData
    /**
     * Subscribed once, when the view model is built, and exposed as is.
     */
    override val guideUserFeedBack = subscribeGuideByTypeUseCase.execute(
        GuideType.USER_FEEDBACK,
    )

    override fun eventFeedbackViewed(productModel: ProductModel, tilePosition: Int) {
        sendEvent(
            "Feedback Viewed",
            productModel.getProductViewedProperties(
                tilePosition,
            ),
        )
    }

    override fun eventFeedbackSelected(
        productModel: ProductModel,
        tilePosition: Int,
        choice: UserFeedBackItem,
    ) {
        // Adds the chosen feedback value to the same tile properties that "Feedback Viewed" sends.
        sendEvent(
            "Feedback Selected",
            productModel.getProductViewedProperties(
                tilePosition,
            ) + listOf("feedback_choice" to choice.value),
        )
    }

    override fun eventProductSublevelClicked(
        searchTerm: String?,
        name: String?,
        resultCount: Int?,
    ) {
        sendEvent(
            "Product Sublevel Clicked",
            listOf(
                "navigation_value" to searchTerm,
                "sublevel_value" to name,
                "result_count" to resultCount,
            ),
        )
    }

    override val adsViewedList: List<ProductAdsViewedModel>
        get() = adsViewedModelsView

    override fun eventViewItemList(name: String?, viewedItem: List<ProductModel>) {
        sendFirebaseEvent(
            "view_item_list",
            ProductListViewProperties(
                name,
                viewedItem,
            ),
        )
    }

    override val input: Input
        get() = this

    /**
     * Lets the nested sender classes hand a flow to the view model's send; JvmName gives the JVM
     * method the name sendFlow.
     */
    @JvmName("sendFlow") private fun send(flow: Flow<*>) = flow.send()

    override fun eventAdsItemFocus(
        adIndex: Int,
        product: ProductListingUiModel,
        adsPlacement: String?,
    ) {
        // A product counts as already seen only when both its SKU and its impression trackers
        // match a stored entry.
        val model =
            adsViewedModels.find { it.skuNumber == product.id.toDefaultValue() && it.impTrackers == product.impTrackers }
        // Only promoted products that were not recorded before are stored and reported; organic
        // products and repeats are skipped.
        if (model == null && product.isPromoted.toDefaultValue()) {
            adsViewedModels.add(
                ProductAdsViewedModel(
                    product.id.toDefaultValue(),
                    product.impTrackers,
                ),
            )
            // The position is reported 1-based: an ad at adIndex 4 is sent as tile position 5.
            sendEvent(
                "Ads Viewed",
                listOf(
                    "search_term" to searchTerm,
                    "ads_placement" to adsPlacement,
                    "sku_number" to product.id,
                    "product_listing_tile_position" to adIndex + 1,
                    "imp_trackers" to product.impTrackers,
                ),
            )
        }
    }

    override fun sendEventProductImpressedWithAds(
        entryPoint: String,
        searchTerm: String,
        product: List<Pair<Int, ProductListing>>,
        feature: String,
    ) {
        viewModelScope.launch {
            ProductImpressedWithAdsEventSender(
                this@ProductListingViewModelImpl,
                entryPoint,
                searchTerm,
                product,
                feature,
            ).send()
        }
    }

    override fun sendEventProductImpressed(
        entryPoint: String,
        searchTerm: String,
        product: List<Pair<Int, String>>,
        feature: String,
    ) {
        viewModelScope.launch {
            ProductImpressedEventSender(
                this@ProductListingViewModelImpl,
                entryPoint,
                searchTerm,
                product,
                feature,
            ).send()
        }
    }

    override fun sendExperimentViewedEvent(product: List<Pair<Int, ProductListing>>) {
        viewModelScope.launch {
            AdButlerExperimentSender(product, this@ProductListingViewModelImpl).send()
        }
    }

    /**
     * Must come before a fetch: isAlgolia chooses the request path, and a non-empty sellerName
     * adds a seller shop filter on the search path.
     */
    override fun initValue(isAlgolia: Boolean, sellerName: String?) {
        this.isAlgolia = isAlgolia
        this.sellerName = sellerName
    }

    override fun isProductFilterOptionNotBlank(option: ProductFilterModel.Option): Boolean {
        // True only when both label and image URL are present and non-blank; label "Red" with an
        // image URL of "  " gives false.
        val label = option.label ?: return false
        val imageUrl = option.imageUrl ?: return false
        return label.isNotBlank() && imageUrl.isNotBlank()
    }

    override fun isProductFilterOptionNotBlank(option: ProductSearchFilterModel.Options): Boolean {
        val title = option.title ?: return false
        val imageUrl = option.imageUrl ?: return false
        return title.isNotBlank() && imageUrl.isNotBlank()
    }

    override fun fetchProductListingWithFilter(
        filters: List<SelectedProductFilterModel>,
        isSendFilterAppliedEvent: Boolean,
    ) {
        // Stores the selection first because fetchProductListing reads it through
        // getFilterRequestSearch.
        selectedFilters.value = filters
        fetchProductListing(isSendFilterAppliedEvent)
    }

    override fun fetchRecentlyProduct() {
        // Shares the listing job slot, so recently viewed products replace any listing still
        // loading, and the reverse.
        productPagingJob?.cancel()
        productPagingJob = scope.launch {
            getRecentlyProductViewedPagingDataUseCase.execute(
                GetRecentlyProductViewedRequest(),
            ).filterNotNull().cachedIn(this)
                .onSuccess {
                    productPagingData.value = it
                }
        }
    }

    override fun fetchSubCategoryDrillDown(categoryId: String?) {
        scope.launch {
            fetchSubCategoryDrillDownData(categoryId)
        }
    }

    override fun insertGuide(guideModel: GuideModel) {
        scope.launch {
            // The result is ignored; the work is only the insert.
            insertGuideUseCase.execute(guideModel)
                .onSuccess { }
        }
    }

    override fun sendExperimentViewed(feature: Feature<*>) {
        scope.launch {
            send(
                sendFeatureExperimentViewedEventUseCase.execute(
                    request = SendExperimentViewedEventRequest(
                        feature = feature,
                    ),
                ),
            )
        }
    }

    override fun setAdsViewedList(adsViewedList: List<ProductAdsViewedModel>) {
        // Replaces the whole contents so the dedup state matches the given list, for example one
        // restored from saved state.
        adsViewedModels.clear()
        adsViewedModels += adsViewedList
    }

    override fun sendNotifyToAdsButler(beaconModel: BeaconModel?) {
        viewModelScope.launch {
            // A null beacon is passed on as url.toDefaultValue(); errors are caught and dropped,
            // and collect only runs the flow.
            sendAdsButlerEventUseCase.invoke(
                SendAdsButlerEventUseCase.Params(
                    beaconModel?.url.toDefaultValue(),
                ),
                coroutineDispatcherProvider.io,
            ).catch { }
                .collect {}
        }
    }

    override fun clearAdsItem() {
        adsViewedModels.clear()
    }

    /**
     * Sets the sort without fetching, so it must be called before setupProductListing for the
     * first request to use it.
     */
    override fun initialSortBy(sortBy: String) {
        this.productSortBy = sortBy
    }

    override fun setupProductListing(
        categoryId: String?,
        categoryName: String?,
        searchTerm: String?,
        actualSearchTerm: String?,
        filterParams: List<GetProductFilterRequest.Filter>?,
        searchSuggestion: String?,
        experimentation: ExperimentalInfoModel?,
        isIncludeAds: Boolean,
        analyticsEventModel: AnalyticsEventModel?,
    ) {
        // All fields are stored before the fetch because the fetch methods read them rather than
        // taking parameters.
        this.categoryId = categoryId
        this.searchTerm = searchTerm
        this.actualSearchTerm = actualSearchTerm
        this.filterParams = filterParams
        this.searchSuggestion = searchSuggestion
        experimentalInfo = experimentation
        // With ads the fixed-size ads pager is used and sellerName is ignored; otherwise the usual
        // path runs without a filter-applied event.
        if (isIncludeAds) {
            fetchProductListingWithAds()
        } else {
            fetchProductListing(false)
        }

        // The category event is sent only when categoryId is non-null, and it carries whatever
        // deepLinkItems holds now, so setDeepLinkItems must come first.
        categoryId?.let {
            sendCatePLViewedEvent(
                it,
                categoryName,
                analyticsEventModel?.categoryNavigationType,
                analyticsEventModel?.entryPoint,
                deepLinkItems,
            )
        }
    }

    override fun setDeepLinkItems(deepLinkItemsModel: DeepLinkItemsModel?) {
        deepLinkItems = deepLinkItemsModel
    }

    override fun setProductSortBy(sortBy: String) {
        // Refetches at once with the new sort and sends no filter-applied event.
        productSortBy = sortBy
        fetchProductListing(false)
    }

    override fun setRecentSearchType(searchArea: String?, position: Int?) {
        this.searchArea = searchArea
        searchPosition = position
    }

    override fun setSearchSuggestionIndex(searchSuggestionIndex: Int?) {
        this.searchSuggestionIndex = searchSuggestionIndex
    }

    override fun setSelectedFilter(items: List<SelectedProductFilterModel>) {
        selectedFilters.value = items
    }

    override fun eventProductsSearched(product: DetailProductListing) {
        // Sent at most once per view model, and only on the search path.
        if (!productsSearchedSent && isAlgolia) {
            sendEvent(
                "Products Searched",
                properties = (
                    searchSuggestion?.let {
                        // The search_suggestion key is present only when a suggestion exists and
                        // then comes first; all other keys are always sent, even with null values.
                        listOf(
                            "search_suggestion" to it,
                        )
                    } ?: listOf()
                    ) + listOf(
                    "search_term" to searchTerm,
                    "actual_search_term" to actualSearchTerm,
                    "position" to searchPosition,
                    "search_area" to searchArea,
                    "entry_point" to AnalyticsEventHelper.searchEventEntryPoint,
                    "search_suggestion_index" to searchSuggestionIndex,
                    "analytics" to experimentalInfo?.mapToAnalytics(),
                    "tile_position" to deepLinkItems?.tilePosition,
                    "no_of_tile" to deepLinkItems?.noOfTile,
                    "strapi_url_slug" to deepLinkItems?.strapiUrlSlug,
                    "strapi_section_name" to deepLinkItems?.strapiSectionName,
                    "strapi_component_type" to deepLinkItems?.strapiComponentType,
                    "strapi_component_name" to deepLinkItems?.strapiComponentName,
                    "coupon_id" to deepLinkItems?.couponId,
                    "tile_type" to deepLinkItems?.tileType,
                ) + product.toProductsSearchProperties(),
                entryPointType = EntryPointType.PASS,
            )
            // Set after sending so later page loads do not send the event again.
            productsSearchedSent = true
        }
    }

    // Combines the queries of the selected filters with the initial filter params.
    internal fun getFilterRequestSearch(): List<GetProductFilterRequest.Filter>? {
        // If transformFilter yields null, the initial filterParams are returned unchanged, which
        // may itself be null.
        val filters = selectedFilters.value.transformFilter() ?: return filterParams
        val filterQueries = filters.mapNotNull { it.filterQuery }
        // Filters without a query are dropped; with filterParams [A] and queries [B, null] the
        // result is [A, B], and with no filterParams it is just [B].
        return filterParams?.plus(filterQueries) ?: filterQueries
    }

    // Adds a filter restricting the results to the current seller shop.
    internal fun handlerRequestSearchBySellerShop(
        filters: List<GetProductFilterRequest.Filter>?,
    ): List<GetProductFilterRequest.Filter> {
        // Built from sellerName.toDefaultValue(), as an "eq" match on seller_shop_name.
        val sellerShopFilter = GetProductFilterRequest.Filter(
            listOf(sellerName.toDefaultValue()),
            "seller_shop_name",
            operator = "eq",
        )
        // The seller filter goes after any existing filters on a copy, so the caller's list is not
        // changed; null or empty input gives a list holding only the seller filter.
        if (!filters.isNullOrEmpty()) {
            val list = filters.toArrayList()
            list.add(sellerShopFilter)
            return list.toList()
        }
        return listOf(sellerShopFilter)
    }

    private fun fetchProductListing(isSendFilterAppliedEvent: Boolean) {
        productPagingJob?.cancel()
        productPagingJob = scope.launch {
            // Worked out inside the coroutine, from the filters selected when the job starts.
            val filterRequest = getFilterRequestSearch()
            // The filter-applied event is sent before the listing request is made.
            if (isSendFilterAppliedEvent) {
                send(
                    sendEventProductListedFilteredAppliedEventUseCase.execute(
                        SendProductListFilteredAppliedEventRequest(
                            searchTerm = searchTerm,
                        ),
                    ),
                )
            }
            // Only the search path honours sellerName; the category path sends categoryId, the
            // search term (a link's st), filters and sort order, as FetchProductListingLambda does.
            val pagingData = if (isAlgolia) {
                getSearchProductListingPagingUseCase
                    .execute(
                        GetProductListingSearchRequest(
                            searchTerm = searchTerm,
                            filters = if (sellerName.isNullOrEmpty()) {
                                filterRequest
                            } else {
                                // Null filters stay null after the seller branch only when no
                                // seller is set; the result is then mapped to the search request
                                // format.
                                handlerRequestSearchBySellerShop(filterRequest)
                            }?.mapToAlgoliaRequest(),
                            sort = productSortBy,
                        ),
                    ).mapNotNull { it?.pagingData }
            } else {
                // Category use case: each emitted pair becomes a ProductListing with the first
                // value and the item, and null emissions are skipped.
                getProductListingPagingUseCase
                    .execute(
                        GetProductListingRequest(
                            categoryId = categoryId,
                            searchTerm = searchTerm,
                            filters = filterRequest,
                            sort = productSortBy,
                        ),
                    ).filterNotNull().map { page -> page.map { ProductListing(it.first, item = it.second) } }
            }
            // Both paths end the same way: the cache lives in this job's scope and each page
            // update replaces the LiveData value.
            pagingData.cachedIn(this)
                .onSuccess {
                    productPagingData.value = it
                }
        }
    }

    /**
     * Uses the same job slot as the other fetches and ignores sellerName and the filter-applied
     * event.
     */
    private fun fetchProductListingWithAds() {
        productPagingJob?.cancel()
        productPagingJob = scope.launch {
            // Pages of 10 from page 0:
            // the ads pager fills each page with request.limit products.
            getSearchProductListingPagingWithAdsUseCase.execute(
                GetProductListingSearchRequest(
                    page = 0,
                    limit = 10,
                    searchTerm = searchTerm,
                    filters = getFilterRequestSearch()?.mapToAlgoliaRequest(),
                    sort = productSortBy,
                ),
            ).mapNotNull { it.pagingData }.cachedIn(this)
                .onSuccess {
                    productPagingData.value = it
                }
        }
    }

    private suspend fun fetchSubCategoryDrillDownData(categoryId: String?) {
        // A null or empty id clears the drill-down by posting null; otherwise the result is set
        // only on success, and a failure leaves the old value.
        if (categoryId.isNullOrEmpty()) {
            subCategoryDrillDownData.postValue(null)
        } else {
            subCategoryDrillDownUseCase
                .execute(categoryId)
                .onSuccess {
                    subCategoryDrillDownData.value = it
                }
        }
    }

    companion object

    // region ACTIONS - INPUT

    // Send catePLViewedEvent analytic events
    private class CatePlViewedEventSender(
        private val viewModel: ProductListingViewModelImpl,
        private val categoryId: String,
        private val pageName: String?,
        private val sortOrder: String?,
        private val source: String?,
        private val deepLinkItemsModel: DeepLinkItemsModel?
    ) {

        suspend fun send() {
            // The use case returns a flow that does nothing until collected; collect runs it and
            // catch drops any failure.
            viewModel.sendCatePlViewedEventUseCase(
                SendCatePlViewedEventUseCase.Request(
                    categoryId,
                    pageName,
                    sortOrder,
                    source,
                    deepLinkItemsModel
                ),
                viewModel.coroutineDispatcherProvider.io
            )
                .catch {
                    // Errors are ignored
                }
                .collect()
        }
    }
    // End - Send catePLViewedEvent analytic events

    // Send productImpressedEvent analytic events
    private class ProductImpressedEventSender(
        private val viewModel: ProductListingViewModelImpl,
        private val entryPoint: String,
        private val listId: String,
        private val impressions: List<Pair<Int, String>>,
        private val listName: String
    ) {
        suspend fun send() {
            viewModel.sendProductImpressedEventUseCase(
                SendProductImpressedEventUseCase.Request(entryPoint, listId, impressions, listName),
                viewModel.coroutineDispatcherProvider.io
            )
                .catch {
                    // Errors are ignored
                }
                .collect {
                    // Results are ignored
                }
        }
    }

    // sendProductImpressedWithAdsEventUseCase analytic events
    private class ProductImpressedWithAdsEventSender(
        private val viewModel: ProductListingViewModelImpl,
        private val entryPoint: String,
        private val listId: String,
        private val listings: List<Pair<Int, ProductListing>>,
        private val listName: String
    ) {
        suspend fun send() {
            viewModel.sendProductImpressedWithAdsEventUseCase(
                SendProductImpressedWithAdsEventUseCase.Request(entryPoint, listId, listings, listName),
                viewModel.coroutineDispatcherProvider.io
            )
                .catch {
                    // Errors are ignored
                }
                .collect {
                    // Results are ignored
                }
        }
    }

    // End - Send productImpressedEvent analytic events

    // Send experiment viewed events for ad butler items
    private class AdButlerExperimentSender(
        private val listings: List<Pair<Int, ProductListing?>>,
        private val viewModel: ProductListingViewModelImpl
    ) {
        suspend fun send() {
            // Only items flagged as ad butler that have experimental info send an
            // experiment-viewed event, one per such item; null items and others are skipped.
            listings.forEach { listingPair ->
                val item = listingPair.second
                val isAdButler = item?.item?.isAdButler
                if (isAdButler.toDefaultValue() && item != null) {
                    item.analyticAdsButler?.experimentalInfo?.let {
                        // Goes through the outer send(Flow), which the nested class can call
                        // because it is nested in the view model.
                        viewModel.send(
                            viewModel.sendExperimentViewedEventUseCase(
                                it.mapToAnalytic(),
                                viewModel.coroutineDispatcherProvider.io
                            )
                        )
                    }
                }
            }
        }
    }

    // endregion

    // region Error handling
    private class ListingFlowErrorHandler {
        /**
         * Takes a collector and a throwable and returns Unit, so any error handed to it is
         * dropped.
         */
        suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable) = Unit
    }

    /**
     * Discards every emitted value.
     */
    private object ListingFlowNoOpCollector : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) = Unit
    }
    // endregion Error handling

    // region Error handling
    private class FetchProductListingErrorHandler {
        /**
         * Takes a collector and a throwable and does nothing with them, so any error handed to it
         * is dropped.
         */
        suspend operator fun invoke(collectorForState: FlowCollector<*>, throwable: Throwable) { }
    }
    /**
     * Discards every emitted value, the same as ListingFlowNoOpCollector.
     */
    private object FetchProductListingNoOpCollector : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) = Unit
    }
    // endregion Error handling
}
