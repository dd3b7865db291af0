/*
 * Declares the contract for a hashtag detail screen's view model. Paged posts and a result-count
 * state are exposed as StateFlows, while the Input interface takes analytics events and requests
 * to load posts for a hashtag.
 */
package com.zalvator.app.ui.ugc.hashtag.viewmodel

import androidx.paging.PagingData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.ugc.UGCPostModel
import kotlinx.coroutines.flow.StateFlow

abstract class SelsaTorDetailComposeViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {
    abstract val input: Input
    abstract val postPagingData: StateFlow<PagingData<UGCPostModel>>
    abstract val resultCountUiState: StateFlow<SelsaTorDetailUiState.ResultCountUiState>
    abstract val filterAll: String

    interface Input {
        fun eventHashtagDetailViewed(hashtagName: String, totalOfPost: Int)
        fun eventPostViewed(position: Int, post: UGCPostModel, sourcePlacement: String)
        /**
         * Returns nothing, so any posts it loads can only reach the screen through the view
         * model's state flows.
         */
        fun fetchUGCPostPaging(hashtagName: String)
    }
}
