/*
 * Backs a room shop screen: it loads a room by id or by search term, turns the room's categories
 * into a base filter, then loads popular products and a paged product listing. The listing
 * combines that base filter with the user's selected filters and the current sort. fetchRoom
 * drives the sequence, and createBaseFilters must run before fetchProductListing because the
 * listing copies baseFilters when it starts. Results go out through LiveData. Filter selection and
 * sort live in selectedFilterLiveData and sortBy and are read again on each refetch.
 */
package com.zalvator.app.ui.shop.room.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.data.data.remote.product.listing.product.GetInternalProductListingRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.product.GetPopularProductUseCase
import com.zalvator.domain.usecase.product.GetProductListingPagingUseCase
import com.zalvator.domain.usecase.room.GetRoomUseCase
import com.zalvator.domain.usecase.room.GetRoomsUseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.model.model.product.filter.FilterProductSort
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.model.model.product.filter.transformFilter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import room.PopularProductListingFetcher

internal class RoomViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getRoomUseCase: GetRoomUseCase,
    private val getRoomsUseCase: GetRoomsUseCase,
    private val getProductListingPagingUseCase: GetProductListingPagingUseCase,
    internal val getPopularProductUseCase: GetPopularProductUseCase,
    private val addPageEntryPointUseCase: AddPageEntryPointUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : RoomViewModel(postTrackAnalyticsUseCase), Input {

    private val roomLiveData = MutableLiveData<RoomModel>()
    internal val popularProductsLiveData = MutableLiveData<PaginationModel<ProductModel>>()
    private val productsLiveData = MutableLiveData<PagingData<Pair<Int, ProductModel>>>()
    /**
     * Rebuilt from the room's categories on each room load and copied, never changed, by
     * fetchProductListing.
     */
    override val baseFilters = arrayListOf<GetProductFilterRequest.Filter>()
    private val selectedFilterLiveData = MutableLiveData<List<SelectedProductFilterModel>>()
    /**
     * Starts at the recommended sort code and is replaced only by fetchProductListingWithSortBy,
     * and every listing request sends it.
     */
    private var sortBy = FilterProductSort.RECOMMENDED.code
    /**
     * Stays null until assigned, so popularProductBody is also null until then.
     */
    internal var popularProductRequest: GetInternalProductListingRequest? = null
    override var popularProductModelId: String? = null

    override val products: LiveData<PagingData<Pair<Int, ProductModel>>> get() = productsLiveData

    override val room: LiveData<RoomModel> get() = roomLiveData

    override val popularProducts: LiveData<PaginationModel<ProductModel>> get() {
        return popularProductsLiveData
    }

    /**
     * Returns a copy of the stored request with limit forced to 10, leaving popularProductRequest
     * unchanged; null until popular products have loaded.
     */
    override val popularProductBody: GetInternalProductListingRequest? get() = popularProductRequest?.copy(
        limit = 10
    )

    override val selectedFilter: LiveData<List<SelectedProductFilterModel>> get() = selectedFilterLiveData

    override val input: Input get() = this

    /**
     * Runs in viewModelScope, so the tracking call ends when the view model is cleared.
     */
    override fun addPageEntryPoint(pageDetail: PageDetail) {
        viewModelScope.launch {
            val addPageEntryPointRequest = AddPageEntryPointUseCase.Request(
                pageDetail = pageDetail,
            )

            // Runs the use case on the io dispatcher. The empty collect only drives the flow to
            // completion.
            addPageEntryPointUseCase.invoke(
                parameters = addPageEntryPointRequest,
                coroutineContext = coroutineDispatcherProvider.io
            )
                .catch {
                    // Failures of entry point tracking are ignored
                }
                .collect()
        }
    }

    override fun eventCarouselViewed(
        sourceCarousel: String,
        sourceCarouselPlacement: String,
        recommendProductModelId: String?
    ) {
        // The recommendation model id may be null and is passed through unchanged.
        sendEvent(
            "Carousel Viewed",
            listOf(
                Pair("source_carousel", sourceCarousel),
                Pair("source_carousel_placement", sourceCarouselPlacement),
                Pair("recommendation_model_id", recommendProductModelId),
            )
        )
    }

    override fun eventProductCategoryNavigationUsed(
        navigationType: String,
        navigationValue: String?,
        subSubCategoryId: String?,
        entryPoint: String
    ) {
        sendEvent(
            "Product Category Navigation Used",
            listOf(
                Pair("navigation_type", navigationType),
                Pair("navigation_value", navigationValue),
                Pair("subsubcategory_id", subSubCategoryId),
                Pair("entry_point", entryPoint)
            )
        )
    }

    /**
     * Each call launches a new paging stream, and the posted PagingData replaces the earlier one.
     * For example, one room filter plus two selected filters that both have queries sends three
     * filters, ten items per page, with the current sortBy.
     */
    override fun fetchProductListing() {
        scope.launch {
            // Working on a copy keeps selected filters from piling up in baseFilters across
            // refetches.
            val newFilters = baseFilters.toMutableList()

            // The value is null until a filter has been selected. Selected filters whose
            // filterQuery is null are skipped.
            selectedFilterLiveData.value.transformFilter()?.forEach { filter ->
                filter.filterQuery?.let { newFilters.add(it) }
            }

            GetProductListingRequest(
                "",
                limit = 10,
                filters = newFilters,
                sort = sortBy
            ).let { request ->
                getProductListingPagingUseCase.execute(request)
                    .filterNotNull()
                    .cachedIn(this)
                    .flowOn(internalCoroutineContext)
                    .onSuccess { products ->
                        productsLiveData.postValue(products)
                    }
            }
        }
    }

    override fun fetchProductListingWithFilter(filters: List<SelectedProductFilterModel>) {
        // This is set synchronously before the fetch, so the new listing reads these filters.
        selectedFilterLiveData.value = filters
        fetchProductListing()
    }

    override fun fetchProductListingWithSortBy(sortBy: String) {
        // This is stored before the fetch because fetchProductListing reads sortBy when it builds
        // the request.
        this.sortBy = sortBy
        fetchProductListing()
    }

    /**
     * A null room posts nothing and starts no product loads.
     */
    override fun fetchRoom(roomId: String) {
        viewModelScope.launch {
            getRoomUseCase.execute(roomId)
                .flowOn(internalCoroutineContext)
                .onSuccess { room ->
                    room?.let {
                        // This must run before fetchProductListing, which copies baseFilters into
                        // its request.
                        createBaseFilters(room)
                        roomLiveData.postValue(it)
                        fetchPopularProductListing(room)
                        fetchProductListing()
                    }
                }
        }
    }

    /**
     * Picks the first room whose searchTerm matches exactly and loads it by id. If the list is
     * null or nothing matches, it posts an error instead.
     */
    override fun fetchRoomBySearchTerm(searchTerm: String) {
        viewModelScope.launch {
            getRoomsUseCase.execute(Unit)
                .flowOn(internalCoroutineContext)
                .onSuccess { rooms ->
                    rooms?.firstOrNull { it.searchTerm == searchTerm }?.let {
                        fetchRoom(roomId = it.id.toDefaultValue())
                        // Leaves the callback so a found room never also posts the error.
                        return@onSuccess
                    }
                    error.postValue(Exception("Failed to fetch this room"))
                }
        }
    }

    private fun fetchPopularProductListing(room: RoomModel?) {
        // Each call starts a new fetcher that is given this view model and the room.
        viewModelScope.launch { PopularProductListingFetcher(this@RoomViewModelImpl, room).fetch() }
    }

    /**
     * Category ids are collected with nulls dropped, so a room with categories whose ids are all
     * null still gets a filter with empty codes. For example, a kitchen room with category ids a
     * and null yields one eq filter on category3.code with codes [a]. A room with no categories
     * leaves baseFilters empty, so the listing is not narrowed by room.
     */
    private fun createBaseFilters(room: RoomModel?) {
        val roomIds = room?.categories?.mapNotNull { it.id }
        baseFilters.clear()
        if (room?.categories.isNullOrEmpty().not()) {
            // These rooms are filtered on the third category level, all others on the fourth
            val filterField = when (room?.searchTerm) {
                "bathroom",
                "outdoor",
                "kitchen" -> "category3.code"

                else -> "category4.code"
            }
            val roomIdFilter = GetProductFilterRequest.Filter(
                codes = roomIds,
                field = filterField,
                type = "eq"
            )
            // Earlier filters were cleared above, so the listing carries only this room's filter.
            baseFilters.add(roomIdFilter)
        }
    }

    companion object
}
