/*
 * Declares the contract for a post listing view model. Recommended hashtags and paged posts are
 * exposed as StateFlows. The Input interface lets the screen load hashtags and posts, with or
 * without a hashtag, select a hashtag, and report post views and filter use as events.
 */
package com.zalvator.app.ui.ugc.listing.viewmodel

import androidx.paging.PagingData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.ugc.UGCPostModel
import com.zalvator.model.model.ugc.UGCUserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class UGCPostListingComposeViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {
    abstract val input: Input
    abstract val recommendedHashtagUiState: StateFlow<RecommendedHashtagUiState>
    abstract val postPagingData: StateFlow<PagingData<UGCPostModel>>
    abstract val filterAll: String

    interface Input {
        fun eventPostViewed(position: Int, post: UGCPostModel, sourcePlacement: String)
        /**
         * This is the only input that returns a Flow, so the caller must collect it, and the
         * emitted user may be null.
         */
        fun fetchUGCUser(): Flow<UGCUserModel?>
        fun fetchUGCRecommendHashtags()
        fun fetchUGCPostPaging(hashtagName: String)
        fun fetchUGCPostPaging()
        fun selectHashtag(hashtag: String)
        fun eventUGCPostFilter(hashtagName: String)
    }
}
