/*
 * Declares what a concrete For You view model must provide, without logic of its own: LiveData and
 * StateFlow outputs that the view observes, and an Input interface through which the view starts
 * loading, refreshing and analytics events. The analytics use case is only passed on to
 * BaseViewModel. The view calls Input members and reads the outputs, and implementations decide
 * how each call changes them.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRecommendRequest
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.imagestoriesview.DalsaTixInteraction
import com.zalvator.model.model.category.CategoryModel
import com.zalvator.model.model.idea.content.HighlightIdeaPostModel
import com.zalvator.model.model.idea.content.IdeaVideoModel
import com.zalvator.model.model.maintenance.tips.AfterSalesServiceModel
import com.zalvator.model.model.product.ProductListingUiModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.analytics.AnalyticsModel
import com.zalvator.model.model.product.analytics.ProductAdsViewedModel
import kotlinx.coroutines.flow.StateFlow

/**
 * [ForYouViewModel] is the abstraction responsible for handling and containing
 * the business logic for the For You section of the home screen
 */
abstract class ForYouViewModel(postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase) :
    BaseViewModel(postTrackAnalyticsUseCase) {

    /**
     * Read-only here; the view replaces it through Input.setAdsViewedList instead of assigning it.
     */
    abstract val adsViewedList: List<ProductAdsViewedModel>
    /** Object to store product analytics data for recommendation */
    abstract var recommendProductAnalytics: AnalyticsModel?

    /** Actions and analytics events of this view model */
    abstract val input: Input

    /** Data to be consumed by the view */
    abstract val recommendIdeaVideos: LiveData<Pair<Boolean, List<IdeaVideoModel>>>
    abstract val highlightIdeaPosts: LiveData<List<HighlightIdeaPostModel>>
    abstract val personalCategories: LiveData<List<CategoryModel>>
    abstract val justForYouProducts: LiveData<List<ProductModel>>
    abstract val showSkeletonLoading: LiveData<Boolean>
    /**
     * Carries no data; each Unit emission is only a signal for observers to reload.
     */
    abstract val refreshData: LiveData<Unit>

    /**
     * A StateFlow always has a value, so implementations must give an initial state, such as
     * Loading.
     */
    abstract val forYouAnnouncementUiState: StateFlow<ForYouAnnouncementUiState>
    abstract val afterSalesServicesUiState: StateFlow<AfterSalesServicesUiState>

    interface Input {
        fun initialize(isFirstLoaded: Boolean)
        fun eventPersonalizedAdviceTabViewed()
        fun refreshData()
        fun eventIdeaHighlightViewed(currentHighlightPost: HighlightIdeaPostModel)
        fun eventAdsItemFocus(adIndex: Int, product: ProductListingUiModel)
        fun setAdsViewedList(adsViewedList: List<ProductAdsViewedModel>)
        // The flag lets a caller reload the banner without sending a screen event.
        fun fetchAnnouncementBanner(sendScreenEvent: Boolean)
        val justForYouRequestBody: GetProductListingRecommendRequest?
        fun eventViewItemList(name: String, items: List<ProductModel>)
        fun screenForYouScreen()
        fun updateAnnouncementBannerSeen(code: String)
        fun eventHomecareBannerClicked()
        fun eventHomecareBannerViewed()
        fun eventPersonalizedAdviceTabClicked(data: AfterSalesServiceModel)
        fun eventIdeaHighlightChanged(model: DalsaTixInteraction.PostChanged)

        // With the defaults, callers may pass only the video and leave position and direction
        // null.
        fun eventVideoHighlightChanged(
            ideaVideo: IdeaVideoModel,
            position: Int? = null,
            direction: String? = null
        )

        // The lengths may be null, so implementations must handle a video whose length or play
        // time is unknown.
        fun eventVideoPostViewed(
            position: Int,
            ideaVideo: IdeaVideoModel,
            videoLength: Int?,
            playLength: Int?,
            sourcePostPlacement: String?,
            entryPoint: String?
        )

        // The only suspend member, so callers must run it inside a coroutine, unlike the other
        // Input calls.
        suspend fun fetchRecommendIdeaVideoFlow()
    }
}
