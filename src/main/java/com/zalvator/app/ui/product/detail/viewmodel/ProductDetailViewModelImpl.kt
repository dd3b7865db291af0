/*
 * Holds all product detail screen state and turns the screen's Input calls into use case runs; the
 * class is its own Input, and input returns this. Inputs write to private or internal mutable
 * flows and LiveData, and the screen reads them through the read-only overrides, so writes stay in
 * this module. Most fetches launch on scope and run their use case on internalCoroutineContext or
 * the io dispatcher. Their errors are dropped or mapped in catch, and results go to collector
 * objects given this instance; the internal use cases and fields exist for those helpers.
 * Analytics calls either build a property list for sendEvent or launch a send use case and pass
 * its flow to send.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.util.CustomTraceState
import com.zalvator.app.util.extensions.UrlResources
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.product.detail.GetProductRequest
import com.zalvator.data.data.remote.product.detail.GetProductViewXAlsoViewYRequest
import com.zalvator.data.data.remote.product.installment_plan.GetProductInstallmentPlanRequest
import com.zalvator.data.data.remote.product.listing.GetSimilarProductsRequest
import com.zalvator.data.data.remote.product.review.GetProductReviewsParams
import com.zalvator.data.data.remote.product.shipping.GetProductShippingOptionsRequest
import com.zalvator.data.util.analytics.ExperimentInfoProperties
import com.zalvator.data.util.featuresetting.data.Feature
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.affiliate.GetAffiliateStatusUseCase
import com.zalvator.domain.usecase.affiliate.GetGeneratedAffiliateLinkUseCase
import com.zalvator.domain.usecase.affiliate.GetInfluencerStatusUseCase
import com.zalvator.domain.usecase.cart.AddProductsToCartV2UseCase
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.MultipleAddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendAffiliateCommissionClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendAffiliateTagRegisteredEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendAffiliateTagViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendCopyLinkClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendExperimentViewedEventRequest
import com.zalvator.domain.usecase.common.analytics.SendExperimentViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendFeatureExperimentViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductAddedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductComparisonChangedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductComparisonTableViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductImpressedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductSpecDescriptionViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendReviewPhotoViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendReviewSectionNavigationClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendReviewSectionViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendSeeReviewsClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendShareOtherClickedEventUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyPointDescriptionUseCase
import com.zalvator.domain.usecase.product.AddProductToRecentlyViewedUseCase
import com.zalvator.domain.usecase.product.GetProductBestPriceUseCase
import com.zalvator.domain.usecase.product.GetProductComparisonBadgeUseCase
import com.zalvator.domain.usecase.product.GetProductComparisonInfoUseCase
import com.zalvator.domain.usecase.product.GetProductConditionsUseCase
import com.zalvator.domain.usecase.product.GetProductInstallmentPlanUseCase
import com.zalvator.domain.usecase.product.GetProductReviewOverallUseCase
import com.zalvator.domain.usecase.product.GetProductReviewsV2UseCase
import com.zalvator.domain.usecase.product.GetProductShippingOptionsUseCase
import com.zalvator.domain.usecase.product.GetProductSpecificationModelUseCase
import com.zalvator.domain.usecase.product.GetProductUseCase
import com.zalvator.domain.usecase.product.GetProductsUnifiedUseCase
import com.zalvator.domain.usecase.product.GetRoomScenesUseCase
import com.zalvator.domain.usecase.product.GetSimilarProductsUseCase
import com.zalvator.domain.usecase.product.GetViewedTogetherUseCase
import com.zalvator.domain.usecase.product.KeepAdsClickedUseCase
import com.zalvator.domain.usecase.product.analytics.SendUnifiedExperimentViewedEventUseCase
import com.zalvator.domain.usecase.product.analytics.SendUnifiedProductAddedEventUseCase
import com.zalvator.domain.usecase.profile.GetProfileAddressesUseCase
import com.zalvator.domain.usecase.service.installer.GetServicePriceUseCase
import com.zalvator.domain.usecase.tools.GetAppsFlyerShareWebShortLinkUseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.domain.usecase.tools.RefreshFeatureSettingsUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsEventName
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.affiliate.AffiliateStatusModel
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.analytics.ExperimentViewedModel
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.campaign.CampaignsCarouselModel
import com.zalvator.model.model.deeplink.DeepLinkItemsModel
import com.zalvator.model.model.deeplink.DeepLinkProductUTMModel
import com.zalvator.model.model.idea.content.PostSimilarModel
import com.zalvator.model.model.loyalty.LoyaltyPointDescriptionModel
import com.zalvator.model.model.product.ProductImageSearchItemModel
import com.zalvator.model.model.product.ProductImageSearchModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.analytics.AnalyticsModel
import com.zalvator.model.model.product.analytics.ProductAdsAnalyticModel
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel
import com.zalvator.model.model.product.comparison.ProductComparisonBadgeModel
import com.zalvator.model.model.product.comparison.ProductComparisonInfoModel
import com.zalvator.model.model.product.commission.ProductCommissionModel
import com.zalvator.model.model.product.detail.AnchorType
import com.zalvator.model.model.product.detail.ConditionModel
import com.zalvator.model.model.product.detail.InstallationItemModel
import com.zalvator.model.model.product.detail.RoomScenesModel
import com.zalvator.model.model.product.filter.FilterModel
import com.zalvator.model.model.product.getProductAddedToWishlistProperties
import com.zalvator.model.model.product.getProductQtyAdjustedProperties
import com.zalvator.model.model.product.getProductViewedProperties
import com.zalvator.model.model.product.shipping.ShippingModel
import com.zalvator.model.model.product.specification.ProductSpecificationPagingModel
import com.zalvator.model.model.product.unified.UnifiedProductItemModel
import com.zalvator.model.model.product.unified.UnifiedProductModel
import com.zalvator.model.model.seller.SellerProfileModel
import com.zalvator.data.data.remote.common.analytics.EntryPointType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import product.review.ComparisonChangedSuspendLambda
import product.review.ComparisonTableViewedSuspendLambda
import product.review.LoyaltyPointSuspendLambda
import product.review.ReviewImagesCollector
import product.review.RoomScenesLoader
import com.zalvator.app.ui.product.detail.viewmodel.fetchProduct as loadProduct
import com.zalvator.app.ui.product.detail.viewmodel.fetchProductComparisonInfo as loadProductComparisonInfo
import com.zalvator.app.ui.product.detail.viewmodel.fetchProductDetailFromRemove as loadProductDetailFromRemove
import com.zalvator.app.ui.product.detail.viewmodel.fetchProductDetailFromWishlist as loadProductDetailFromWishlist

/**
 * The product detail screen's state. Each input launches on scope and reports through the outputs;
 * the flow steps live in the collector and handler classes of this package.
 */
class ProductDetailViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    internal val productUseCase: GetProductUseCase,
    private val productShippingOptionsUseCase: GetProductShippingOptionsUseCase,
    internal val specificationUseCase: GetProductSpecificationModelUseCase,
    private val viewedTogetherUseCase: GetViewedTogetherUseCase,
    private val installmentPlanUseCase: GetProductInstallmentPlanUseCase,
    internal val profileAddressesUseCase: GetProfileAddressesUseCase,
    internal val roomScenesUseCase: GetRoomScenesUseCase,
    internal val featureExperimentUseCase: GetFeatureExperimentUseCase,
    internal val refreshFeatureSettingsUseCase: RefreshFeatureSettingsUseCase,
    private val similarProductsUseCase: GetSimilarProductsUseCase,
    internal val servicePriceUseCase: GetServicePriceUseCase,
    internal val loyaltyPointDescriptionUseCase: GetLoyaltyPointDescriptionUseCase,
    internal val appsFlyerShareLinkUseCase: GetAppsFlyerShareWebShortLinkUseCase,
    internal val bestPriceUseCase: GetProductBestPriceUseCase,
    internal val comparisonBadgeUseCase: GetProductComparisonBadgeUseCase,
    internal val comparisonInfoUseCase: GetProductComparisonInfoUseCase,
    internal val addToCartV2UseCase: AddProductsToCartV2UseCase,
    internal val sendFeatureExperimentViewedEventUseCase: SendFeatureExperimentViewedEventUseCase,
    private val sendExperimentViewedEventUseCase: SendExperimentViewedEventUseCase,
    internal val appPreference: AppPreference,
    internal val localizedResources: LocalizedResources,
    internal val urlResources: UrlResources,
    internal val generatedAffiliateLinkUseCase: GetGeneratedAffiliateLinkUseCase,
    private val affiliateStatusUseCase: GetAffiliateStatusUseCase,
    private val addProductToRecentlyViewedUseCase: AddProductToRecentlyViewedUseCase,
    private val reviewOverallUseCase: GetProductReviewOverallUseCase,
    private val reviewsV2UseCase: GetProductReviewsV2UseCase,
    internal val sendReviewSectionViewedEventUseCase: SendReviewSectionViewedEventUseCase,
    internal val sendReviewPhotoViewedEventUseCase: SendReviewPhotoViewedEventUseCase,
    internal val sendSeeReviewsClickedEventUseCase: SendSeeReviewsClickedEventUseCase,
    internal val sendReviewSectionNavigationClickedEventUseCase: SendReviewSectionNavigationClickedEventUseCase,
    internal val influencerStatusUseCase: GetInfluencerStatusUseCase,
    private val sendAffiliateCommissionClickedEventUseCase: SendAffiliateCommissionClickedEventUseCase,
    internal val sendAffiliateTagRegisteredEventUseCase: SendAffiliateTagRegisteredEventUseCase,
    internal val sendAffiliateTagViewedEventUseCase: SendAffiliateTagViewedEventUseCase,
    private val sendProductViewedEventUseCase: SendProductViewedEventUseCase,
    internal val sendProductAddedEventUseCase: SendProductAddedEventUseCase,
    internal val sendProductComparisonTableViewedEventUseCase: SendProductComparisonTableViewedEventUseCase,
    internal val sendProductComparisonChangedEventUseCase: SendProductComparisonChangedEventUseCase,
    internal val sendProductSpecDescriptionViewedEventUseCase: SendProductSpecDescriptionViewedEventUseCase,
    internal val productConditionsUseCase: GetProductConditionsUseCase,
    internal val sendProductImpressedEventUseCase: SendProductImpressedEventUseCase,
    internal val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    internal val customTraceState: CustomTraceState,
    private val addPageEntryPointUseCase: AddPageEntryPointUseCase,
    private val multipleAddPageEntryPointUseCase: MultipleAddPageEntryPointUseCase,
    internal val productsUnifiedUseCase: GetProductsUnifiedUseCase,
    internal val sendUnifiedExperimentViewedEventUseCase: SendUnifiedExperimentViewedEventUseCase,
    private val sendUnifiedProductAddedEventUseCase: SendUnifiedProductAddedEventUseCase,
    private val keepAdsClickedUseCase: KeepAdsClickedUseCase,
    private val sendCopyLinkClickedEventUseCase: SendCopyLinkClickedEventUseCase,
    private val sendShareOtherClickedEventUseCase: SendShareOtherClickedEventUseCase,
) : ProductDetailViewModel(postTrackAnalyticsUseCase), Input {

    // Written by fetchProduct before its coroutine starts and read by shipping, comparison and
    // event methods; it stays empty until the first fetch.
    override var productId: String = ""
    // Kept across fetches, because fetchProduct overwrites it only when it is given a non-null
    // tag.
    override var tagIdfier: String = ""
    override var headerOffset: Int = 0
    override var area: Double = 0.0
    // Sent with every shipping options request; the default is one pack.
    override var quantity: Long = 1L
    override var utmData: DeepLinkProductUTMModel? = null
    // Read by installation quantity, flash sale, comparison cart and event methods. Each of them
    // handles null by returning early or falling back to a default.
    override var getProductModel: ProductModel? = null
    override var placement: String? = null
    override var deepLinkItemsModel: DeepLinkItemsModel? = null
    override var recommendProductAnalytics: AnalyticsModel? = null
    override var productViewedEventTrigger: Boolean = false
    // Sent as is, null included, in the product viewed event.
    override var affiliateUserId: String? = null

    // Returns this, so every screen call through input lands on the overrides below.
    override val input: Input
        get() = this

    // Set by setAnalyticsModel and attached to the product added and product viewed events.
    // getPrevEntryPointLv2 reads its level-two entry point.
    internal var analyticsEventModel: AnalyticsEventModel? = null
    // Set by setAdsTrackingModel and attached to the product added and product viewed events.
    internal var adsTrackingModel: ProductAdsAnalyticModel? = null
    internal var tilePositions: Int? = null
    // Exposed through productComparisonBadge as a plain getter, so the screen reads the latest
    // value on each access instead of observing changes.
    internal var comparisonBadgeModel: ProductComparisonBadgeModel? = null
    internal var isAlreadyViewed = false
    // Read and cleared by shouldShowShareLinkInfo, which then asks for the share link again.
    internal var shareLinkInfoPending = false
    // Set through setInstallationMinimumAmount and used by getInstallationQuantity as the lower
    // bound of the result.
    private var installationMinimumAmount: Int? = null
    // Only one countdown runs at a time: startFlashSaleCountdown cancels the old job before
    // starting a new one, and cancelCountDownTimerJob stops it from the screen.
    private var countDownTimerJob: Job? = null

    // The shown product. productModel, productCommission and productConditions all derive from it
    // and skip its initial null.
    internal val productFlow = MutableStateFlow<ProductModel?>(null)
    // Starts Idle. changeProductComparison acts only when it holds InfoSuccess.
    internal val comparisonUiStateFlow = MutableStateFlow<ComparisonUiState>(ComparisonUiState.Idle)
    internal val reviewOverallUiStateFlow = MutableStateFlow<ReviewOverallUiState>(ReviewOverallUiState.Loading)
    internal val finalPriceUiStateFlow =
        MutableStateFlow(UpdateFinalPrice(finalPriceUiState = FinalPriceUiState.Loading))
    internal val flashSaleCarouselUiStateFlow =
        MutableStateFlow<FlashSaleCarouselUiState>(FlashSaleCarouselUiState.Loading)
    internal val errorUiStateFlow = MutableStateFlow<ErrorUiState>(ErrorUiState.Ignored)
    internal val unifiedProductsUiStateFlow = MutableStateFlow<UnifiedProductsUiState>(UnifiedProductsUiState.Hide)
    @JvmField
    internal val reviewListUiStateFlow = MutableStateFlow<ReviewListUiState>(ReviewListUiState.Loading)
    @JvmField
    internal val reviewImagesUiStateFlow = MutableStateFlow(ReviewImagesUiState())
    // Built with no replay and no buffer. An emit with no collector is lost, and with collectors
    // emit waits until each one has received the value.
    internal val shareLinkUiEvent = MutableSharedFlow<ShareLinkUiState>()
    internal val generateAffUiStateFlow = MutableStateFlow<GenerateAFFUiState>(GenerateAFFUiState.Loading)

    // Besides feeding the screen, its current value goes into the product added event as
    // bestPriceModel; it is null until a best price is set.
    internal val bestPriceLiveData = MutableLiveData<ProductBestPriceModel>()
    internal val similarProductLiveData = MutableLiveData<ProductImageSearchModel>()
    internal val viewedTogetherProductsLiveData = MutableLiveData<ProductImageSearchModel>()
    internal val loyaltyPointDescriptionLiveData = MutableLiveData<LoyaltyPointDescriptionModel>()
    internal val addressLiveData = MutableLiveData<List<AddressModel>>()
    // Its current value goes into the product added event as installationItemModel.
    internal val servicePriceEvent = MutableLiveData<List<InstallationItemModel>>()
    internal val removeSimilarProductSectionEvent = MutableLiveData<Unit>()
    internal val productNotExistEvent = MutableLiveData<Boolean>()
    // Holds an index into the sorted anchor offsets, not a list position; only changeItemAnchor
    // sets it.
    private val positionAnchorEvent = MutableLiveData<Int>()
    private val positionScrollEvent = MutableLiveData<Int>()
    private val appBarExpandedEvent = MutableLiveData<Boolean>()
    private val scrolledFixOnTopEvent = MutableLiveData<Boolean>()
    internal val ippHtmlLiveData = MutableLiveData<String>()
    // List offset of each section's anchor, replaced whole by invalidateAnchor. changeItemAnchor
    // reads only its values.
    private val invalidateAnchorLiveData = MutableLiveData<Map<AnchorType, Int>>()
    internal val filterTrackingEvent = MutableLiveData<List<FilterModel>>()
    internal val roomScenesLiveData = MutableLiveData<List<PostSimilarModel>>()
    internal val removeRoomScenesSectionEvent = MutableLiveData<Unit>()
    // One of the two inputs to isServiceBookingEnabled; only true turns it on, and null or false
    // keep it off.
    internal val serviceBookingEnabledSource = MutableLiveData<Boolean>()
    internal val productSpecificationLiveData = MutableLiveData<ProductSpecificationPagingModel>()
    internal val trackEventProductQtyAdjustedSource = MutableLiveData<Unit>()
    internal val shippingOptionsLiveData = MutableLiveData<ShippingModel>()
    internal val shippingOptionsErrorLiveData = MutableLiveData<Boolean>()
    // Set on the calling thread in fetchProduct before the launch, so observers get the flag
    // before any product from that fetch.
    internal val skuChangeVariantFlag = MutableLiveData<Boolean>()
    private val sellerProfileLiveData = MutableLiveData<SellerProfileModel>()

    // asLiveData collects productFlow only while the LiveData is observed. filterNotNull keeps the
    // initial null out, so the first value observers get is a real product.
    override val productModel: LiveData<ProductModel> = productFlow.filterNotNull().asLiveData()
    override val productBestPriceModel: LiveData<ProductBestPriceModel> = bestPriceLiveData
    // A getter rather than a stored value, so each read returns the current comparisonBadgeModel.
    override val productComparisonBadge: ProductComparisonBadgeModel?
        get() = comparisonBadgeModel
    override val productComparisonUiState: StateFlow<ComparisonUiState> = comparisonUiStateFlow
    override val reviewOverallUiState: StateFlow<ReviewOverallUiState> = reviewOverallUiStateFlow
    override val finalPriceUiState: StateFlow<UpdateFinalPrice> = finalPriceUiStateFlow
    override val flashSaleCarouselUiState: StateFlow<FlashSaleCarouselUiState> = flashSaleCarouselUiStateFlow
    override val errorUiState: StateFlow<ErrorUiState> = errorUiStateFlow
    override val unifiedProductsUiState: StateFlow<UnifiedProductsUiState> = unifiedProductsUiStateFlow
    override val reviewListUiState: StateFlow<ReviewListUiState> = reviewListUiStateFlow
    override val reviewImagesUiState: StateFlow<ReviewImagesUiState> = reviewImagesUiStateFlow
    override val generateShareLinkUiState: SharedFlow<ShareLinkUiState> = shareLinkUiEvent
    override val generateAFFUiState: StateFlow<GenerateAFFUiState> = generateAffUiStateFlow
    override val similarProduct: LiveData<ProductImageSearchModel> = similarProductLiveData
    override val viewedTogetherProducts: LiveData<ProductImageSearchModel> = viewedTogetherProductsLiveData
    // Products whose commission is null are skipped, so the LiveData keeps the previous commission
    // until a product with one arrives.
    override val productCommission: LiveData<ProductCommissionModel> =
        productFlow.mapNotNull { it?.commission }.asLiveData()
    override val loyaltyPointDescription: LiveData<LoyaltyPointDescriptionModel> = loyaltyPointDescriptionLiveData
    override val address: LiveData<List<AddressModel>> = addressLiveData
    override val servicePrice: LiveData<List<InstallationItemModel>> = servicePriceEvent
    // Typed as MutableLiveData, so the screen can write it as well as read it.
    override val shouldShowLoading = MutableLiveData<Boolean>()
    // transformLatest cancels the running flatMapLatestTransform when a new product arrives, so
    // conditions for an older product are not delivered once a newer one is being handled.
    override val productConditions: LiveData<List<ConditionModel>> =
        productFlow.transformLatest { flatMapLatestTransform(this, it) }.filterNotNull().asLiveData()
    override val removeSimilarProductSection: LiveData<Unit> = removeSimilarProductSectionEvent
    override val eventProductNotExist: LiveData<Boolean> = productNotExistEvent
    override val positionAnchor: LiveData<Int> = positionAnchorEvent
    override val positionScroll: LiveData<Int> = positionScrollEvent
    override val appBarExpanded: LiveData<Boolean> = appBarExpandedEvent
    override val isScrolledFixOnTop: LiveData<Boolean> = scrolledFixOnTopEvent
    override val ippHtml: LiveData<String> = ippHtmlLiveData
    override val invalidateAnchorEvent: LiveData<Map<AnchorType, Int>> = invalidateAnchorLiveData
    override val filterTracking: LiveData<List<FilterModel>> = filterTrackingEvent
    override val roomScenes: LiveData<List<PostSimilarModel>> = roomScenesLiveData
    override val removeRoomScenesSection: LiveData<Unit> = removeRoomScenesSectionEvent

    /**
     * True once a product is shown and the service booking experiment says to show it.
     */
    override val isServiceBookingEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Both sources trigger the same recompute, so a change to either one re-evaluates the
        // pair. For example, a loaded product with a source of true gives true, and a loaded
        // product with a null source gives false.
        addSource(productModel) { updateMediator(this@ProductDetailViewModelImpl, this) }
        addSource(serviceBookingEnabledSource) { updateMediator(this@ProductDetailViewModelImpl, this) }
    }
    override val productSpecification: LiveData<ProductSpecificationPagingModel> = productSpecificationLiveData
    override val isTrackEventProductQtyAdjusted: LiveData<Unit> = trackEventProductQtyAdjustedSource
    override val shippingOptions: LiveData<ShippingModel> = shippingOptionsLiveData
    override val shippingOptionsError: LiveData<Boolean> = shippingOptionsErrorLiveData
    override val isSkuChangeVariant: LiveData<Boolean> = skuChangeVariantFlag
    override val sellerProfile: LiveData<SellerProfileModel> = sellerProfileLiveData

    // Public so the helpers given this instance can pass their flows to the inherited flow.send()
    // extension; its JVM name is sendFlow.
    @JvmName("sendFlow") fun send(flow: Flow<*>) = flow.send()

    override fun setAnalyticsModel(analytics: AnalyticsEventModel?) {
        analyticsEventModel = analytics
    }

    // A null list is stored as null, not as an empty list.
    override fun setFilterTracking(filters: List<FilterModel>?) {
        filterTrackingEvent.value = filters
    }

    // The fields are written before the launch, so anything reading productId while the fetch runs
    // already sees the new id.
    override fun fetchProduct(
        id: String,
        tilePosition: Int?,
        isViewEventClickTriggered: Boolean?,
        isInitialize: Boolean,
        tagIdfier: String?,
        isTrackEntryPoint: Boolean,
        isSkuVariantChange: Boolean,
    ) {
        productId = id
        // The parameter shadows the property, hence this.tagIdfier. loadProduct below gets the raw
        // parameter, null included.
        tagIdfier?.let { this.tagIdfier = it }
        skuChangeVariantFlag.value = isSkuVariantChange
        scope.launch {
            loadProduct(
                id,
                tilePosition,
                isInitialize,
                isTrackEntryPoint,
                isViewEventClickTriggered,
                tagIdfier,
                isSkuVariantChange,
            )
        }
    }

    override fun setDeepLinkItems(deepLinkItemsModel: DeepLinkItemsModel?) {
        this.deepLinkItemsModel = deepLinkItemsModel
    }

    // Fetches the product again by id only to build the added event. A failure is dropped by the
    // empty catch and null results are filtered out, so in either case the collector never runs
    // and no event is sent.
    override fun fetchEventProductAdded(
        id: String,
        index: Int,
        entryPoint: String,
        quantity: Long,
        isChangeVariant: Boolean,
        entryPointStateModel: EntryPointStateModel?,
    ) {
        scope.launch {
            productUseCase.execute(GetProductRequest(id))
                .filterNotNull()
                .flowOn(internalCoroutineContext)
                .catch { }
                .collect(EventProductAddedCollector(this@ProductDetailViewModelImpl, entryPoint, quantity, index, isChangeVariant, entryPointStateModel))
        }
    }

    // onStart sets Loading on every collection, so a repeat call shows Loading again before the
    // new result. A failure goes to ReviewOverallErrorHandler.
    override fun fetchReviewSection(productId: String) {
        scope.launch {
            reviewOverallUseCase(GetProductReviewOverallUseCase.Params(productId), coroutineDispatcherProvider.io)
                .onStart { reviewOverallUiStateFlow.value = ReviewOverallUiState.Loading }
                .catch { ReviewOverallErrorHandler(this@ProductDetailViewModelImpl)(this, it) }
                .collect(ReviewOverallCollector(this@ProductDetailViewModelImpl, productId))
        }
    }

    /**
     * The first page of reviews that carry photos.
     */
    internal fun fetchReviewImages(productId: String) {
        scope.launch {
            // The empty catch drops a failure, so ReviewImagesCollector is not called for a load
            // that failed.
            reviewsV2UseCase(GetProductReviewsParams(productId, withImage = true), coroutineDispatcherProvider.io)
                .catch { }
                .collect(ReviewImagesCollector<Any?>(this@ProductDetailViewModelImpl))
        }
    }

    // Each call first resets the list to Loading. On failure, reviewErrorHandler gets only this
    // view model and not the error.
    internal fun fetchReviews(productId: String) {
        scope.launch {
            reviewsV2UseCase(GetProductReviewsParams(productId), coroutineDispatcherProvider.io)
                .onStart { reviewListUiStateFlow.value = ReviewListUiState.Loading }
                .catch { reviewErrorHandler(this@ProductDetailViewModelImpl) }
                .collect(ReviewListStateCollector<Any?>(this@ProductDetailViewModelImpl))
        }
    }

    // Null unless the overall review state is Success, so Loading and error states both give null.
    internal fun getReviewOverall() =
        (reviewOverallUiStateFlow.value as? ReviewOverallUiState.Success)?.reviewOverall

    // The flow goes straight to send without scope.launch, unlike most calls in this class. A
    // failure goes to recentlyViewedErrorHandler.
    override fun addProductToRecentlyViewed(productId: String) {
        addProductToRecentlyViewedUseCase.execute(productId)
            .catch { recentlyViewedErrorHandler(it) }
            .send()
    }

    // A failure goes to ImageSearchEmptyNotifier rather than being dropped, and null results never
    // reach the collector.
    override fun fetchSimilarProduct(productId: String) {
        scope.launch {
            similarProductsUseCase.execute(GetSimilarProductsRequest(productId))
                .filterNotNull()
                .flowOn(internalCoroutineContext)
                .catch { ImageSearchEmptyNotifier(this@ProductDetailViewModelImpl)(this, it) }
                .collect(ImageSearchResultCollector(this@ProductDetailViewModelImpl))
        }
    }

    // A missing product or seller object id is replaced by its toDefaultValue() result before the
    // request is built.
    override fun keepAdsInMemory(productModel: ProductModel) {
        scope.launch {
            send(
                keepAdsClickedUseCase(
                    KeepAdsClickedUseCase.Params(
                        productModel.objectId.toDefaultValue(),
                        productModel.seller?.objectId.toDefaultValue(),
                    ),
                    coroutineDispatcherProvider.io,
                ),
            )
        }
    }

    // The empty catch drops a failure, so ViewedTogetherCollector is called only for successful
    // non-null results.
    override fun fetchViewedTogether(productId: String) {
        scope.launch {
            viewedTogetherUseCase.execute(GetProductViewXAlsoViewYRequest(skuNumber = productId))
                .filterNotNull()
                .flowOn(internalCoroutineContext)
                .catch { }
                .collect(ViewedTogetherCollector(this@ProductDetailViewModelImpl))
        }
    }

    // The helper does the work inside the coroutine; this method only launches it on scope.
    override fun fetchProductDetailFromRemove(productIds: List<String>) {
        scope.launch { loadProductDetailFromRemove(productIds) }
    }

    override fun fetchProductDetailFromWishlist(productId: String, entryPoint: String) {
        scope.launch { loadProductDetailFromWishlist(productId, entryPoint) }
    }

    /**
     * Products sold by area count the area of the given packs; the result is never below the
     * installation minimum.
     */
    override fun getInstallationQuantity(quantity: Long): Double {
        // Copied to a local because getProductModel is a var property, and the smart cast in the
        // branch below needs a stable value.
        val product = getProductModel
        // For example, 3 packs of an area-based product with coverageArea 1.5 give 4.5, or 5.0
        // when the minimum is 5. With 3 packs of a product that is not area-based and a minimum of
        // 2, the result is 3.0.
        val amount = if (product?.isCoverageArea() == true) {
            quantity * product.coverageArea.toDefaultValue()
        } else {
            quantity.toDouble()
        }
        return maxOf(amount, installationMinimumAmount.toDefaultValue().toDouble())
    }

    // Uses the area and quantity given by the screen, not the area and quantity fields of this
    // class.
    override fun getServicePrice(installServiceModel: List<InstallationItemModel>, area: Double, quantity: Long) {
        scope.launch { fetchServicePrices(quantity, area, installServiceModel) }
    }

    override fun fetchFlashSaleCampaign() {
        startFlashSaleCountdown()
    }

    /**
     * Counts down to the end of the product's flash sale; without one the carousel is left empty.
     */
    internal fun startFlashSaleCountdown() {
        // Cancelled before the null check, so a product without a flash sale still stops a
        // countdown left over from an earlier product.
        countDownTimerJob?.cancel()
        val flashSales = getProductModel?.flashSales ?: return
        val campaign = CampaignsCarouselModel(
            startDate = flashSales.startDate,
            endDate = flashSales.endDate,
            logoUrl = flashSales.logoImage,
            backgroundUrl = flashSales.backgroundImage,
        )
        countDownTimerJob = scope.launch {
            // Remaining time is endDate minus System.currentTimeMillis(), so an end date already
            // past gives a negative duration.
            FlashSaleCountdown(flashSales.endDate - System.currentTimeMillis(), this@ProductDetailViewModelImpl, campaign).run()
        }
    }

    // A failure is handed to InstallmentPlanErrorSwallower, and null plans are filtered out before
    // the collector.
    override fun fetchInstallmentPlan(productId: String) {
        scope.launch {
            installmentPlanUseCase.execute(GetProductInstallmentPlanRequest(productId))
                .filterNotNull()
                .flowOn(internalCoroutineContext)
                .catch(InstallmentPlanErrorSwallower())
                .collect(InstallmentPlanCollector(this@ProductDetailViewModelImpl))
        }
    }

    override fun fetchFeatureToggle() {
        scope.launch { ServiceBookingVisibilityLoader(this@ProductDetailViewModelImpl).load() }
    }

    override fun affiliateRegisterSuccess() {
        scope.launch { InfluencerStatusJob(this@ProductDetailViewModelImpl).run() }
    }

    override fun fetchABFinalPrice() {
        scope.launch { FinalPriceCollector(this@ProductDetailViewModelImpl).execute() }
    }

    // A cold flow: nothing is fetched until it is collected, and each collection runs
    // loadFinalPrice again. The map casts each item, so a non-null item of another type throws
    // ClassCastException.
    internal fun fetchFinalPrice(): Flow<ProductBestPriceModel?> =
        flow<Any?> { loadFinalPrice(this@ProductDetailViewModelImpl) }.map { it as ProductBestPriceModel? }

    // Cold like the other fetch flows here: each collection starts a new RoomScenesLoader run for
    // this product id.
    internal fun fetchRoomScenes(productId: String): Flow<RoomScenesModel?> =
        flow { RoomScenesLoader(this@ProductDetailViewModelImpl, productId).load(this) }

    internal fun fetchLoyaltyPointDescription(): Flow<Unit> = flow(LoyaltyPointSuspendLambda(this))

    // Inside the flow block the two-argument call, which takes the collector, resolves to a
    // different fetchProductComparisonBadge, not to this one-argument method.
    internal fun fetchProductComparisonBadge(categoryId: Int?): Flow<ProductComparisonBadgeModel?> =
        flow { fetchProductComparisonBadge(this, categoryId) }

    // Each collection runs a new LoadUnifiedProductSuspend for the given product id.
    internal fun fetchUnifiedProduct(productId: String): Flow<UnifiedProductModel?> =
        flow { LoadUnifiedProductSuspend(this@ProductDetailViewModelImpl, productId).run(this) }

    override fun fetchAddress() {
        scope.launch { AddressFetchJob(this@ProductDetailViewModelImpl).run() }
    }

    /**
     * Marks the anchor whose section holds the given list position.
     */
    override fun changeItemAnchor(position: Int) {
        // Offsets are sorted so the index follows list order, not map order. With no anchors set
        // yet, nothing changes.
        val anchors = invalidateAnchorLiveData.value?.values?.sorted() ?: return
        // For example, offsets [0, 5, 12] and position 7 give index 1, and position 12 gives 2.
        // When every offset is above the position the result is -1, and nothing is posted.
        val index = anchors.indexOfLast { it <= position }
        // Only a different index is posted, so observers stay quiet while scrolling within one
        // section.
        if (index >= 0 && index != positionAnchorEvent.value) positionAnchorEvent.value = index
    }

    override fun cancelCountDownTimerJob() {
        countDownTimerJob?.cancel()
    }

    override fun cancelCustomTraceTracking() {
        customTraceState.cancel()
    }

    /**
     * Guests get the join sheet from the affiliate tag and the system share otherwise; signed-in
     * users get the sheet that suits their affiliate status.
     */
    override fun getProductShareLink(sourceButton: SourceButton) {
        scope.launch {
            // Guests never reach the affiliate status call, and return@launch ends the coroutine
            // after either guest branch.
            if (appPreference.isGuestMode) {
                if (sourceButton == SourceButton.TAG) {
                    shareLinkUiEvent.emit(
                        ShareLinkUiState.GenerateShareLinkSuccess(
                            modalType = ShareLinkUiState.ModalType.GUEST_JOIN_NOW,
                            commissionModel = productFlow.value?.commission,
                        ),
                    )
                } else {
                    generateAppsflyerShareOneLink(productFlow.value, ShareLinkUiState.ModalType.NATIVE_SHARE)
                }
                return@launch
            }
            // A failed status lookup falls back through NativeShareFallbackHandler. A null status
            // is filtered out, so the collector does not run for it.
            affiliateStatusUseCase.execute(Unit)
                .filterNotNull()
                .flowOn(internalCoroutineContext)
                .catch { NativeShareFallbackHandler(this@ProductDetailViewModelImpl)(this, it) }
                .collect(AffiliateStatusCollector(this@ProductDetailViewModelImpl))
        }
    }

    /**
     * The action comes back with the link, so the screen knows what to do with it.
     */
    override fun generateAffiliateShareLink(
        product: ProductModel?,
        modalType: ShareLinkUiState.ModalType,
        affiliateStatusModel: AffiliateStatusModel?,
        action: String,
    ) {
        scope.launch { GenerateAffiliateLinkJob(this@ProductDetailViewModelImpl, product, action).run() }
    }

    /**
     * After the shown product reloads, a share link that was pending is offered again.
     */
    internal fun shouldShowShareLinkInfo() {
        if (shareLinkInfoPending) {
            // The flag is cleared before the request, so one pending share link is offered again
            // only once.
            shareLinkInfoPending = false
            getProductShareLink(SourceButton.SHARE)
        }
    }

    // The request uses the stored productId and quantity; with a null address nothing is
    // requested.
    override fun fetchProductShippingOptions(address: AddressModel?) {
        address ?: return
        scope.launch {
            productShippingOptionsUseCase.execute(
                GetProductShippingOptionsRequest(
                    productId,
                    quantity,
                    address.subDistrictId.toDefaultValue(),
                    address.postalCode.toDefaultValue(),
                ),
            ).filterNotNull()
                .flowOn(internalCoroutineContext)
                .catch(ShippingErrorHandler(this@ProductDetailViewModelImpl))
                .collect(ShippingOptionsCollector(this@ProductDetailViewModelImpl))
        }
    }

    /**
     * The header is fixed on top once the list has scrolled.
     */
    override fun toggleOnScroll(position: Int, itemPosition: Int) {
        // For example, positions 0 and 0 give false, and a positive value in either gives true.
        // The value is posted only when it changes.
        val isFixedOnTop = position > 0 || itemPosition > 0
        if (scrolledFixOnTopEvent.value != isFixedOnTop) scrolledFixOnTopEvent.value = isFixedOnTop
    }

    // Null entries are dropped. If all entries are null, the request still goes out with an empty
    // list.
    override fun addMultiplePageEntryPoint(vararg pageDetails: PageDetail?) {
        scope.launch {
            send(
                multipleAddPageEntryPointUseCase(
                    MultipleAddPageEntryPointUseCase.Request(pageDetails.filterNotNull()),
                    coroutineDispatcherProvider.io,
                ),
            )
        }
    }

    // A null page detail sends nothing.
    override fun addPageEntryPoint(pageDetail: PageDetail?) {
        pageDetail ?: return
        scope.launch {
            send(addPageEntryPointUseCase(AddPageEntryPointUseCase.Request(pageDetail), coroutineDispatcherProvider.io))
        }
    }

    // Null until setAnalyticsModel has stored a model.
    override fun getPrevEntryPointLv2(): PageDetail? = analyticsEventModel?.prevEntryPointPageLv2

    override fun setInstallationMinimumAmount(minimumAmount: Int?) {
        installationMinimumAmount = minimumAmount
    }

    // Each scroll request also posts appBarExpanded false.
    override fun scrollToPosition(position: Int) {
        positionScrollEvent.value = position
        appBarExpandedEvent.value = false
    }

    // The properties come from the current product and tilePositions. When there is no product,
    // toDefaultValue() supplies the base list before is_influencer is appended.
    override fun eventProductViewedShared(isInfluencerUser: Boolean) {
        sendEvent(
            AnalyticsEventName.ProductDetail.EVENT_PRODUCT_VIEWED_SHARE,
            productFlow.value?.getProductViewedProperties(tilePositions).toDefaultValue() +
                listOf("is_influencer" to isInfluencerUser),
        )
    }

    override fun eventAffiliateTagViewed() {
        scope.launch { ViewedEventJob(this@ProductDetailViewModelImpl).run() }
    }

    // Only the object ids of the items are sent, not the models.
    override fun eventViewItemList(name: String, items: List<ProductModel>) {
        sendEvent(
            "view_item_list",
            listOf("item_list_name" to name, "items" to items.map { it.objectId }),
        )
    }

    // Nothing is sent when no product is set.
    override fun eventProductQtyAdjusted(quantity: Long, actionType: Int, screenName: String, installationSelected: String?) {
        val product = getProductModel ?: return
        sendEvent(
            AnalyticsEventHelper.EventName.EVENT_PRODUCT_QTY_ADJUSTED,
            product.getProductQtyAdjustedProperties(quantity, actionType) +
                listOf("screen_name" to screenName, "installation_selected" to installationSelected),
        )
    }

    override fun eventCarouselViewed(
        analytics: AnalyticsModel?,
        sourceCarousel: String,
        sourceCarouselPlacement: String,
        recommendProductModelId: String?,
        unifiedProducts: List<UnifiedProductItemModel>?,
    ) {
        // number_of_products is null rather than 0 when the unified list is null. sku_number is
        // the stored productId.
        sendEvent(
            AnalyticsEventName.Shop.EVENT_CAROUSEL_VIEWED,
            listOf(
                "source_carousel" to sourceCarousel,
                "source_carousel_placement" to sourceCarouselPlacement,
                "recommend_product_model_id" to recommendProductModelId,
                "sku_number" to productId,
                "number_of_products" to unifiedProducts?.size,
            ),
        )
    }

    override fun invalidateAnchor(anchor: Map<AnchorType, Int>) {
        invalidateAnchorLiveData.value = anchor
    }

    // A null entry point state is replaced by a new EntryPointStateModel(). The quantity is
    // narrowed with toInt(), so a Long above Int.MAX_VALUE wraps around.
    override fun addProductComparisonToCart(
        productId: String,
        quantity: Long,
        tilePosition: Int,
        entryPointStateModel: EntryPointStateModel?,
    ) {
        scope.launch {
            addProductComparisonToCartJob(
                productId,
                getProductModel?.categoryId.toDefaultValue().toLong(),
                quantity.toInt(),
                entryPointStateModel ?: EntryPointStateModel(),
            )
        }
    }

    // Always reports a quantity of 1 for the unified product.
    override fun sendUnifiedProductAddedEvent(unifiedProduct: UnifiedProductItemModel) {
        scope.launch {
            send(
                sendUnifiedProductAddedEventUseCase(
                    SendUnifiedProductAddedEventUseCase.Request(skuNumber = unifiedProduct.skuNumber, quantity = 1),
                    coroutineDispatcherProvider.io,
                ),
            )
        }
    }

    override fun sendShareOtherClickedEvent(isInfluencer: Boolean) {
        scope.launch {
            send(
                sendShareOtherClickedEventUseCase(
                    SendShareOtherClickedEventUseCase.Request(isInfluencer),
                    coroutineDispatcherProvider.io,
                ),
            )
        }
    }

    override fun sendCopyLinkClickedEvent(isInfluencer: Boolean) {
        scope.launch {
            send(
                sendCopyLinkClickedEventUseCase(
                    SendCopyLinkClickedEventUseCase.Request(isInfluencer),
                    coroutineDispatcherProvider.io,
                ),
            )
        }
    }

    override fun generateAppsflyerShareOneLink(
        product: ProductModel?,
        modalType: ShareLinkUiState.ModalType,
        affiliateStatusModel: AffiliateStatusModel?,
    ) {
        scope.launch { shareLinkCoroutine(product, modalType, affiliateStatusModel) }
    }

    override fun sendUnifiedExperimentViewedEvent(experimentViewedModel: ExperimentViewedModel?) {
        scope.launch { ExperimentViewedSender(experimentViewedModel, this@ProductDetailViewModelImpl).send() }
    }

    override fun eventDiscountSectionClicked() {
        sendEvent(
            AnalyticsEventHelper.EventName.EVENT_ZALVATOR_DISCOUNT_SECTION_ON_PDP_CLICKED,
            listOf("sku_number" to productId),
        )
    }

    override fun eventDiscountCopied(entryPoint: String) {
        sendEvent("Discount Copied", listOf("sku_number" to productId, "entry_point" to entryPoint))
    }

    override fun eventAffiliateTagRegistered() {
        scope.launch { RegisteredEventJob(this@ProductDetailViewModelImpl).run() }
    }

    // The event carries the stored productId, the model's category2Id and totalBonusPercent as the
    // commission rate.
    override fun eventAffiliateCommissionClicked(model: ProductCommissionModel) {
        scope.launch {
            send(
                sendAffiliateCommissionClickedEventUseCase(
                    SendAffiliateCommissionClickedEventUseCase.Request(
                        skuNumber = productId,
                        categoryId2 = model.category2Id,
                        commissionRate = model.totalBonusPercent,
                    ),
                    coroutineDispatcherProvider.io,
                ),
            )
        }
    }

    override fun fetchProductComparisonInfo(
        product: ProductModel,
        productComparisonBadge: ProductComparisonBadgeModel,
        uiState: ComparisonUiState,
    ) {
        scope.launch { loadProductComparisonInfo(product, uiState, productComparisonBadge) }
    }

    /**
     * Shows the table against another product and reports the change.
     */
    override fun changeProductComparison(compareProductId: String) {
        // Any state other than InfoSuccess ignores the call, and no event is sent.
        val state = comparisonUiStateFlow.value as? ComparisonUiState.InfoSuccess ?: return
        // copy keeps the table data and the per-SKU cart statuses and changes only
        // compareProductId.
        comparisonUiStateFlow.value = state.copy(compareProductId = compareProductId)
        scope.launch(
            block = ComparisonChangedSuspendLambda(this, productId, compareProductId, "comparison table"),
        )
    }

    internal fun eventProductComparisonTableViewed(model: ProductComparisonInfoModel) {
        scope.launch(block = ComparisonTableViewedSuspendLambda(this, model))
    }

    // The sku_number sent is the productId parameter, not the stored field.
    override fun eventProductVariantChanged(variantName: String?, variantValue: String?, productId: String, entryPoint: String) {
        sendEvent(
            AnalyticsEventHelper.EventName.EVENT_PRODUCT_VARIANT_CHANGED,
            listOf(
                "variant_name" to variantName,
                "variant_value" to variantValue,
                "sku_number" to productId,
                "entry_point" to entryPoint,
            ),
        )
    }

    override fun sendEventProductImpressed(entryPoint: String, searchTerm: String, product: List<Pair<Int, String>>, feature: String) {
        scope.launch { trackProductImpression(entryPoint, searchTerm, product, feature) }
    }

    // Of the two overloads, this one takes a Feature and calls execute without a dispatcher. The
    // other takes raw experiment properties and runs on io.
    override fun eventExperimentViewed(feature: Feature<*>) {
        scope.launch {
            send(sendFeatureExperimentViewedEventUseCase.execute(SendExperimentViewedEventRequest(feature)))
        }
    }

    override fun eventExperimentViewed(experimentInfoProperties: ExperimentInfoProperties) {
        scope.launch {
            send(sendExperimentViewedEventUseCase(experimentInfoProperties, coroutineDispatcherProvider.io))
        }
    }

    override fun eventReviewSectionNavigationClicked() {
        scope.launch { ReviewNavigationTracker(this@ProductDetailViewModelImpl).track() }
    }

    override fun eventReviewSectionViewed() {
        scope.launch { ReviewSectionViewedTracker(this@ProductDetailViewModelImpl).track() }
    }

    override fun eventReviewPhotoViewed() {
        scope.launch { sendReviewPhotoViewed() }
    }

    override fun eventSeeReviewsClicked() {
        scope.launch { SeeReviewsClickedTracker(this@ProductDetailViewModelImpl).track() }
    }

    // Nothing is sent without a current product.
    override fun eventProductAddedToWishList(index: Int, entryPoint: String) {
        val product = getProductModel ?: return
        eventAddToWishlist(product, entryPoint)
    }

    // Shares its property list with eventRemoveProduct; entry_point is appended here and may be
    // null.
    internal fun eventAddToWishlist(product: ProductModel, entryPoint: String?) {
        sendEvent(
            AnalyticsEventHelper.EventName.EVENT_PRODUCT_ADDED_TO_WISHLIST,
            product.getProductAddedToWishlistProperties() + listOf("entry_point" to entryPoint),
        )
    }

    internal fun eventRemoveProduct(product: ProductModel) {
        // Uses the same properties as adding to the wishlist, with no entry_point.
        sendEvent("Product Removed from Wishlist", product.getProductAddedToWishlistProperties())
    }

    override fun eventServiceBookingViewed() {
        sendEvent("Service Booking Viewed", listOf("sku_number" to productId))
    }

    override fun eventProductTechSpecClicked() {
        sendEvent("Product Tech Spec Clicked", listOf("sku_number" to productId))
    }

    // Both shipping events send the same three properties from shippingProperties.
    override fun eventShippingCostDetailedViewed(product: ProductModel?, address: AddressModel?, shipping: ShippingModel?) {
        sendEvent(
            AnalyticsEventHelper.EventName.EVENT_SHIPPING_DETAILED_VIEWED,
            shippingProperties(product, address, shipping),
        )
    }

    override fun eventShippingCostChecked(product: ProductModel?, address: AddressModel?, shipping: ShippingModel?) {
        sendEvent(
            AnalyticsEventHelper.EventName.EVENT_SHIPPING_COST_CHECKED,
            shippingProperties(product, address, shipping),
        )
    }

    // Any property may be null. For example, a null shipping gives number_of_delivery_options null
    // rather than 0.
    private fun shippingProperties(product: ProductModel?, address: AddressModel?, shipping: ShippingModel?) =
        listOf(
            "sku_number" to product?.objectId,
            "postal_code" to address?.postalCode,
            "number_of_delivery_options" to shipping?.deliveryOptions?.size,
        )

    override fun eventReadMoreInstallationServiceDetailsClicked(entryPoint: String?) {
        sendEvent(
            "Read More Installation Service Details Clicked",
            listOf("sku_number" to productId, "entry_point" to entryPoint),
        )
    }

    // A null product sends nothing. Tile positions are sent one-based, so adIndex 0 is reported as
    // 1.
    override fun eventAdsItemFocus(adIndex: Int, product: ProductImageSearchItemModel?) {
        product ?: return
        sendEvent(
            AnalyticsEventHelper.EventName.EVENT_ADS_VIEWED,
            listOf(
                "ads_placement" to placement,
                "sku_number" to product.objectId,
                "product_listing_tile_position" to adIndex + 1,
                "imp_trackers" to product.impTrackers,
            ),
        )
    }

    override fun eventProductAdded(
        product: ProductModel?,
        installationSelected: String?,
        entryPoint: String,
        quantity: Long,
        index: Int,
        isChangeVariant: Boolean,
        entryPointStateModel: EntryPointStateModel?,
    ) {
        // The explicit product takes precedence over the stored one; with both null, no event is
        // sent.
        val productModel = product ?: getProductModel ?: return
        scope.launch {
            // Best price and service prices are read from their LiveData when the call is made, so
            // the event carries whatever loaded last.
            send(
                sendProductAddedEventUseCase.execute(
                    SendProductAddedEventUseCase.Request(
                        productModel = productModel,
                        bestPriceModel = bestPriceLiveData.value,
                        installationItemModel = servicePriceEvent.value,
                        quantity = quantity,
                        analytics = analyticsEventModel,
                        entryPoint = entryPoint,
                        tagIdfier = tagIdfier,
                        installationSelected = installationSelected,
                        productAdsAnalyticModel = adsTrackingModel,
                        sourceCarouselSKU = AnalyticsEventHelper.sourceCarouselSKU,
                        productListingTilePosition = index,
                        isSkuVariantChange = isChangeVariant,
                        entryPointStateModel = entryPointStateModel,
                    ),
                ),
            )
        }
    }

    override fun eventProductSpecDescriptionViewed(skuNumber: String?, key: String?) {
        // A null sku or key is replaced by its toDefaultValue() result before the helper runs.
        scope.launch { sendSpecDescriptionViewed(skuNumber.toDefaultValue(), key.toDefaultValue()) }
    }

    override fun setAdsTrackingModel(model: ProductAdsAnalyticModel?) {
        adsTrackingModel = model
    }

    /**
     * Sends the product viewed event once the secondary data of a fetch has arrived.
     */
    internal fun trackProductViewedAnalytic(
        concreteParam: Boolean?,
        product: ProductModel,
        categoryId: Int?,
        sourceName: String,
        isRoomSceneExist: Boolean,
        filterTrackingEvent: List<FilterModel>?,
        productBestPrice: ProductBestPriceModel?,
        isShowProductComparison: Boolean,
        passEntryPointType: EntryPointType,
        isShowProductReview: Boolean,
        hasProductGroup: Boolean,
    ) {
        // Not launched: send is called on the caller's coroutine. The stored analytics, ads,
        // affiliate and deep link fields are read at that moment.
        send(
            sendProductViewedEventUseCase.execute(
                SendProductViewedEventUseCase.Request(
                    productModel = product,
                    bestPriceModel = productBestPrice,
                    tilePosition = categoryId,
                    analytics = analyticsEventModel,
                    tagIdfier = sourceName,
                    affiliateUserId = affiliateUserId,
                    isHasRoomSceneIdea = isRoomSceneExist,
                    filterTracking = filterTrackingEvent,
                    productAdsAnalyticModel = adsTrackingModel,
                    isViewEventClickTriggered = concreteParam,
                    sourceCarouselSKU = AnalyticsEventHelper.sourceCarouselSKU,
                    eligibleForComparisonTable = isShowProductComparison,
                    entryPointType = passEntryPointType,
                    isSkuVariantChange = isShowProductReview,
                    deepLinkItems = deepLinkItemsModel,
                    isHasUnifiedProduct = hasProductGroup,
                ),
            ),
        )
    }

    companion object {
        /**
         * Recomputes isServiceBookingEnabled from its two sources.
         */
        @JvmStatic
        fun updateMediator(viewModel: ProductDetailViewModelImpl, mediator: MediatorLiveData<*>) {
            // The parameter is typed MediatorLiveData<*>, so the cast restores Boolean. The value
            // is true only when a product is loaded and the source is exactly true.
            @Suppress("UNCHECKED_CAST")
            (mediator as MediatorLiveData<Boolean>).value =
                viewModel.productModel.value != null && viewModel.serviceBookingEnabledSource.value == true
        }
    }
}
