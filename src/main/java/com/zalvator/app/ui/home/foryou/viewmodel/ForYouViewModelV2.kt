/*
 * Declares, without implementing, what a For You home screen view model must offer. The nested
 * Input interface gathers the calls the screen makes: section fetches, initialize and refresh,
 * analytics events, banner and content-card updates and wishlist changes. The abstract properties
 * expose each section's state as a StateFlow, plus a SharedFlow of Long signals for refreshes. A
 * subclass supplies these flows and an Input object, and the screen sends its calls through input
 * and collects the flows.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.data.data.remote.notification.NotificationRequest
import com.zalvator.data.util.analytics.ExperimentInfoProperties
import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.category.RecentlyCategoryModel
import com.zalvator.model.model.lifestyle.LifestyleModel
import com.zalvator.model.model.maintenance.tips.AfterSalesServiceModel
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.product.ProductListingUiModel
import com.zalvator.model.model.product.analytics.AnalyticsModel
import com.zalvator.model.model.product.analytics.ProductAdsViewedModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The analytics use case is passed straight to BaseViewModel; this class keeps no reference of its
 * own to it.
 */
abstract class ForYouViewModelV2(postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase) :
    BaseViewModel(
        postTrackAnalyticsUseCase
    ) {

    /**
     * No method here returns a value, so the results of fetches can reach the screen only through
     * the flows declared on the outer class.
     */
    interface Input {
        fun eventLifestyleClicked(lifestyleId: Int?, position: Int?)
        fun eventMoveToTopClicked(placement: String, scrollHeight: Double)
        fun eventProductCategoryNavigationUsed(
            navigationType: String,
            navigationValue: String?,
            subSubCategoryId: String?,
            entryPoint: String
        )

        fun eventBannerClicked(placement: String, index: Int, item: BrazeNotificationModel)
        fun eventPersonalizedAdviceTabClicked(data: AfterSalesServiceModel)
        fun eventPersonalizedAdviceTabViewed()
        fun screenForYouScreen()
        fun getZalvaTorGPTBannerLocalExperiment()
        fun fetchABAfterSalesServices()
        fun fetchAnnouncementBanner(sendScreenEvent: Boolean)
        fun fetchLifestyle()

        /**
         * Takes zero or more notification types, which arrive as an array, so one call can ask for
         * several types at once.
         */
        fun fetchNotificationByType(vararg types: BrazeNotificationModel.Type)
        fun fetchRecentlyCategoryViewed()
        fun fetchRecentlyViewed()
        fun fetchRecommendProduct()

        fun fetchRecommendShop()
        fun fetchRelatedProductWithCategoryViewed(categoryId: String)
        fun fetchSuggestedByLifestyle(lifestyleId: Int)
        /**
         * This is nullable while the name beside it is a non-null String, so an implementation
         * must still give a name when no lifestyle is suggested.
         */
        val suggestedLifestyle: LifestyleModel?
        val suggestedLifestyleName: String
        fun initialize(isFirstLoaded: Boolean)
        fun refreshData()
        /**
         * All four parameters default to null, so callers pass only what they have. Kotlin does
         * not let an override restate these defaults, so implementations inherit them, and the
         * same holds for eventCarouselViewed.
         */
        fun eventCarouselViewedRecommendForYou(
            analytics: AnalyticsModel? = null,
            sourceCarousel: String? = null,
            sourceCarouselPlacement: String? = null,
            recommendProductModelId: String? = null
        )

        fun sendExperimentViewedEvent(
            experimentInfoProperties: ExperimentInfoProperties
        )

        fun eventExperimentViewJustForYouNewRecommendationEngineBert(
            recommendationProductId: String?
        )

        fun eventAdsItemFocus(adIndex: Int, product: ProductListingUiModel)

        fun eventCarouselViewed(
            analytics: AnalyticsModel? = null,
            sourceCarousel: String? = null,
            sourceCarouselPlacement: String? = null,
            recommendProductModelId: String? = null
        )

        fun eventFirebasePromotion(
            notificationModel: BrazeNotificationModel, index: Int
        )

        fun eventBannerViewed(placement: String, index: Int, item: BrazeNotificationModel?)

        fun cancelCustomTraceTracking()

        fun setCustomTraceTrackingItemSuccess()

        fun updateContentCard(item: NotificationRequest)
        fun updateImpression(item: NotificationRequest)
        fun sendEventProductImpressed(
            entryPoint: String,
            searchTerm: String,
            product: List<Pair<Int, String>>,
            feature: String
        )

        fun updateAnnouncementBannerSeen(code: String)

        /** The heart on a product tile: puts the product with this SKU in the user's wishlist. */
        fun makeFavoriteProduct(sku: String)

        /** The heart tapped again: takes the product with this SKU out of the user's wishlist. */
        fun removeFavoriteProduct(sku: String)
    }

    /**
     * A plain List rather than a flow, so a reader sees its contents only at the moment of reading
     * and gets no notice when they change.
     */
    abstract val adsViewedList: List<ProductAdsViewedModel>

    abstract val afterSalesServicesUiState: StateFlow<AfterSalesServicesUiState>

    abstract val category: RecentlyCategoryModel?

    abstract val bannerUiState: StateFlow<BannerUiState>

    abstract val forYouAnnouncementUiState: StateFlow<ForYouAnnouncementUiState>

    abstract val forYouSectionUiState: StateFlow<ForYouSectionUiState>

    /**
     * A plain value rather than a flow, so the screen reads it directly with no subscription.
     */
    abstract val featureYouMayAlsoLike: FeatureExperiment.YouMayAlsoLikeForYouAwsPersonalizedReRanking.Values

    /**
     * The only mutable property on the class, so code outside the subclass can also set it.
     */
    abstract var nocGPTBannerPlacementPosition: String?

    abstract val input: Input

    abstract val lifestyleListingUiState: StateFlow<LifestyleListingUiState>

    abstract val recentlyCategoryViewedUiState: StateFlow<RecentlyCategoryViewedUiState>

    abstract val recentlyProductViewedUiState: StateFlow<RecentlyProductViewedUiState>

    abstract val recommendedProductUiState: StateFlow<RecommendedProductUiState>

    abstract val suggestedByLifestyleUiState: StateFlow<SuggestedByLifestyleUiState>

    abstract val recommendedShopUiState: StateFlow<RecommendedShopUiState>

    abstract val relatedProductWithCategoryUiState: StateFlow<RelatedProductWithCategoryUiState>

    /**
     * A StateFlow always holds a current value, but this SharedFlow holds one only if its replay
     * setting keeps it. Without replay, collectors see only the emissions made after they
     * subscribe.
     */
    abstract val refreshData: SharedFlow<Long>

}
