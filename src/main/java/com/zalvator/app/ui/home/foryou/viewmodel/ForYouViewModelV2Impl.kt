/*
 * Backs the For You tab: each screen section has its own state flow, and the fetch methods launch
 * coroutines that collect a use case and move that flow to Success, Error or Hide. Some fetches
 * chain. The lifestyle fetch stores suggestedLifestyle before starting the suggested-products
 * fetch, which reads it back. The recently viewed category fetch stores category and hands its id
 * to the related products fetch. Experiment lookups choose the source or variant for the next
 * request, and the event methods turn UI actions into analytics requests sent through send or the
 * inherited event helpers.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalvator.app.util.CustomTraceState
import com.zalvator.app.util.onCustomTrace
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.notification.NotificationRequest
import com.zalvator.data.data.remote.product.listing.lifestyle.GetProductListingByLifestyleRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRecommendRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingYouMayAlsoLikeRequest
import com.zalvator.data.data.remote.product.recommend.PlacementType
import com.zalvator.data.data.remote.product.recently.GetRecentlyProductViewedRequest
import com.zalvator.data.util.analytics.ExperimentInfoProperties
import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import com.zalvator.data.util.featuresetting.data.FeatureFlag
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendBannerClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendBannerViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendCarouselViewedEventRequest
import com.zalvator.domain.usecase.common.analytics.SendCarouselViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendExperimentViewedEventRequest
import com.zalvator.domain.usecase.common.analytics.SendExperimentViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendFeatureExperimentViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendLifestyleClickedEventRequest
import com.zalvator.domain.usecase.common.analytics.SendLifestyleClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendMoveToTopClickedEventRequest
import com.zalvator.domain.usecase.common.analytics.SendMoveToTopClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductCategoryNavigationUsedEventRequest
import com.zalvator.domain.usecase.common.analytics.SendProductCategoryNavigationUsedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductImpressedEventUseCase
import com.zalvator.domain.usecase.common.analytics.UpdatePageEntryPointUseCase
import com.zalvator.domain.usecase.lifestyle.GetLifestyleUseCase
import com.zalvator.domain.usecase.loyalty.GetAnnouncementBannerUseCase
import com.zalvator.domain.usecase.loyalty.UpdateAnnouncementBannerSeenUseCase
import com.zalvator.domain.usecase.maintenance.GetAfterSalesServicesUseCase
import com.zalvator.domain.usecase.notification.SubscribeNotificationUseCase
import com.zalvator.domain.usecase.notification.UpdateImpressionUseCase
import com.zalvator.domain.usecase.notification.UpdateNotificationUseCase
import com.zalvator.domain.usecase.product.AddWishlistProductUseCase
import com.zalvator.domain.usecase.product.DeleteWishlistProductUseCase
import com.zalvator.domain.usecase.product.GetProductListingUseCase
import com.zalvator.domain.usecase.product.GetRecentlyCategoriesViewedUseCase
import com.zalvator.domain.usecase.product.GetRecentlyProductViewedUseCase
import com.zalvator.domain.usecase.product.GetSuggestedByLifestyleUseCase
import com.zalvator.domain.usecase.product.GetUserRecommendProductsPagingUseCase
import com.zalvator.domain.usecase.product.GetYouMayAlsoLikeProductsUseCase
import com.zalvator.domain.usecase.seller.GetRecommendSellerUseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.domain.usecase.tools.GetLocalExperimentUseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.category.RecentlyCategoryModel
import com.zalvator.model.model.lifestyle.LifestyleModel
import com.zalvator.model.model.maintenance.tips.AfterSalesServiceModel
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.notification.analytics.NotificationViewProperties
import com.zalvator.model.model.notification.sortedNotifications
import com.zalvator.model.model.product.ProductListingUiModel
import com.zalvator.model.model.product.analytics.AnalyticsModel
import com.zalvator.model.model.product.analytics.ProductAdsViewedModel
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

/**
 * The class is both the view model and its own Input, so input hands back this instance. Only
 * postTrackAnalyticsUseCase goes to the superclass; every other dependency is kept as a property.
 */
