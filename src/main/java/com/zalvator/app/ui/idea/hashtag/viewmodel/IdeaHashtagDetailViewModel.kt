/*
 * Declares what a hashtag detail screen observes: paged feed posts, hashtag info and follow
 * status, plus an Input that holds its actions. The analytics use case is only forwarded to the
 * base class.
 */
package com.zalvator.app.ui.idea.hashtag.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.idea.content.IdeaFeedContentModel
import com.zalvator.model.model.idea.content.IdeaHashTagModel

abstract class IdeaHashtagDetailViewModel(postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase) : BaseViewModel(postTrackAnalyticsUseCase) {
    abstract val input: Input
    abstract val feedContents: LiveData<PagingData<IdeaFeedContentModel>>
    abstract val hashTagInfo: LiveData<IdeaHashTagModel>
    abstract val isFollowing: LiveData<Boolean>
}
