/*
 * Holds the state for a seller's product screen: a paged product list and two carousels, each
 * exposed as a StateFlow that the screen collects. One carousel shows recommended products, and
 * the other shows either the seller's picks or best sellers, depending on an experiment. Each
 * fetch method launches a coroutine in viewModelScope that runs a use case flow and writes either
 * its result or an error state into the matching mutable flow. refreshData reads "sellerId" from
 * the SavedStateHandle and starts three fetches together: the V2 recommend fetch, the experiment
 * carousel fetch and the product list fetch. The experiment viewed event shares one flag across
 * two methods, so it goes out at most once per instance.
 */
package com.zalvator.app.ui.seller.compose.product.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.data.util.featuresetting.data.Feature
import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.SendCarouselViewedEventRequest
import com.zalvator.domain.usecase.common.analytics.SendCarouselViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendExperimentViewedEventRequest
import com.zalvator.domain.usecase.common.analytics.SendFeatureExperimentViewedEventUseCase
import com.zalvator.domain.usecase.seller.GetBestSellingProductListingUseCase
import com.zalvator.domain.usecase.seller.GetRecommendProductListingUseCase
import com.zalvator.domain.usecase.seller.GetRecommendProductListingV2UseCase
import com.zalvator.domain.usecase.seller.GetSellerProductListingUseCase
import com.zalvator.domain.usecase.seller.GetSellersPickProductListingUseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.product.analytics.AnalyticsModel
import com.zalvator.model.model.product.listing.ProductListing
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

/**
 * Also acts as its own Input, so the screen triggers actions through input and reads state from
 * the flow properties.
 */