class ForYouViewModelV2Impl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    internal val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val subscribeNotificationUseCase: SubscribeNotificationUseCase,
    private val updateNotificationUseCase: UpdateNotificationUseCase,
    private val updateImpressionUseCase: UpdateImpressionUseCase,
    private val getRecentlyProductViewedUseCase: GetRecentlyProductViewedUseCase,
    internal val getUserRecommendProductsPagingUseCase: GetUserRecommendProductsPagingUseCase,
    private val getRecentlyCategoriesViewedUseCase: GetRecentlyCategoriesViewedUseCase,
    internal val getProductListingUseCase: GetProductListingUseCase,
    private val getFeatureExperimentUseCase: GetFeatureExperimentUseCase,
    private val getAfterSalesServicesUseCase: GetAfterSalesServicesUseCase,
    internal val sendCarouselViewedEventUseCase: SendCarouselViewedEventUseCase,
    private val sendProductCategoryNavigationUsedEventUseCase: SendProductCategoryNavigationUsedEventUseCase,
    private val getRecommendSellerUseCase: GetRecommendSellerUseCase,
    private val getAnnouncementBannerUseCase: GetAnnouncementBannerUseCase,
    private val updateAnnouncementBannerSeenUseCase: UpdateAnnouncementBannerSeenUseCase,
    internal val sendMoveToTopClickedEventUseCase: SendMoveToTopClickedEventUseCase,
    private val getSuggestedByLifestyleUseCase: GetSuggestedByLifestyleUseCase,
    private val getLifestyleUseCase: GetLifestyleUseCase,
    internal val sendLifestyleClickedEventUseCase: SendLifestyleClickedEventUseCase,
    internal val sendFeatureExperimentViewedEventUseCase: SendFeatureExperimentViewedEventUseCase,
    internal val getYouMayAlsoLikeProductsUseCase: GetYouMayAlsoLikeProductsUseCase,
    private val sendBannerViewedEventUseCase: SendBannerViewedEventUseCase,
    private val sendBannerClickedEventUseCase: SendBannerClickedEventUseCase,
    internal val customTraceState: CustomTraceState,
    private val appPreference: AppPreference,
    private val sendProductImpressedEventUseCase: SendProductImpressedEventUseCase,
    internal val addPageEntryPointUseCase: AddPageEntryPointUseCase,
    internal val updatePageEntryPointUseCase: UpdatePageEntryPointUseCase,
    private val getLocalExperimentUseCase: GetLocalExperimentUseCase,
    private val sendExperimentViewedEventUseCase: SendExperimentViewedEventUseCase,
    private val addWishlistProductUseCase: AddWishlistProductUseCase,
    private val deleteWishlistProductUseCase: DeleteWishlistProductUseCase,
) : ForYouViewModelV2(
    postTrackAnalyticsUseCase = postTrackAnalyticsUseCase,
), ForYouViewModelV2.Input {

    // Each section state is a MutableStateFlow exposed under its overriding name, so the UI reads
    // the current value and the fetches below write through update. All of them start at Loading
    // except the after-sales state.
    override val forYouSectionUiState = MutableStateFlow<ForYouSectionUiState>(ForYouSectionUiState.Loading)
    override val bannerUiState = MutableStateFlow<BannerUiState>(BannerUiState.Loading)
    override val recentlyProductViewedUiState = MutableStateFlow<RecentlyProductViewedUiState>(RecentlyProductViewedUiState.Loading)
    override val recentlyCategoryViewedUiState = MutableStateFlow<RecentlyCategoryViewedUiState>(RecentlyCategoryViewedUiState.Loading)
    override val relatedProductWithCategoryUiState = MutableStateFlow<RelatedProductWithCategoryUiState>(RelatedProductWithCategoryUiState.Loading)
    override val recommendedShopUiState = MutableStateFlow<RecommendedShopUiState>(RecommendedShopUiState.Loading)
    override val recommendedProductUiState = MutableStateFlow<RecommendedProductUiState>(RecommendedProductUiState.Loading)
    // Records the ads already reported by eventAdsItemFocus, matched by sku and impression
    // trackers, so a promoted product is reported once per matching entry; code here only ever
    // adds to this list.
    override val adsViewedList: MutableList<ProductAdsViewedModel> = arrayListOf()
    // Holds no current value, so collectors see only refreshes made while they collect; each
    // refresh emits the current time in milliseconds.
    private val refreshTrigger = MutableSharedFlow<Long>()
    // The mutable after-sales state stays internal and the public property is a read-only
    // StateFlow view of it. It starts at Hide, so the section stays hidden until the experiment
    // check in fetchABAfterSalesServices chooses otherwise.
    internal val _afterSalesServicesUiState = MutableStateFlow<AfterSalesServicesUiState>(AfterSalesServicesUiState.Hide)
    override val afterSalesServicesUiState: StateFlow<AfterSalesServicesUiState> = _afterSalesServicesUiState
    override val forYouAnnouncementUiState = MutableStateFlow<ForYouAnnouncementUiState>(ForYouAnnouncementUiState.Loading)
    override val suggestedByLifestyleUiState = MutableStateFlow<SuggestedByLifestyleUiState>(SuggestedByLifestyleUiState.Loading)
    override val lifestyleListingUiState = MutableStateFlow<LifestyleListingUiState>(LifestyleListingUiState.Loading)
    // Set by fetchRecentlyCategoryViewed to the first recently viewed category, or to null when
    // there is none.
    override var category: RecentlyCategoryModel? = null
    // Written by fetchLifestyle before it starts fetchSuggestedByLifestyle; that fetch reads it
    // back when its result arrives and reports Error while it is still null.
    override var suggestedLifestyle: LifestyleModel? = null
    // Holds the last variant read by fetchRelatedProductWithCategoryViewed; until that runs it is
    // the category listing variant.
    override var featureYouMayAlsoLike: FeatureExperiment.YouMayAlsoLikeForYouAwsPersonalizedReRanking.Values = FeatureExperiment.YouMayAlsoLikeForYouAwsPersonalizedReRanking.Values.CATEGORY_PRODUCT_LISTING
    // Filled from the local experiment value in getZalvaTorGPTBannerLocalExperiment and stays null
    // until that call succeeds.
    override var nocGPTBannerPlacementPosition: String? = null

    init {
        // The trace is started under its name when the view model is built. The fetches that call
        // onCustomTrace report into it, and cancelCustomTraceTracking and
        // setCustomTraceTrackingItemSuccess act on the same trace.
        customTraceState.init("for_you_trace")
    }

    override val input: Input get() = this

    // Exposes the trigger read-only, so only refreshData() can emit into it.
    override val refreshData: SharedFlow<Long> = refreshTrigger

    // Reads the lifestyle name only while the suggested section is Success; in any other state, or
    // when the name is null, toDefaultValue supplies the value.
    override val suggestedLifestyleName: String
        get() = ((suggestedByLifestyleUiState.value as? SuggestedByLifestyleUiState.Success)?.lifeStyle?.name).toDefaultValue()

    // Wraps the flow extension send, so the event methods and code in the same module can hand it
    // a use case flow.
    internal fun send(flow: Flow<*>) = flow.send()

    override fun refreshData() {
        // Emitting on a shared flow with no replay can suspend until subscribers take the value,
        // so the emit runs in a coroutine. With no collector at that moment, the timestamp is
        // dropped.
        scope.launch {
            refreshTrigger.emit(System.currentTimeMillis())
        }
    }

    override fun initialize(isFirstLoaded: Boolean) {
        // The resetter is called before the coroutine is launched, so the reset happens before any
        // fetch started below can write a state.
        UiStateResetter(this, isFirstLoaded).reset()
        scope.launch {
            // A first load shows the banner as Loading and starts the recently viewed,
            // recommendation notification, announcement and lifestyle fetches. Each one launches
            // its own coroutine, so their results can arrive in any order.
            if (isFirstLoaded) {
                bannerUiState.update { BannerUiState.Loading }
                fetchRecentlyViewed()
                fetchNotificationByType(BrazeNotificationModel.Type.RECOMMENDATION)
                // isFirstLoaded is true here, so the announcement fetch also sends the For You
                // screen event with the hbd_seen property.
                fetchAnnouncementBanner(isFirstLoaded)
                fetchLifestyle()
            } else {
                // Later loads set the banner to an empty Success and refetch only the suggested
                // products. They pass -1 as the lifestyle id, while suggestedLifestyle keeps
                // whatever fetchLifestyle stored earlier.
                bannerUiState.update { BannerUiState.Success(emptyList()) }
                fetchSuggestedByLifestyle(-1)
            }
            // The recommended shops are refetched on every call, on first loads and later ones
            // alike.
            fetchRecommendShop()
        }
    }

    override fun fetchNotificationByType(vararg types: BrazeNotificationModel.Type) {
        scope.launch {
            subscribeNotificationUseCase.execute(Unit)
                .catch {
                    // A failure shows an empty banner list rather than an error state.
                    bannerUiState.update { BannerUiState.Success(emptyList()) }
                }
                .onSuccess { banner ->
                    bannerUiState.update {
                        // Cards are sorted with sortedNotifications and then filtered to the types
                        // passed in. Because initialize passes only RECOMMENDATION, cards of any
                        // other type are dropped there. A null result becomes an empty list.
                        BannerUiState.Success(banner.orEmpty().sortedNotifications().filter { types.contains(it.type) })
                    }
                }
        }
    }

    override fun fetchRecentlyViewed() {
        scope.launch {
            // The request carries 1 and 30. A null result becomes a Success with an empty list,
            // not Error.
            getRecentlyProductViewedUseCase.execute(GetRecentlyProductViewedRequest(1, 30))
                .catch {
                    // Only the recently viewed section turns to Error; no other state is touched
                    // on failure.
                    recentlyProductViewedUiState.update { RecentlyProductViewedUiState.Error }
                }
                .onCustomTrace(customTraceState)
                .onSuccess { products ->
                    recentlyProductViewedUiState.update {
                        RecentlyProductViewedUiState.Success(
                            products.orEmpty(),
                        )
                    }
                }
        }
    }

    override fun fetchSuggestedByLifestyle(lifestyleId: Int) {
        scope.launch {
            // The lifestyle id is the first request argument, followed by 1 and 30.
            getSuggestedByLifestyleUseCase.execute(
                GetProductListingByLifestyleRequest(lifestyleId, 1, 30),
            )
                .catch {
                    // A failed request marks both lifestyle sections as Error, including the
                    // listing that fetchLifestyle may already have set to Success.
                    suggestedByLifestyleUiState.update {
                        SuggestedByLifestyleUiState.Error
                    }
                    lifestyleListingUiState.update {
                        LifestyleListingUiState.Error
                    }
                }
                .onSuccess { page ->
                    val products = page?.items.orEmpty()
                    // The products are shown under the lifestyle stored by fetchLifestyle, so that
                    // field must be set before this result arrives for a Success.
                    val lifeStyle = suggestedLifestyle

                    // An empty product page or a missing stored lifestyle puts both lifestyle
                    // sections in Error.
                    if (products.isEmpty() || lifeStyle == null) {
                        suggestedByLifestyleUiState.update {
                            SuggestedByLifestyleUiState.Error
                        }
                        lifestyleListingUiState.update {
                            LifestyleListingUiState.Error
                        }
                    } else {
                        // On success only the suggested section changes; the listing keeps what
                        // fetchLifestyle gave it.
                        suggestedByLifestyleUiState.update {
                            SuggestedByLifestyleUiState.Success(
                                lifeStyle = lifeStyle,
                                products = products,
                            )
                        }
                    }
                }
        }
    }

    override fun fetchLifestyle() {
        scope.launch {
            getLifestyleUseCase.execute(Unit)
                .catch {
                    // Failing to load the lifestyles leaves nothing to suggest or list, so both
                    // sections go to Error.
                    suggestedByLifestyleUiState.update {
                        SuggestedByLifestyleUiState.Error
                    }
                    lifestyleListingUiState.update {
                        LifestyleListingUiState.Error
                    }
                }
                .onCustomTrace(customTraceState)
                .onSuccess { lifestyles ->
                    // The first lifestyle is the suggested one; the rest are listed in reverse
                    // order. An empty list gives null, which hides both lifestyle sections.
                    val lifestyle = lifestyles?.firstOrNull()

                    if (lifestyle != null) {
                        // The field is written before the suggested fetch starts, because that
                        // fetch reads it once its products arrive.
                        suggestedLifestyle = lifestyle
                        // The id goes through toDefaultValue with 0 as the fallback before it is
                        // used as the request id.
                        fetchSuggestedByLifestyle(lifestyle.id.toDefaultValue(0))

                        suggestedByLifestyleUiState.update {
                            SuggestedByLifestyleUiState.Loading
                        }

                        lifestyleListingUiState.update {
                            // For lifestyles [A, B, C, D] the listing shows [D, C, B]: drop(1)
                            // removes the suggested A, and asReversed gives a reversed view of the
                            // rest.
                            LifestyleListingUiState.Success(lifestyles.drop(1).asReversed())
                        }
                    } else {
                        suggestedByLifestyleUiState.update {
                            SuggestedByLifestyleUiState.Error
                        }

                        lifestyleListingUiState.update {
                            LifestyleListingUiState.Error
                        }
                    }
                }
        }
    }

    override fun fetchRecommendProduct() {
        scope.launch {
            // The recommendation engine experiment is read first. Each value it emits starts its
            // own paging collection in a child coroutine, so the outer collect does not wait on
            // the paging stream.
            val name = FeatureExperiment.JustForYouNewRecommendationEngineBert()
            getFeatureExperimentUseCase.execute(name)
                .onCustomTrace(customTraceState)
                // falls back to the default experiment when it cannot be loaded
                .catch { emit(name.defaultValue) }
                .collect { experiment ->
                    launch {
                        // The request passes the For You tab page name, the experiment value, 50,
                        // 1 and false. cachedIn keeps the paging data in viewModelScope, so it can
                        // be collected again without being loaded again.
                        getUserRecommendProductsPagingUseCase.execute(
                            GetProductListingRecommendRequest(PlacementType.FOR_YOU_TAB.pageName, experiment, 50, 1, false),
                        )
                            .filterNotNull().cachedIn(viewModelScope)
                            .collect { products ->
                                recommendedProductUiState.update {
                                    // Null pages are already filtered out above, so each emission
                                    // becomes a Success holding that PagingData.
                                    RecommendedProductUiState.Success(products ?: PagingData.empty())
                                }
                            }
                    }
                }
        }
    }

    override fun fetchRecommendShop() {
        scope.launch {
            // A failure sets Error. Null results are filtered out, so the state stays as it was
            // until a non-null shop list arrives.
            getRecommendSellerUseCase.execute(Unit)
                .catch {
                    recommendedShopUiState.update {
                        RecommendedShopUiState.Error
                    }
                }
                .filterNotNull()
                .collect { shops ->
                    recommendedShopUiState.update {
                        RecommendedShopUiState.Success(
                            shops,
                        )
                    }
                }
        }
    }

    /**
     * The experiment value decides whether related products come from the category listing
     * or from the personalized "you may also like" source.
     */
    override fun fetchRelatedProductWithCategoryViewed(categoryId: String) {
        scope.launch {
            val name = FeatureExperiment.YouMayAlsoLikeForYouAwsPersonalizedReRanking()
            getFeatureExperimentUseCase.execute(name)
                .onCustomTrace(customTraceState)
                // falls back to the default experiment when it cannot be loaded
                .catch { emit(name.defaultValue) }
                .collect { experiment ->
                    featureYouMayAlsoLike = FeatureExperiment.YouMayAlsoLikeForYouAwsPersonalizedReRanking.from(experiment)
                    // For the category listing variant, the related products are up to 100
                    // products of that category. Any other variant asks the you may also like
                    // source for 30 products, using the For You tab placement.
                    if (featureYouMayAlsoLike == FeatureExperiment.YouMayAlsoLikeForYouAwsPersonalizedReRanking.Values.CATEGORY_PRODUCT_LISTING) {
                        getProductListingUseCase.execute(
                            GetProductListingRequest(
                                categoryId = categoryId,
                                page = 1,
                                limit = 100,
                            ),
                        )
                            .catch {
                                // Only the related products section goes to Error; the recently
                                // viewed category stays as fetchRecentlyCategoryViewed set it.
                                relatedProductWithCategoryUiState.update { RelatedProductWithCategoryUiState.Error }
                            }
                            .collect { page ->
                                val products = page?.items.orEmpty()
                                relatedProductWithCategoryUiState.update {
                                    // An empty or null page is treated like a failed request and
                                    // shown as Error.
                                    if (products.isEmpty()) {
                                        RelatedProductWithCategoryUiState.Error
                                    } else {
                                        RelatedProductWithCategoryUiState.Success(products)
                                    }
                                }
                            }
                    } else {
                        // subsubcatId receives the same category id that the listing branch sends
                        // as categoryId.
                        getYouMayAlsoLikeProductsUseCase.execute(
                            GetProductListingYouMayAlsoLikeRequest(
                                placement = PlacementType.FOR_YOU_TAB.pageName,
                                subsubcatId = categoryId,
                                page = 1,
                                limit = 30,
                            ),
                        )
                            .catch {
                                relatedProductWithCategoryUiState.update { RelatedProductWithCategoryUiState.Error }
                            }
                            .collect { page ->
                                val products = page?.items.orEmpty()
                                relatedProductWithCategoryUiState.update {
                                    // The same empty-page rule as the listing branch applies, so
                                    // both sources show Error with no products.
                                    if (products.isEmpty()) {
                                        RelatedProductWithCategoryUiState.Error
                                    } else {
                                        RelatedProductWithCategoryUiState.Success(products)
                                    }
                                }
                            }
                    }
                }
        }
    }

    override fun fetchRecentlyCategoryViewed() {
        scope.launch {
            getRecentlyCategoriesViewedUseCase.execute(Unit)
                .catch {
                    // A failure here marks both the category and the related product sections as
                    // Error, because the related products depend on this result.
                    recentlyCategoryViewedUiState.update {
                        RecentlyCategoryViewedUiState.Error
                    }
                    relatedProductWithCategoryUiState.update {
                        RelatedProductWithCategoryUiState.Error
                    }
                }
                .onCustomTrace(customTraceState)
                .onSuccess { categories ->
                    // The first category drives the related products
                    val checkCategory = categories?.items?.firstOrNull()
                    // category is overwritten on every result, and becomes null when the list is
                    // empty.
                    category = checkCategory
                    val categoryId = checkCategory?.id
                    // Error is chosen when the whole result is null, the list is empty, or the
                    // first category has no id. For example, a list whose first item has a null id
                    // fails even if later items have ids.
                    if (categories == null || categoryId == null) {
                        recentlyCategoryViewedUiState.update { RecentlyCategoryViewedUiState.Error }
                        relatedProductWithCategoryUiState.update { RelatedProductWithCategoryUiState.Error }
                    } else {
                        // Success shows the whole category result, but only the first category's
                        // id goes on to the related products fetch.
                        recentlyCategoryViewedUiState.update { RecentlyCategoryViewedUiState.Success(categories) }
                        fetchRelatedProductWithCategoryViewed(categoryId)
                    }
                }
        }
    }

    internal suspend fun fetchAfterSalesServices() {
        // Guests skip the fetch entirely, which leaves the state as it was: Hide, unless an
        // earlier call changed it.
        if (!appPreference.isGuestMode) {
            // Loading is set before the request. A failure returns the state to Hide rather than
            // Error.
            _afterSalesServicesUiState.update { AfterSalesServicesUiState.Loading }
            getAfterSalesServicesUseCase.execute(Unit)
                .catch {
                    _afterSalesServicesUiState.update { AfterSalesServicesUiState.Hide }
                }
                .onSuccess { services ->
                    _afterSalesServicesUiState.update { AfterSalesServicesUiState.Success(services?.items.toDefaultValue()) }
                }
        }
    }

    override fun sendEventProductImpressed(entryPoint: String, searchTerm: String, product: List<Pair<Int, String>>, feature: String) {
        // The request flow does its work on the io dispatcher passed in, and collect() with no
        // action only drives it to completion.
        viewModelScope.launch {
            // A failed impression event is dropped.
            sendProductImpressedEventUseCase(
                SendProductImpressedEventUseCase.Request(entryPoint, searchTerm, product, feature),
                coroutineDispatcherProvider.io,
            ).catch { }.collect()
        }
    }

    override fun updateContentCard(item: NotificationRequest) {
        scope.launch {
            // Run through onSuccess with an empty action, so only the request itself has an
            // effect; the impression and wishlist calls below work the same way.
            updateNotificationUseCase.execute(item)
                .onSuccess { }
        }
    }

    override fun updateImpression(item: NotificationRequest) {
        scope.launch {
            updateImpressionUseCase.execute(item)
                .onSuccess { }
        }
    }

    override fun makeFavoriteProduct(sku: String) {
        scope.launch {
            addWishlistProductUseCase.execute(sku)
                .onSuccess { }
        }
    }

    override fun removeFavoriteProduct(sku: String) {
        scope.launch {
            deleteWishlistProductUseCase.execute(sku)
                .onSuccess { }
        }
    }

    /**
     * When [sendHbdSeen] is set, the "For You" screen event is sent with whether an announcement was shown.
     */
    override fun fetchAnnouncementBanner(sendHbdSeen: Boolean) {
        scope.launch {
            // Guests get Error without a request and, when asked, a screen event with hbd_seen set
            // to false.
            if (!appPreference.isGuestMode) {
                // Updated by each collected value and read in onCompletion, so the screen event
                // reports whether the last emission held an announcement.
                var hbdSeen = false
                getAnnouncementBannerUseCase.execute(Unit)
                    .onStart {
                        // onStart sets Loading before the request begins.
                        forYouAnnouncementUiState.update { ForYouAnnouncementUiState.Loading }
                    }
                    .catch {
                        forYouAnnouncementUiState.update { ForYouAnnouncementUiState.Error }
                    }
                    .onCompletion {
                        // onCompletion comes after catch, so it runs once after success and once
                        // after a caught failure. After a failure hbdSeen stays false unless an
                        // earlier emission set it.
                        if (sendHbdSeen) {
                            sendScreen("For You", listOf(PROP_HBD_SEEN to hbdSeen))
                        }
                    }
                    .collect { announcement ->
                        hbdSeen = announcement != null
                        // A null announcement hides the banner, and a non-null one becomes
                        // Success.
                        forYouAnnouncementUiState.update { announcement?.let { ForYouAnnouncementUiState.Success(it) } ?: ForYouAnnouncementUiState.Hide }
                    }
            } else {
                forYouAnnouncementUiState.update { ForYouAnnouncementUiState.Error }
                if (sendHbdSeen) {
                    sendScreen("For You", listOf(PROP_HBD_SEEN to false))
                }
            }
        }
    }

    override fun updateAnnouncementBannerSeen(code: String) {
        scope.launch {
            // The banner is hidden only after the seen call emits. A failure is ignored and leaves
            // the announcement state unchanged.
            updateAnnouncementBannerSeenUseCase.execute(code)
                .catch { }
                .collect {
                    forYouAnnouncementUiState.update {
                        ForYouAnnouncementUiState.Hide
                    }
                }
        }
    }

    override fun getZalvaTorGPTBannerLocalExperiment() {
        viewModelScope.launch {
            // The local experiment is read by the ZalvaTorGPTBanner flag key with String as the
            // value type, and its value is kept in nocGPTBannerPlacementPosition.
            getLocalExperimentUseCase.execute<String>(FeatureFlag.ZalvaTorGPTBanner().key)
                .onSuccess { localExperiment ->
                    nocGPTBannerPlacementPosition = localExperiment.value
                }
        }
    }

    override fun eventBannerClicked(placement: String, index: Int, item: BrazeNotificationModel) {
        // Banner click and view events always carry the entry point For You Tab, whatever
        // placement the caller passes.
        send(
            sendBannerClickedEventUseCase.execute(
                SendBannerClickedEventUseCase.Request(
                    placement = placement,
                    index = index,
                    item = item,
                    entryPoint = "For You Tab",
                ),
            ),
        )
    }

    override fun eventBannerViewed(placement: String, index: Int, item: BrazeNotificationModel?) {
        // Unlike the click event, the viewed event accepts a null item and passes it on unchanged.
        send(
            sendBannerViewedEventUseCase.execute(
                SendBannerViewedEventUseCase.Request(
                    placement = placement,
                    index = index,
                    item = item,
                    entryPoint = "For You Tab",
                ),
            ),
        )
    }

    override fun eventCarouselViewed(
        analytics: AnalyticsModel?,
        sourceCarousel: String?,
        sourceCarouselPlacement: String?,
        recommendProductModelId: String?,
    ) {
        // The carousel request is built and handed to send directly, without launching a coroutine
        // here.
        send(
            sendCarouselViewedEventUseCase.execute(
                SendCarouselViewedEventRequest(
                    analytics = analytics,
                    sourceCarousel = sourceCarousel,
                    sourceCarouselPlacement = sourceCarouselPlacement,
                    recommendProductModelId = recommendProductModelId,
                ),
            ),
        )
    }

    override fun eventLifestyleClicked(lifestyleId: Int?, position: Int?) {
        // This and the move-to-top event call send from inside a coroutine launched on scope,
        // while the banner and carousel events call it directly.
        scope.launch {
            send(
                sendLifestyleClickedEventUseCase.execute(
                    SendLifestyleClickedEventRequest(lifestyleId, position),
                ),
            )
        }
    }

    override fun eventCarouselViewedRecommendForYou(
        analytics: AnalyticsModel?,
        sourceCarousel: String?,
        sourceCarouselPlacement: String?,
        recommendProductModelId: String?,
    ) {
        viewModelScope.launch {
            // Builds the same carousel request as a direct call to eventCarouselViewed, but does
            // so from viewModelScope.
            eventCarouselViewed(
                analytics = analytics,
                sourceCarousel = sourceCarousel,
                sourceCarouselPlacement = sourceCarouselPlacement,
                recommendProductModelId = recommendProductModelId,
            )
        }
    }

    override fun eventExperimentViewJustForYouNewRecommendationEngineBert(recommendationProductId: String?) {
        // The recommendation id is sent under recommendation_model_id and may be null.
        val properties: Map<String, String?> = mapOf("recommendation_model_id" to recommendationProductId)
        send(
            sendFeatureExperimentViewedEventUseCase.execute(
                SendExperimentViewedEventRequest(
                    feature = FeatureExperiment.JustForYouNewRecommendationEngineBert(),
                    properties = properties,
                ),
            ),
        )
    }

    override fun eventPersonalizedAdviceTabViewed() {
        // The event is sent only while the after-sales state is Success. With five services, it
        // lists the analytic category names of the first three.
        val data = (afterSalesServicesUiState.value as? AfterSalesServicesUiState.Success)?.data
        data?.let {
            sendEvent(
                "Carousel Viewed",
                listOf(
                    PROP_SOURCE_CAROUSEL to "personalizedAdvice",
                    PROP_SOURCE_CAROUSEL_PLACEMENT to "For You Tab",
                    PROP_PRODUCTS_CATEGORYS to it.take(3).map { item ->
                        item.categoryAnalyticName
                    },
                ),
            )
        }
    }

    override fun eventPersonalizedAdviceTabClicked(data: AfterSalesServiceModel) {
        // Each product property is a one-item list built from the clicked service, matching the
        // list form that the viewed event uses.
        sendEvent(
            "Advice Tips Clicked",
            listOf(
                PROP_SOURCE_CAROUSEL to "personalizedAdvice",
                PROP_SOURCE_CAROUSEL_PLACEMENT to "For You Tab",
                PROP_PRODUCTS_CATEGORYS to listOf(data.categoryAnalyticName),
                PROP_PRODUCTS_SKUS to listOf(data.productId),
                PROP_PRODUCTS_NAMES to listOf(data.title),
            ),
        )
    }

    override fun eventMoveToTopClicked(placement: String, scrollHeight: Double) {
        scope.launch {
            send(
                sendMoveToTopClickedEventUseCase.execute(
                    SendMoveToTopClickedEventRequest(
                        placement = placement,
                        scrollHeight = scrollHeight,
                    ),
                ),
            )
        }
    }

    override fun eventProductCategoryNavigationUsed(
        navigationType: String,
        navigationValue: String?,
        subSubCategoryId: String?,
        entryPoint: String,
    ) {
        // All four navigation values go into the request unchanged, including a null value or
        // subcategory id.
        send(
            sendProductCategoryNavigationUsedEventUseCase.execute(
                SendProductCategoryNavigationUsedEventRequest(
                    navigationType = navigationType,
                    navigationValue = navigationValue,
                    subSubCategoryId = subSubCategoryId,
                    entryPoint = entryPoint,
                ),
            ),
        )
    }

    override fun eventFirebasePromotion(notificationModel: BrazeNotificationModel, index: Int) {
        // Each call sends both view_promotion and select_promotion, with properties built from the
        // same card and index.
        sendFirebaseEvent(
            "view_promotion",
            NotificationViewProperties(notificationModel, index),
        )
        sendFirebaseEvent(
            "select_promotion",
            NotificationViewProperties(notificationModel, index),
        )
    }

    override fun eventAdsItemFocus(adIndex: Int, product: ProductListingUiModel) {
        // An ad counts as already seen when an entry matches both its id, after toDefaultValue,
        // and its impression trackers. The same product with different trackers is reported again.
        if (adsViewedList.firstOrNull { it.skuNumber == product.id.toDefaultValue() && it.impTrackers == product.impTrackers } == null) {
            // Products that are not promoted are neither recorded nor reported.
            if (product.isPromoted.toDefaultValue()) {
                adsViewedList
                    .add(
                        ProductAdsViewedModel(
                            product.id.toDefaultValue(),
                            product.impTrackers,
                        ),
                    )
                // The tile position is one-based, so adIndex 0 is reported as 1.
                sendEvent(
                    "Ads Viewed",
                    listOf(
                        PROP_ADS_PLACEMENT to "Shop Tab",
                        PROP_SKU_NUMBER to product.id,
                        PROP_PRODUCT_LISTING_TILE_POSITION to adIndex + 1,
                        PROP_IMP_TRACKERS to product.impTrackers,
                    ),
                )
            }
        }
    }

    override fun sendExperimentViewedEvent(experimentInfoProperties: ExperimentInfoProperties) {
        // As with the impression event, the request is built with the io dispatcher and passed
        // through send inside viewModelScope.
        viewModelScope.launch {
            send(
                sendExperimentViewedEventUseCase.invoke(
                    experimentInfoProperties,
                    coroutineDispatcherProvider.io,
                ),
            )
        }
    }

    override fun cancelCustomTraceTracking() {
        // Cancels the trace that was started in init and fed by the onCustomTrace calls above.
        customTraceState.cancel()
    }

    override fun setCustomTraceTrackingItemSuccess() {
        customTraceState.setTrackingItemSuccess()
    }

    override fun screenForYouScreen() {
        // Sends the screen event without the hbd_seen property, unlike the screen event sent by
        // fetchAnnouncementBanner.
        sendScreen("For You")
    }

    override fun fetchABAfterSalesServices() {
        viewModelScope.launch {
            // Reads the personalized advice experiment in viewModelScope and reports into the same
            // trace as the other fetches.
            getFeatureExperimentUseCase.execute(FeatureExperiment.PersonalizedAdviceForYouTab())
                .onCustomTrace(customTraceState)
                .onSuccess {
                    // Only the show variant fetches the services: fetchAfterSalesServices switches
                    // the state to Loading, then to Success or Hide. Any other variant hides them.
                    if (it == FeatureExperiment.PersonalizedAdviceForYouTab.Values.SHOW_PERSONALIZED_ADVICE.value) {
                        // fetchAfterSalesServices is a suspend function, so its own collection
                        // finishes before this action returns.
                        fetchAfterSalesServices()
                    } else {
                        _afterSalesServicesUiState.update { AfterSalesServicesUiState.Hide }
                    }
                }
        }
    }

    // The property keys used by the events built here with sendEvent and sendScreen. They are sent
    // as written, so changing a value changes the analytics property name.
    companion object {
        private const val PROP_SOURCE_CAROUSEL = "source_carousel"
        private const val PROP_SOURCE_CAROUSEL_PLACEMENT = "source_carousel_placement"
        private const val PROP_PRODUCTS_CATEGORYS = "products_categorys"
        private const val PROP_PRODUCTS_SKUS = "products_skus"
        private const val PROP_PRODUCTS_NAMES = "products_names"
        private const val PROP_HBD_SEEN = "hbd_seen"
        private const val PROP_ADS_PLACEMENT = "ads_placement"
        private const val PROP_SKU_NUMBER = "sku_number"
        private const val PROP_PRODUCT_LISTING_TILE_POSITION = "product_listing_tile_position"
        private const val PROP_IMP_TRACKERS = "imp_trackers"
    }
}
