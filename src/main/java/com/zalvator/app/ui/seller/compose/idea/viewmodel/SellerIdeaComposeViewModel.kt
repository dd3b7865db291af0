/*
 * Declares what a seller idea screen relies on: a state flow of paged idea content to observe,
 * plus an Input set of calls that load, refresh and report views to analytics.
 */
package com.zalvator.app.ui.seller.compose.idea.viewmodel

import androidx.paging.PagingData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.model.model.idea.content.IdeaFeedContentModel
import com.zalvator.model.model.seller.SellerProfileModel
import kotlinx.coroutines.flow.StateFlow

abstract class SellerIdeaComposeViewModel : BaseViewModel() {
    interface Input {
        fun fetchIdeaPostFromSeller()
        fun refreshData()
        fun eventPostViewed(position: Int, model: IdeaFeedContentModel, entryPoint: String)
        fun eventSellerProfileIdeaViewed(
            sellerProfile: SellerProfileModel?,
            postSize: Int?,
        )
    }

    /**
     * Callers observe this flow for the current page data.
     */
    abstract fun getIdeaPaging(): StateFlow<PagingData<IdeaFeedContentModel>>
    /**
     * Lets callers reach the action calls apart from the observed state.
     */
    abstract fun getInput(): Input
}