class SellerProductComposeViewModelImpl(
    private val savedStateHandle: SavedStateHandle,
    private val featureExperimentUseCase: GetFeatureExperimentUseCase,
    private val sellerProductListingUseCase: GetSellerProductListingUseCase,
    private val recommendProductListingUseCase: GetRecommendProductListingUseCase,
    private val recommendProductListingV2UseCase: GetRecommendProductListingV2UseCase,
    private val bestSellingProductListingUseCase: GetBestSellingProductListingUseCase,
    private val sellersPickProductListingUseCase: GetSellersPickProductListingUseCase,
    private val carouselViewedEventUseCase: SendCarouselViewedEventUseCase,
    private val featureExperimentViewedEventUseCase: SendFeatureExperimentViewedEventUseCase,
    private val dispatcherProvider: CoroutineDispatcherProvider, private val addPageEntryPointUseCase: AddPageEntryPointUseCase
) : SellerProductComposeViewModel(), SellerProductComposeViewModel.Input {

    // The experiment viewed event is sent only once per view model.
    private var experimentViewedSent: Boolean = false

    /**
     * Starts as empty PagingData and is reset to empty when the listing flow fails and when
     * refreshData finds no seller id.
     */
    private val _productListPagingData: MutableStateFlow<PagingData<ProductListing>> =
        MutableStateFlow(PagingData.empty<ProductListing>())

    /**
     * Both recommend fetches, V1 and V2, write here; if both run, whichever result arrives last
     * stays. The state stays Loading if the use case emits only null, because filterNotNull drops
     * those values.
     */
    private val _recommendProducts: MutableStateFlow<SellerCarouselUiState> =
        MutableStateFlow(SellerCarouselUiState.Loading)

    /**
     * Ends up as a SELLERS_PICK or BEST_SELLING success, depending on the experiment value, or as
     * Error.
     */
    internal val _experimentProducts: MutableStateFlow<SellerCarouselUiState> =
        MutableStateFlow(SellerCarouselUiState.Loading)

    /**
     * Read-only views of the mutable flows, so the screen cannot change the state.
     */
    override val productListPagingData: StateFlow<PagingData<ProductListing>>
        get() = _productListPagingData

    override val recommendProducts: StateFlow<SellerCarouselUiState>
        get() = _recommendProducts

    override val experimentProducts: StateFlow<SellerCarouselUiState>
        get() = _experimentProducts


    /**
     * Returns the view model itself, since it implements Input.
     */
    override val input: SellerProductComposeViewModel.Input
        get() = this
    /**
     * Errors from recording the entry point are caught and dropped, and collect() runs the flow
     * only for its side effect; no state flow changes.
     */
    override fun addPageEntryPoint(pageDetail: PageDetail) {
        viewModelScope.launch {
            val request = AddPageEntryPointUseCase.Request(pageDetail)
            addPageEntryPointUseCase(request, dispatcherProvider.io)
                .catch {  }
                .collect()
        }
    }

    override fun eventCarouselViewed(
        analytics: AnalyticsModel?,
        sourceCarousel: String?,
        sourceCarouselPlacement: String?,
        recommendProductModelId: String?
    ) {
        // All four values are passed through as given, nulls included.
        val request = SendCarouselViewedEventRequest(
            analytics = analytics,
            sourceCarousel = sourceCarousel,
            sourceCarouselPlacement = sourceCarouselPlacement,
            recommendProductModelId = recommendProductModelId,
        )
        carouselViewedEventUseCase.execute(request).send()
    }

    /**
     * Shares experimentViewedSent with fetchABSellerCarouselProductListing, so if the carousel
     * fetch already sent the event, this call does nothing, and the reverse.
     */
    override fun eventExperimentViewed(feature: Feature<*>) {
        if (!experimentViewedSent) {
            experimentViewedSent = true
            val request = SendExperimentViewedEventRequest(
                feature = feature
            )
            featureExperimentViewedEventUseCase.execute(request).send()
        }
    }

    /**
     * Each value the experiment flow emits starts a fresh fetch into `_experimentProducts`, so the
     * last result to arrive sets the state; the viewed event is sent only once per view model.
     */
    override fun fetchABSellerCarouselProductListing(sellerId: String) {
        viewModelScope.launch {
            // The same experiment object is used both to read the variant and as the feature in
            // the viewed event.
            val experiment = FeatureExperiment.SellerProfileCarousel()
            // If reading fails, the catch emits the FALSE value, which routes to the best-selling
            // branch below.
            featureExperimentUseCase
                .execute(experiment)
                .catch {
                    // Fall back to the control variant when the experiment can't be read
                    emit(FeatureExperiment.SellerProfileCarousel.Values.FALSE.value)
                }
                .collect { value ->
                    if (!experimentViewedSent) {
                        experimentViewedSent = true
                        featureExperimentViewedEventUseCase.execute(SendExperimentViewedEventRequest(feature = experiment)).send()
                    }
                    // Only an exact match with the TRUE value selects seller's picks; any other
                    // value, including the FALSE fallback, goes to best sellers.
                    if (value == FeatureExperiment.SellerProfileCarousel.Values.TRUE.value) {
                        // Requests the first page with 20 items, the same request every fetch in
                        // this class builds.
                        val request = GetProductListingRequest(
                            sellerId = sellerId,
                            page = 1,
                            limit = 20
                        )
                        sellersPickProductListingUseCase.execute(request)
                            .catch {
                                // On failure the catch only sets Error and emits nothing, so
                                // onSuccess gets no value from this attempt.
                                _experimentProducts.value = SellerCarouselUiState.Error
                            }
                            .filterNotNull()
                            .onSuccess { productListing ->
                                _experimentProducts.value = SellerCarouselUiState.Success(
                                    type = SellerCarouselUiState.Type.SELLERS_PICK,
                                    productListing = productListing
                                )
                            }
                    } else {
                        val request = GetProductListingRequest(
                            sellerId = sellerId,
                            page = 1,
                            limit = 20
                        )
                        bestSellingProductListingUseCase.execute(request)
                            .catch {
                                _experimentProducts.value = SellerCarouselUiState.Error
                            }
                            .filterNotNull()
                            .onSuccess { productListing ->
                                _experimentProducts.value = SellerCarouselUiState.Success(
                                    type = SellerCarouselUiState.Type.BEST_SELLING,
                                    productListing = productListing
                                )
                            }
                    }
                }
        }
    }

    /**
     * Unlike the carousels, this list has no Loading or Error state; it holds only paging data.
     */
    override fun fetchProductListing(sellerId: String) {
        viewModelScope.launch {
            val request = GetProductListingRequest(
                sellerId = sellerId,
                page = 1,
                limit = 20
            )

            // The flow is cached with cachedIn in the launched coroutine's scope, and each page is
            // then mapped with PagingData.map before being published.
            sellerProductListingUseCase.execute(request)
                .catch {
                    // A failure resets the list to empty PagingData, so it looks the same as a
                    // seller with no products.
                    _productListPagingData.value = PagingData.empty<ProductListing>()
                }
                .filterNotNull()
                .cachedIn(this)
                .onSuccess { value ->
                    val data = value.map {
                        // The element's first value is converted with toInt and becomes the first
                        // constructor argument; its second value becomes item.
                        ProductListing(
                            it.first.toInt(),
                            item = it.second
                        )
                    }
                    _productListPagingData.value = data
                }
        }
    }

    override fun fetchRecommendProductListing(sellerId: String) {
        viewModelScope.launch {
            val request = GetProductListingRequest(
                sellerId = sellerId,
                page = 1,
                limit = 20
            )

            // The Success state is built without a type argument, unlike the experiment carousel.
            recommendProductListingUseCase.execute(request)
                .catch {
                    _recommendProducts.value = SellerCarouselUiState.Error
                }
                .filterNotNull()
                .onSuccess { productListing ->
                    _recommendProducts.value = SellerCarouselUiState.Success(
                        productListing = productListing
                    )
                }
        }
    }

    /**
     * Works like fetchRecommendProductListing but through the V2 use case; this is the one
     * refreshData calls.
     */
    override fun fetchRecommendProductListingV2(sellerId: String) {
        viewModelScope.launch {
            val request = GetProductListingRequest(
                sellerId = sellerId,
                page = 1,
                limit = 20
            )

            recommendProductListingV2UseCase.execute(request)
                .catch {
                    _recommendProducts.value = SellerCarouselUiState.Error
                }
                .filterNotNull()
                .onSuccess { productListing ->
                    _recommendProducts.value = SellerCarouselUiState.Success(
                        productListing = productListing
                    )
                }
        }
    }

    override fun refreshData() {
        // A missing key and an empty string are treated alike; both take the else branch.
        if(!savedStateHandle.get<String>("sellerId").isNullOrEmpty()) {
            // The key is read a second time here, and let runs only when that value is non-null.
            savedStateHandle.get<String>("sellerId")?.let { sellerId ->
                fetchRecommendProductListingV2(sellerId)
                fetchABSellerCarouselProductListing(sellerId)
                fetchProductListing(sellerId)
            }
        } else {
            // Without a seller id, no fetch starts: both carousels move straight to Error and the
            // list is emptied.
            _recommendProducts.value = SellerCarouselUiState.Error
            _experimentProducts.value = SellerCarouselUiState.Error
            _productListPagingData.value = PagingData.empty<ProductListing>()
        }
    }

    companion object

}
