/*
 * Declares what the campaign screen needs from its view model: paged products with an Int paired
 * to each, flash-sale carousel state, and commands through Input.
 */
package com.zalvator.app.ui.product.campaign

import androidx.paging.PagingData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.flow.StateFlow

abstract class ProductListingCampaignViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
) : BaseViewModel(postTrackAnalyticsUseCase) {

    abstract val productListPagingData: StateFlow<PagingData<Pair<Int, ProductModel>>>

    abstract val flashSaleCarouselUiState: StateFlow<FlashSaleCarouselUiState>

    abstract val input: Input

    /**
     * Commands the activity issues on lifecycle events; cancelCountDownTimerJob is paired with a
     * later fetchFlashSaleCampaign.
     */
    interface Input {
        fun fetchFlashSaleCampaign()
        fun addPageEntryPoint(pageDetail: PageDetail)
        fun cancelCountDownTimerJob()
    }
}
