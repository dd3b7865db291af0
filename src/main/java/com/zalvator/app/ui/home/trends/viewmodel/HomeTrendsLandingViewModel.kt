/*
 * Declares the view model contract for the home trends landing screen. The screen observes feed,
 * UGC, hashtag, banner and flag data as LiveData, and triggers fetches and analytics events
 * through the object returned by getInput. Subclasses supply all of these implementations.
 */
package com.zalvator.app.ui.home.trends.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.home.trends.model.ZalvaTorGPTBannerUiModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.idea.content.IdeaFeedContentModel
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.model.model.ugc.UGCPostModel
import com.zalvator.model.model.ugc.UGCRecommendedHashtagModel
import com.zalvator.model.model.ugc.UGCUserModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The analytics use case is only forwarded to BaseViewModel.
 */
abstract class HomeTrendsLandingViewModel(postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase) :
    BaseViewModel(postTrackAnalyticsUseCase) {
    /**
     * The feed is offered both as paged data and as a plain list.
     */
    abstract fun getFeedPagingContents(): LiveData<PagingData<IdeaFeedContentModel>>
    abstract fun getFeedContents(): LiveData<List<IdeaFeedContentModel>>
    abstract fun getUgcPosts(): LiveData<List<UGCPostModel>>
    abstract fun getTrendingHashtags(): LiveData<List<IdeaHashTagModel>>
    abstract fun getUgcUser(): LiveData<UGCUserModel>
    abstract fun getUgcRecommendHashtags(): LiveData<List<UGCRecommendedHashtagModel>>
    /**
     * The first value is nullable, so posts may arrive without a highlighted hashtag.
     */
    abstract fun getHighlightHashtagWithPosts(): LiveData<Pair<IdeaHashTagModel?, List<IdeaFeedContentModel>>>
    /**
     * A null value is allowed for the banner.
     */
    abstract fun getZalvatorGPTBanner(): LiveData<ZalvaTorGPTBannerUiModel?>
    abstract fun isSelsaTorError(): LiveData<Boolean>
    abstract fun isSearchMiddlePlacement(): LiveData<Boolean>
    abstract fun getInput(): Input

    interface Input {
        fun fetchABSearchPosition()
        fun fetchTopFeed()
        fun fetchBottomFeed()
        /**
         * hashtagName may be null here and in eventUGCPostFilter.
         */
        fun fetchUGCPost(hashtagName: String?)
        fun fetchTrendingHashtags()
        fun fetchUGCUser()
        fun fetchUGCRecommendHashtags()
        fun fetchHighlightHashtags()
        fun eventUGCPostFilter(hashtagName: String?)
        fun eventBlogListingPageOpened()
        fun eventIdeaListingPageOpened()
        /**
         * position and sourcePlacement record where the viewed post appeared.
         */
        fun sendEventPostViewed( position: Int, post: UGCPostModel, sourcePlacement: String)
        fun getZalvaTorGPTBanner()
        /**
         * A suspend function whose nullable result means callers must handle a missing flow as
         * well as a null banner inside it.
         */
        suspend fun getZalvaTorGPTBannerAsState(): StateFlow<ZalvaTorGPTBannerUiModel?>?
        fun updateAuthZalvatorGPTBanner(isAuth: Boolean)
    }
}
