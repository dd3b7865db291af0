/*
 * Declares the contract a post landing screen's view model must fulfil: callers make requests
 * through input, and results come back as observable LiveData for styles, rooms, trending hashtags
 * and a paged feed. The analytics use case is only passed through to BaseViewModel.
 */
package com.zalvator.app.ui.idea.landing.post.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.category.StyleModel
import com.zalvator.model.model.idea.content.IdeaFeedContentModel
import com.zalvator.model.model.idea.content.IdeaHashTagModel

abstract class IdeaPostLandingViewModel(postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase) : BaseViewModel(postTrackAnalyticsUseCase) {

    interface Input {
        fun fetchStyles()

        fun fetchRooms()

        fun fetchTrendingHashtags()

        /**
         * Every filter is optional. Called with no arguments, it asks for the feed with no room,
         * style, hashtag or filter type, and without video.
         */
        fun fetchFeed(
            room: RoomModel? = null,
            style: StyleModel? = null,
            hashtag: IdeaHashTagModel? = null,
            includeVideo: Boolean = false,
            filterType: String? = null
        )

        fun eventUGCPostFilter(
            room: RoomModel? = null,
            style: StyleModel? = null,
            hashtag: IdeaHashTagModel? = null,
            filterType: String? = null
        )
    }

    abstract val input: Input

    // Output
    abstract val styles: LiveData<List<StyleModel>>

    abstract val rooms: LiveData<List<RoomModel>>

    abstract val hashtags: LiveData<List<IdeaHashTagModel>>

    abstract val feedContents: LiveData<PagingData<IdeaFeedContentModel>>

    abstract val feedLoading: LiveData<Boolean>
}
