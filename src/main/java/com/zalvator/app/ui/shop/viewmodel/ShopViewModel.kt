/*
 * Declares the Shop tab's view model contract in two halves. The first half is read-only streams
 * that the screen observes, one per section: rooms, categories, trending products, paged
 * recommendations, the flash-sale carousel state and its countdown. The second half is an Input
 * interface of commands that start loads and report analytics. The screen calls a fetch through
 * input and then receives the result on the matching stream. Several nullable properties are set
 * only once a load has answered, so readers must handle null before that.
 */
package com.zalvator.app.ui.shop.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.shop.model.CountDownTimeUiModel
import com.zalvator.data.data.remote.product.listing.product.GetInternalProductListingRequest
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.campaign.CampaignsCarouselModel
import com.zalvator.model.model.category.CategoryModel
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.analytics.AnalyticsModel
import com.zalvator.model.model.product.common.PaginationModel
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.data.util.featuresetting.data.Feature
import kotlinx.coroutines.flow.StateFlow

/**
 * The Shop tab: rooms, categories, the flash sale, trending (popular) products and the products
 * recommended for the user, with the tab's analytics events.
 */
abstract class ShopViewModel(postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase) :
    BaseViewModel(postTrackAnalyticsUseCase) {

    /**
     * Commands go through this object rather than the view model itself; the implementation
     * returns itself here.
     */
    abstract val input: Input

    abstract val rooms: LiveData<List<RoomModel>>
    abstract val categories: LiveData<List<CategoryModel>>
    abstract val popularProducts: LiveData<PaginationModel<ProductModel>>
    abstract val recommendProducts: LiveData<PagingData<ProductListing>>
    /**
     * The flash-sale state is a StateFlow, so it always has a current value, unlike the LiveData
     * streams beside it, which hold nothing until their first post.
     */
    abstract val campaignProductListingUiState: StateFlow<CampaignProductListingUiState>
    /**
     * Ticks of the flash-sale timer; a final value with the component flag off marks that the sale
     * has ended.
     */
    abstract val countDownTimeUiModel: LiveData<CountDownTimeUiModel>
    /** Emits when the tab asks its page to load again. */
    abstract val refreshData: LiveData<Unit>

    /** The flash sale shown, null until it has loaded. */
    abstract val campaignsCarouselModel: CampaignsCarouselModel?
    /** Analytics of the first recommended product, sent with the carousel viewed event. */
    abstract var recommendProductAnalytics: AnalyticsModel?
    abstract val popularProductModelId: String?

    interface Input {
        /** The request of the trending products, null until they have loaded. */
        val popularProductBody: GetInternalProductListingRequest?
        fun refreshData()
        fun fetchRooms()
        fun fetchCategories()
        fun fetchPopularProducts()
        fun fetchRecommendProducts()
        fun fetchFlashSaleCampaign()
        // Stops the flash-sale ticks only; the carousel state is left unchanged by this call.
        fun cancelCountDownTimerJob()
        fun setCustomTraceTrackingItemSuccess()
        fun eventBannerViewed(creativeName: String, creativeSlot: Int, model: BrazeNotificationModel?, bundle: String)
        fun eventBannerClicked(creativeName: String, creativeSlot: Int, model: BrazeNotificationModel?, bundle: String)
        // The defaults let callers send only a title and an origin; isCampaign adds the loaded
        // flash sale's tag id.
        fun eventCarouselViewed(
            analytics: AnalyticsModel? = null,
            title: String,
            origin: String,
            recommendationId: String? = null,
            isCampaign: Boolean = false,
        )
        fun eventCarouselSeeMoreClicked()
        fun eventExperimentViewed(feature: Feature<*>)
        fun eventShopByRoomViewed(roomName: String?, origin: String)
        fun eventProductCategoryNavigationUsed(
            navigationType: String,
            navigationValue: String?,
            subSubCategoryId: String?,
            entryPoint: String,
        )
        fun eventViewItemList(eventType: String, products: List<ProductModel>)
        fun sendEventProductImpressed(
            listName: String,
            listId: String,
            productIdImpressions: List<Pair<Int, String>>,
            recoSection: String,
        )
        fun eventAdsItemFocus(position: Int, item: ProductModel)
    }
}
