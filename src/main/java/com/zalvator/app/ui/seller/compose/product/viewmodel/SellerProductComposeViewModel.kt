/*
 * Defines what the seller product screen reads and calls: three state flows (a paged product
 * listing and two carousels in SellerCarouselUiState form) and an Input interface. Through Input
 * the UI starts fetches by seller id, reports page entry, experiment and carousel views, and asks
 * for a refresh.
 */
package com.zalvator.app.ui.seller.compose.product.viewmodel

import androidx.paging.PagingData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.data.util.featuresetting.data.Feature
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.product.analytics.AnalyticsModel
import com.zalvator.model.model.product.listing.ProductListing
import kotlinx.coroutines.flow.StateFlow

abstract class SellerProductComposeViewModel : BaseViewModel() {

    abstract val productListPagingData: StateFlow<PagingData<ProductListing>>

    abstract val experimentProducts: StateFlow<SellerCarouselUiState>

    abstract val recommendProducts: StateFlow<SellerCarouselUiState>

    abstract val input: Input

    interface Input {
        fun fetchProductListing(sellerId: String)

        fun fetchRecommendProductListingV2(sellerId: String)

        fun fetchABSellerCarouselProductListing(sellerId: String)

        fun addPageEntryPoint(pageDetail: PageDetail)

        fun fetchRecommendProductListing(sellerId: String)

        fun eventExperimentViewed(feature: Feature<*>)

        /**
         * Every parameter defaults to null, so callers pass only the analytics fields they have.
         */
        fun eventCarouselViewed(
            analytics: AnalyticsModel? = null,
            sourceCarousel: String? = null,
            sourceCarouselPlacement: String? = null,
            recommendProductModelId: String? = null
        )

        fun refreshData()
    }
}
