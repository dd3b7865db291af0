/*
 * Declares the abstract contract a video screen's view model must meet. The screen observes three
 * LiveData streams for error, skeleton-loading and video-list state. It sends every request
 * through input: fetches, refreshes, reactions, share links and analytics events. Implementations
 * decide how each input call changes those streams.
 */
package com.zalvator.app.ui.idea.video.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.idea.action.ActionPlacementType
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.idea.content.IdeaVideoModel

abstract class IdeaVideoDetailViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
) : BaseViewModel(postTrackAnalyticsUseCase) {

    abstract val input: Input

    abstract val showErrorView: LiveData<Boolean>

    abstract val showSkeletonLoading: LiveData<Boolean>

    abstract val feedVideos: LiveData<List<IdeaVideoModel>>

    interface Input {

        // isFirstLoad lets an implementation treat the initial load apart from later pages and
        // retries.
        fun fetchIdeaVideos(isFirstLoad: Boolean)

        fun refreshIdeaVideos()

        fun fetchIdeaVideo(videoId: String)

        fun setIdeaVideos(ideaVideos: List<IdeaVideoModel>)

        fun reactionIdeaVideo(
            videoId: String,
            like: Boolean,
            actionPlacementType: ActionPlacementType,
            entryPoint: String
        )

        // The link is returned as LiveData, so it arrives asynchronously rather than as a direct
        // value.
        fun getDeepLinkForShare(position: Int): LiveData<String>

        fun eventPostDetailViewed(position: Int, ideaVideo: IdeaVideoModel, videoLength: Int?)

        fun eventPostShared(position: Int)

        // entryPoint defaults to null, so callers without a source screen can leave it out.
        fun eventVideoPostViewed(
            position: Int,
            ideaVideo: IdeaVideoModel,
            videoLength: Int?,
            playLength: Int?,
            entryPoint: String? = null
        )

        fun eventLikedVideoPost(
            videoId: String,
            actionPlacementType: ActionPlacementType,
            entryPoint: String
        )
    }
}
