/*
 * Backs a video detail screen that keeps an ordered list of idea videos in LiveData, sends
 * analytics events and builds share links. The list is filled by loading one video, loading
 * recommended videos and appending them, refreshing it with recommended videos, or setting it
 * directly. Positions given to getDeepLinkForShare and eventPostShared are indexes into that same
 * list, so they stay valid only while it keeps its order. Analytics go through the inherited
 * sendEvent, and like states are also written into a map held by IdeaViewModelImpl.
 */
package com.zalvator.app.ui.idea.video.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.deeplink.DeepLinkPath
import com.zalvator.app.ui.deeplink.IdeaPath
import com.zalvator.app.ui.deeplink.createDeepLinkPathForShare
import com.zalvator.app.ui.idea.action.ActionPlacementType
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModelImpl
import com.zalvator.data.data.remote.tools.GenerateAppsFlyerShareLinkRequest
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.feed.GetIdeaVideoUseCase
import com.zalvator.domain.usecase.feed.GetRecommendIdeaVideosUseCase
import com.zalvator.domain.usecase.tools.GetAppsFlyerShareLinkUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaVideoModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Implements its own Input interface, so input returns this object.
 */
class IdeaDetailVideoViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val ideaVideoUseCase: GetIdeaVideoUseCase,
    private val recommendIdeaVideosUseCase: GetRecommendIdeaVideosUseCase,
    private val appPreference: AppPreference,
    private val localizedResources: LocalizedResources,
    private val appsFlyerShareLinkUseCase: GetAppsFlyerShareLinkUseCase
) : IdeaVideoDetailViewModel(postTrackAnalyticsUseCase), IdeaVideoDetailViewModel.Input {

    /**
     * The displayed videos in screen order: one fetch may replace the list and another may append
     * to it.
     */
    private val _feedVideos = MutableLiveData<List<IdeaVideoModel>>()
    override val feedVideos: LiveData<List<IdeaVideoModel>> = _feedVideos

    private val _showErrorView = SingleLiveEvent<Boolean>()
    override val showErrorView: LiveData<Boolean> = _showErrorView

    /**
     * Set to true only when fetchIdeaVideos is asked to show loading, and set back to false when a
     * recommended-videos flow completes.
     */
    private val _showSkeletonLoading = SingleLiveEvent<Boolean>()
    override val showSkeletonLoading: LiveData<Boolean> = _showSkeletonLoading

    override val input: Input
        get() = this

    override fun reactionIdeaVideo(
        videoId: String,
        like: Boolean,
        actionPlacementType: ActionPlacementType,
        entryPoint: String
    ) {
        // Stores both likes and unlikes in the map shared with IdeaViewModelImpl, keyed by video
        // id, but only a like sends an analytics event.
        IdeaViewModelImpl.cacheIdeaVideoLike[videoId] = like
        if (like) {
            eventLikedVideoPost(videoId, actionPlacementType, entryPoint)
        }
    }

    override fun eventVideoPostViewed(
        position: Int,
        ideaVideo: IdeaVideoModel,
        videoLength: Int?,
        playLength: Int?,
        entryPoint: String?
    ) {
        // Null lengths are replaced through toDefaultValue, and the list position is turned into a
        // tile position by AnalyticsEventHelper.
        sendEvent(
            "Video Post Viewed",
            listOf(
                "post_id" to ideaVideo.id,
                "source_post_placement" to "Post Detail Page",
                "video_length" to videoLength.toDefaultValue(),
                "play_length" to playLength.toDefaultValue(),
                "video_content" to ideaVideo.caption,
                "entry_point" to entryPoint,
                "post_listing_tile_position" to AnalyticsEventHelper.getTilePosition(position)
            )
        )
    }

    override fun eventLikedVideoPost(
        videoId: String,
        actionPlacementType: ActionPlacementType,
        entryPoint: String
    ) {
        sendEvent(
            "Liked Video Post",
            listOf(
                "post_id" to videoId,
                "action_placement" to actionPlacementType.value,
                "entry_point" to entryPoint
            )
        )
    }

    override fun eventPostDetailViewed(
        position: Int,
        ideaVideo: IdeaVideoModel,
        videoLength: Int?
    ) {
        // Unlike Video Post Viewed, video_length is sent as given and may be null, and the entry
        // point is read from AnalyticsEventHelper rather than passed in.
        sendEvent(
            "Post Detail Viewed",
            listOf(
                "post_id" to ideaVideo.id,
                "post_type" to "video",
                "post_listing_tile_position" to AnalyticsEventHelper.getTilePosition(
                    position
                ),
                "post_owner" to ideaVideo.createdBy?.name,
                "video_length" to videoLength,
                "entry_point" to AnalyticsEventHelper.eventEntryPoint
            )
        )
    }

    override fun fetchIdeaVideo(videoId: String) {
        viewModelScope.launch {
            // Only the success branch acts: it replaces the whole list with this single video, or
            // with an empty list when the result is null. A failure leaves the list and the error
            // view unchanged.
            ideaVideoUseCase.execute(videoId)
                .onSuccess { _feedVideos.postValue(listOfNotNull(it)) }
        }
    }

    override fun fetchIdeaVideos(showLoading: Boolean) {
        viewModelScope.launch {
            // onCompletion runs after the flow finishes normally or with an error, so the skeleton
            // is hidden in both cases, while catch shows the error view only on failure.
            recommendIdeaVideosUseCase.execute(Unit)
                .onStart { if (showLoading) _showSkeletonLoading.postValue(true) }
                .onCompletion { _showSkeletonLoading.postValue(false) }
                .catch { _showErrorView.postValue(true) }
                .collect {
                    // Append the recommended videos after the ones already shown
                    val newVideos = feedVideos.value.toDefaultValue().toMutableList()
                    // Adds the new videos after the current ones. For example, 3 shown videos and
                    // 5 emitted give a list of 8, and a null emission adds nothing.
                    newVideos.addAll(it.toDefaultValue())
                    _feedVideos.postValue(newVideos)
                }
        }
    }

    override fun refreshIdeaVideos() {
        viewModelScope.launch {
            recommendIdeaVideosUseCase.execute(Unit)
                .onCompletion { _showSkeletonLoading.postValue(false) }
                .onSuccess {
                    // Replaces the list instead of appending, which discards anything loaded
                    // earlier.
                    _feedVideos.postValue(it)
                }
        }
    }

    override fun getDeepLinkForShare(position: Int): LiveData<String> {
        return liveData {
            // If the list is null or the position is out of range, the block returns without
            // emitting, so observers receive no link.
            val videoItem = _feedVideos.value?.getOrNull(position) ?: run { return@liveData }
            val schema =
                localizedResources.getString(com.zalvator.app.R.string.app_scheme)
            val hostName = localizedResources.getString(com.zalvator.app.R.string.host_name)
            val path = DeepLinkPath.IDEA
            val videoPath = IdeaPath.VIDEOS
            // The page path combines the first segment of the IDEA path with the last segment of
            // the VIDEOS path.
            val deepLink =
                createDeepLinkPathForShare(path.firstSegment, videoPath.lastSegment)
            // userId is null when no user model is stored, and the og fields are sent as empty
            // strings.
            appsFlyerShareLinkUseCase.execute(
                GenerateAppsFlyerShareLinkRequest(
                    appScheme = schema,
                    hostName = hostName,
                    page = deepLink,
                    id = videoItem.id,
                    userId = appPreference.userModel?.userId,
                    ogTitle = "",
                    ogDescription = "",
                    ogImage = ""
                )
            ).onSuccess {
                // Emits once, and only on success, so a failed request also leaves observers
                // without a value.
                emit(it.toDefaultValue())
            }
        }
    }

    override fun eventPostShared(position: Int) {
        // Uses the same position guard as getDeepLinkForShare, so an invalid position sends no
        // event.
        val videoItem = _feedVideos.value?.getOrNull(position) ?: run { return }
        sendEvent(
            "Post Shared",
            listOf(
                "post_id" to videoItem.id,
                "post_type" to "video"
            )
        )
    }

    override fun setIdeaVideos(ideaVideos: List<IdeaVideoModel>) {
        // Replaces the whole list with the given videos, for example when the caller already holds
        // the videos to show.
        _feedVideos.postValue(ideaVideos)
    }
}
