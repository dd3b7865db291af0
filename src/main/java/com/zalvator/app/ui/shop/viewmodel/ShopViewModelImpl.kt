/*
 * Implements both halves of the Shop tab contract in one object. Each fetch method launches a
 * coroutine in viewModelScope that calls one use case and posts the answer to a private mutable
 * stream exposed read-only. The flash sale takes the longest path: the campaign load decides
 * whether the carousel is hidden. If the sale is still running, it starts a once-a-second
 * countdown job and then loads the sale's products by tag id. A failure or the end of the
 * countdown switches the carousel to Hide. Analytics methods build event properties from their
 * arguments and from state left by the loads.
 */
package com.zalvator.app.ui.shop.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.app.ui.shop.model.CountDownTimeUiModel
import com.zalvator.app.util.CustomTraceState
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.campaign.CampaignsCarouselRequest
import com.zalvator.data.data.remote.product.detail.PlacementType
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.data.data.remote.product.listing.product.GetInternalProductListingRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRecommendRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.data.util.featuresetting.data.Feature
import com.zalvator.domain.usecase.campaign.GetCampaignCarouselsUseCase
import com.zalvator.domain.usecase.category.GetInternalCategoriesUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendBannerClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendBannerViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendExperimentViewedEventRequest
import com.zalvator.domain.usecase.common.analytics.SendFeatureExperimentViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductImpressedEventUseCase
import com.zalvator.domain.usecase.product.GetPopularProductUseCase
import com.zalvator.domain.usecase.product.GetProductListingUseCase
import com.zalvator.domain.usecase.product.GetUserRecommendProductsPagingUseCase
import com.zalvator.domain.usecase.room.GetRoomsUseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.campaign.CampaignsCarouselModel
import com.zalvator.model.model.category.CategoryModel
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.analytics.AnalyticsModel
import com.zalvator.model.model.product.analytics.ProductAdsViewedModel
import com.zalvator.model.model.product.analytics.ProductListViewProperties
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.model.model.product.listing.ProductListing
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Loads each Shop tab section into its own LiveData; the flash sale counts down once a second
 * until it ends.
 */
class ShopViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getRoomsUseCase: GetRoomsUseCase,
    private val getInternalCategoriesUseCase: GetInternalCategoriesUseCase,
    private val getPopularProductUseCase: GetPopularProductUseCase,
    private val getUserRecommendProductsPagingUseCase: GetUserRecommendProductsPagingUseCase,
    private val getCampaignCarouselsUseCase: GetCampaignCarouselsUseCase,
    private val getProductListingUseCase: GetProductListingUseCase,
    private val getFeatureExperimentUseCase: GetFeatureExperimentUseCase,
    private val sendFeatureExperimentViewedEventUseCase: SendFeatureExperimentViewedEventUseCase,
    private val sendBannerViewedEventUseCase: SendBannerViewedEventUseCase,
    private val sendBannerClickedEventUseCase: SendBannerClickedEventUseCase,
    private val sendProductImpressedEventUseCase: SendProductImpressedEventUseCase,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val customTraceState: CustomTraceState,
) : ShopViewModel(postTrackAnalyticsUseCase), ShopViewModel.Input {

    /**
     * Returning this lets the screen reach the commands through input while one object keeps all
     * the state.
     */
    override val input: Input
        get() = this

    private val mutableRooms = MutableLiveData<List<RoomModel>>()
    private val mutableCategories = MutableLiveData<List<CategoryModel>>()
    private val mutablePopularProducts = MutableLiveData<PaginationModel<ProductModel>>()
    private val mutableRecommendProducts = MutableLiveData<PagingData<ProductListing>>()
    private val mutableCampaignProductListingUiState =
        MutableStateFlow<CampaignProductListingUiState>(CampaignProductListingUiState.Loading)
    private val mutableCountDownTimeUiModel = MutableLiveData<CountDownTimeUiModel>()
    private val mutableRefreshData = SingleLiveEvent<Unit>()
    /**
     * Holds the promoted products already reported by eventAdsItemFocus, matched by id and
     * trackers. Nothing in this class clears it, so a product is reported at most once per set of
     * trackers for the view model's life.
     */
    private val adsViewedList = arrayListOf<ProductAdsViewedModel>()
    /**
     * Starts as a detached job so that cancelCountDownTimerJob has something to cancel before any
     * timer has started. startCountDownTimer replaces it with a child of viewModelScope's job.
     */
    private var countDownTimerJob = Job()

    override val rooms: LiveData<List<RoomModel>> = mutableRooms
    override val categories: LiveData<List<CategoryModel>> = mutableCategories
    override val popularProducts: LiveData<PaginationModel<ProductModel>> = mutablePopularProducts
    override val recommendProducts: LiveData<PagingData<ProductListing>> = mutableRecommendProducts
    override val campaignProductListingUiState: StateFlow<CampaignProductListingUiState> =
        mutableCampaignProductListingUiState
    override val countDownTimeUiModel: LiveData<CountDownTimeUiModel> = mutableCountDownTimeUiModel
    override val refreshData: LiveData<Unit> = mutableRefreshData

    /**
     * Set on every campaign emission, including null, so carousel events read the latest answer;
     * before the first answer they see null.
     */
    override var campaignsCarouselModel: CampaignsCarouselModel? = null
    override var recommendProductAnalytics: AnalyticsModel? = null
    override var popularProductModelId: String? = null
    override var popularProductBody: GetInternalProductListingRequest? = null

    /**
     * Only signals the stream; which sections reload is left to the observer.
     */
    override fun refreshData() {
        mutableRefreshData.value = Unit
    }

    override fun fetchRooms() {
        viewModelScope.launch {
            // Only a successful result is posted; otherwise rooms keeps its previous value, or has
            // none on a first load.
            getRoomsUseCase.execute(Unit).onSuccess { mutableRooms.postValue(it.toDefaultValue()) }
        }
    }

    override fun fetchCategories() {
        viewModelScope.launch {
            getInternalCategoriesUseCase.execute(Unit).onSuccess { mutableCategories.postValue(it.toDefaultValue()) }
        }
    }

    override fun fetchPopularProducts() {
        // Always asks for page 1 with POPULAR_PRODUCT_LIMIT (10) items for the Shop tab placement.
        val request = GetInternalProductListingRequest(PlacementType.SHOP_TAB.pageName, null, POPULAR_PRODUCT_LIMIT, 1)
        // Stored before the launch, so popularProductBody is set as soon as this is called, even
        // if the load later fails.
        popularProductBody = request
        viewModelScope.launch {
            getPopularProductUseCase.execute(request)
                .catch { mutablePopularProducts.postValue(PaginationModel(emptyList(), 0)) }
                .collect { response ->
                    popularProductModelId = response?.analytics?.recommendationModelId
                    // A null response still posts a model, with null items and null count. An
                    // error instead posts an empty list with count 0.
                    mutablePopularProducts.postValue(PaginationModel(response?.items, response?.count))
                }
        }
    }

    override fun fetchRecommendProducts() {
        // The trace is named and started before the request. It is cancelled if the flow fails,
        // and is marked successful only when the screen calls setCustomTraceTrackingItemSuccess.
        customTraceState.init("shop_tab_recommend_products")
        customTraceState.startIfNeeded()
        viewModelScope.launch {
            // Null paging emissions are dropped, so the list keeps its last data; the request
            // passes a limit of RECOMMEND_PRODUCT_LIMIT (20).
            getUserRecommendProductsPagingUseCase
                .execute(GetProductListingRecommendRequest(PlacementType.SHOP_TAB.pageName, null, RECOMMEND_PRODUCT_LIMIT))
                .catch { customTraceState.cancel() }
                .collect { paging -> paging?.let { mutableRecommendProducts.postValue(it) } }
        }
    }

    override fun fetchFlashSaleCampaign() {
        viewModelScope.launch {
            getCampaignCarouselsUseCase.execute(CampaignsCarouselRequest(FLASH_SALE_CAROUSEL))
                .catch { mutableCampaignProductListingUiState.update { CampaignProductListingUiState.Hide } }
                .collect { campaign ->
                    campaignsCarouselModel = campaign
                    // Time left is the campaign's endDate minus the current time in milliseconds.
                    // With endDate equal to now plus 90_000, this is 90_000. A missing campaign
                    // gives 0, and a past end gives a negative number.
                    val remainingMillis = campaign?.let { it.endDate - System.currentTimeMillis() } ?: 0L
                    // Either case hides the carousel and skips both the timer and the product
                    // load.
                    if (campaign == null || remainingMillis <= 0) {
                        mutableCampaignProductListingUiState.update { CampaignProductListingUiState.Hide }
                        return@collect
                    }
                    // The timer starts before the products arrive, so the countdown can show while
                    // the carousel is still Loading.
                    startCountDownTimer(campaign, remainingMillis)
                    fetchFlashSaleProducts(campaign)
                }
        }
    }

    private fun fetchFlashSaleProducts(campaign: CampaignsCarouselModel) {
        // Filters for products whose code equals the campaign's tag id; a null tag id leaves the
        // code list empty. The request asks for page 1 with 20 items, personalised, for the Shop
        // tab placement.
        val request = GetProductListingRequest(
            limit = FLASH_SALE_PRODUCT_LIMIT,
            page = 1,
            filters = listOf(
                GetProductFilterRequest.Filter(
                    codes = listOfNotNull(campaign.campaignTagId),
                    field = GetProductFilterRequest.Filter.Field.CODE,
                    operator = GetProductFilterRequest.Filter.Operator.EQUAL,
                )
            ),
            usePersonalize = true,
            placement = PlacementType.SHOP_TAB.pageName,
        )
        viewModelScope.launch {
            getProductListingUseCase.execute(request)
                .catch { mutableCampaignProductListingUiState.update { CampaignProductListingUiState.Hide } }
                .collect { page ->
                    val products = page?.items.toDefaultValue()
                    mutableCampaignProductListingUiState.update {
                        // An empty page hides the carousel rather than showing an empty Success; a
                        // failed request hides it too.
                        if (products.isEmpty()) CampaignProductListingUiState.Hide
                        else CampaignProductListingUiState.Success(products)
                    }
                }
        }
    }

    /** Emits the time left once a second, until the flash sale ends or the timer is cancelled. */
    private fun startCountDownTimer(campaign: CampaignsCarouselModel, remainingMillis: Long) {
        // Cancelling first means that a repeated fetchFlashSaleCampaign does not leave two timers
        // posting to the same LiveData.
        cancelCountDownTimerJob()
        // Parented to viewModelScope's job, so clearing the view model cancels the timer. A fresh
        // job is needed because a cancelled job cannot run new coroutines.
        countDownTimerJob = Job(viewModelScope.coroutineContext[Job])
        viewModelScope.launch(countDownTimerJob) {
            var remaining = remainingMillis
            while (remaining > 0) {
                // Whole seconds left, truncated. For example, 90_061_500 ms gives 90_061 s, shown
                // as 1 day (86_400 s), 1 hour (3_600 s), 1 minute and 1 second.
                val seconds = remaining / 1_000L
                mutableCountDownTimeUiModel.postValue(
                    CountDownTimeUiModel(
                        days = (seconds / 86_400L).toInt(),
                        hours = (seconds % 86_400L / 3_600L).toInt(),
                        minutes = (seconds % 3_600L / 60L).toInt(),
                        seconds = (seconds % 60L).toInt(),
                        logoUrl = campaign.logoUrl,
                        backgroundUrl = campaign.backgroundUrl,
                    )
                )
                // The time left drops by a fixed 1_000 ms per tick rather than being read from the
                // clock again.
                delay(1_000L)
                remaining -= 1_000L
            }
            // When the count reaches zero, the component is switched off and the carousel hidden,
            // even if it was showing products. A cancelled timer stops inside delay and never
            // reaches these lines.
            mutableCountDownTimeUiModel.postValue(CountDownTimeUiModel(isShowFlashSaleComponent = false))
            mutableCampaignProductListingUiState.update { CampaignProductListingUiState.Hide }
        }
    }

    override fun cancelCountDownTimerJob() {
        // Only the timer job is cancelled; the last countdown value and the carousel state stay as
        // they are.
        countDownTimerJob.cancel()
    }

    override fun setCustomTraceTrackingItemSuccess() {
        customTraceState.setTrackingItemSuccess()
    }

    override fun eventBannerViewed(creativeName: String, creativeSlot: Int, model: BrazeNotificationModel?, bundle: String) {
        sendBannerViewedEventUseCase.execute(
            SendBannerViewedEventUseCase.Request(creativeName, creativeSlot, model, bundle)
        ).send()
    }

    override fun eventBannerClicked(creativeName: String, creativeSlot: Int, model: BrazeNotificationModel?, bundle: String) {
        sendBannerClickedEventUseCase.execute(
            SendBannerClickedEventUseCase.Request(creativeName, creativeSlot, model, bundle)
        ).send()
    }

    override fun eventCarouselViewed(
        analytics: AnalyticsModel?,
        title: String,
        origin: String,
        recommendationId: String?,
        isCampaign: Boolean,
    ) {
        // A recommendation id passed in wins over the one in analytics. campaign_tag_id is filled
        // only when isCampaign is true and a campaign has loaded; otherwise it is null.
        sendEvent(
            "Carousel Viewed",
            listOf(
                "source_carousel" to title,
                "source_carousel_placement" to origin,
                "recommendation_model_id" to (recommendationId ?: analytics?.recommendationModelId),
                "campaign_tag_id" to if (isCampaign) campaignsCarouselModel?.campaignTagId else null,
            )
        )
    }

    override fun eventCarouselSeeMoreClicked() {
        // Reads the loaded campaign's title, so before the flash sale loads, source_carousel is
        // null.
        sendEvent(
            "Carousel See More Clicked",
            listOf(
                "source_carousel" to campaignsCarouselModel?.campaignTitle,
                "source_carousel_placement" to PlacementType.SHOP_TAB.pageName,
            )
        )
    }

    override fun eventExperimentViewed(feature: Feature<*>) {
        sendFeatureExperimentViewedEventUseCase.execute(SendExperimentViewedEventRequest(feature)).send()
    }

    override fun eventShopByRoomViewed(roomName: String?, origin: String) {
        sendEvent("Shop By Room Viewed", listOf("room_name" to roomName, "entry_point" to origin))
    }

    override fun eventProductCategoryNavigationUsed(
        navigationType: String,
        navigationValue: String?,
        subSubCategoryId: String?,
        entryPoint: String,
    ) {
        sendEvent(
            "Product Category Navigation Used",
            listOf(
                "navigation_type" to navigationType,
                "navigation_value" to navigationValue,
                "subsubcategory_id" to subSubCategoryId,
                "entry_point" to entryPoint,
            )
        )
    }

    override fun eventViewItemList(eventType: String, products: List<ProductModel>) {
        sendFirebaseEvent("view_item_list", ProductListViewProperties(eventType, products))
    }

    override fun sendEventProductImpressed(
        listName: String,
        listId: String,
        productIdImpressions: List<Pair<Int, String>>,
        recoSection: String,
    ) {
        // Runs on the base class's scope, not viewModelScope. The use case gets the IO dispatcher,
        // the empty catch drops any error, and collect() is what makes the flow run.
        scope.launch {
            sendProductImpressedEventUseCase(
                SendProductImpressedEventUseCase.Request(listName, listId, productIdImpressions, recoSection),
                dispatcherProvider.io
            ).catch { }.collect()
        }
    }

    override fun eventAdsItemFocus(position: Int, item: ProductModel) {
        // Each promoted product is reported once per set of trackers.
        val isAdViewed = adsViewedList.any { it.skuNumber == item.id.toDefaultValue() && it.impTrackers == item.impTrackers }
        // Products that are not promoted are never recorded or reported.
        if (!isAdViewed && item.isPromoted.toDefaultValue()) {
            adsViewedList.add(ProductAdsViewedModel(skuNumber = item.id.toDefaultValue(), impTrackers = item.impTrackers))
            // Position is zero-based here and reported one-based, so the first tile sends 1.
            sendEvent(
                "Ads Viewed",
                listOf(
                    "ads_placement" to PlacementType.SHOP_TAB.pageName,
                    "sku_number" to item.id,
                    "product_listing_tile_position" to (position + 1),
                    "imp_trackers" to item.impTrackers,
                )
            )
        }
    }

    companion object {
        /**
         * Identifier of the flash-sale carousel sent in the campaign request.
         */
        private const val FLASH_SALE_CAROUSEL = "ongoing-flash-sale"
        /**
         * Item limits per request: 20 for the flash sale, 10 for trending and 20 for
         * recommendations.
         */
        private const val FLASH_SALE_PRODUCT_LIMIT = 20
        private const val POPULAR_PRODUCT_LIMIT = 10
        private const val RECOMMEND_PRODUCT_LIMIT = 20
    }
}
