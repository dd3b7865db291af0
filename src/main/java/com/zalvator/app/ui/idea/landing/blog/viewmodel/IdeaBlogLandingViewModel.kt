/*
 * Declares what the blog landing screen can use: an input object for starting loads and sending
 * analytics, and read-only LiveData streams for hashtags, paged blog entries and a loading flag.
 */
package com.zalvator.app.ui.idea.landing.blog.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.PagingData

import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.idea.content.IdeaBlogModel
import com.zalvator.model.model.idea.content.IdeaHashTagModel

abstract class IdeaBlogLandingViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase
) : BaseViewModel(postTrackAnalyticsUseCase) {

    /**
     * Returns a [IdeaBlogLandingViewModel.Input] object.
     */
    abstract val input: Input

    abstract val hashtags: LiveData<List<IdeaHashTagModel>>
    abstract val feedContents: LiveData<PagingData<IdeaBlogModel>>
    abstract val feedLoading: LiveData<Boolean>

    /**
     * Commands return nothing; their results arrive only through the LiveData fields above.
     */
    interface Input {
        fun fetchBlogHashtags()
        fun fetchBlogs(hashtag: IdeaHashTagModel?)
        fun eventUGCPostFilter(hashtagName: String?)
    }
}
