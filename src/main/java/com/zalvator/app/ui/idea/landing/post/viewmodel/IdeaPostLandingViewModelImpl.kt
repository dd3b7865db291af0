/*
 * Loads the filter options and the paged idea feed for the post landing screen and exposes each as
 * LiveData. Rooms, styles and trending hashtags are each fetched in viewModelScope and published
 * only on success. The feed loads in two stages. fetchFeed first reads the video feature flag, and
 * every flag value then starts a fresh paging load whose results and loading state go to
 * feedContentsLiveData and feedLoadingEvent. The two Job fields link these stages so that a newer
 * request or flag value cancels the older load.
 */
package com.zalvator.app.ui.idea.landing.post.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.data.data.remote.feed.content.GetFeedContentRequest
import com.zalvator.data.util.featuresetting.data.FeatureFlag
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.feed.GetFeedPagingUseCase
import com.zalvator.domain.usecase.idea.GetTrendingIdeaHashtagsUseCase
import com.zalvator.domain.usecase.room.GetRoomsUseCase
import com.zalvator.domain.usecase.style.GetStylesUseCase
import com.zalvator.domain.usecase.tools.GetFeatureFlagUseCase
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.category.StyleModel
import com.zalvator.model.model.idea.content.IdeaFeedContentModel
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class IdeaPostLandingViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val roomsUseCase: GetRoomsUseCase,
    private val stylesUseCase: GetStylesUseCase,
    private val trendingHashtagsUseCase: GetTrendingIdeaHashtagsUseCase,
    private val feedPagingUseCase: GetFeedPagingUseCase,
    private val featureFlagUseCase: GetFeatureFlagUseCase
) : IdeaPostLandingViewModel(postTrackAnalyticsUseCase), IdeaPostLandingViewModel.Input {

    private val roomsLiveData = MutableLiveData<List<RoomModel>>()
    private val stylesLiveData = MutableLiveData<List<StyleModel>>()
    private val hashtagsLiveData = MutableLiveData<List<IdeaHashTagModel>>()
    private val feedContentsLiveData = MutableLiveData<PagingData<IdeaFeedContentModel>>()
    /**
     * Feed loading state is set true when a paging load starts and false when paging data arrives
     * or the paging stream fails.
     */
    private val feedLoadingEvent = SingleLiveEvent<Boolean>()
    /**
     * Holds the coroutine that collects the feature flag flow and is replaced on each fetchFeed
     * call.
     */
    private var feedJob: Job? = null
    /**
     * Holds the current paging collection, which is cancelled both by fetchFeed and by each new
     * flag emission.
     */
    private var feedContentJob: Job? = null

    override fun eventUGCPostFilter(room: RoomModel?, style: StyleModel?, hashtag: IdeaHashTagModel?, filterType: String?) {
        // Tracking happens only when at least one filter carries a name. With all three null or
        // nameless, nothing is sent, while a null filterType on its own does not block the event.
        if (room?.analyticName != null || style?.analyticName != null || hashtag?.hashtagName != null) {
            sendEvent(
                "Post Filter",
                listOf(
                    Pair("room_filter", room?.analyticName),
                    Pair("style_filter", style?.analyticName),
                    Pair("hashtag_filter", hashtag?.name),
                    Pair("filter_type", filterType),
                    Pair("entry_point", "Idea Listing Page")
                )
            )
        }
    }

    override fun fetchFeed(room: RoomModel?, style: StyleModel?, hashtag: IdeaHashTagModel?, includeVideo: Boolean, filterType: String?) {
        // Each call cancels earlier loads before starting a new one, so only the latest call
        // posts results.
        feedJob?.cancel()
        feedContentJob?.cancel()
        feedJob = scope.launch {
            fetchFeedFlag(room, style, hashtag, includeVideo)
        }
    }

    private suspend fun fetchFeedFlag(room: RoomModel?, style: StyleModel?, hashtag: IdeaHashTagModel?, includeVideo: Boolean) {
        // The video feature flag falls back to disabled when it cannot be read
        featureFlagUseCase.execute(FeatureFlag.VideoDisplayIdea())
            .catch { emit(false) }
            .collect {
                // Before each load the loading flag is raised and the list is cleared, so results
                // for earlier filters are not shown while the new pages arrive.
                feedLoadingEvent.postValue(true)
                feedContentsLiveData.postValue(PagingData.empty())
                feedContentJob?.cancel()
                // The receiver `this` is the new child coroutine's scope, so cachedIn ties the
                // paging cache to feedContentJob and cancelling that job drops the cache. The
                // check `it == true` turns a non-true flag value into false.
                feedContentJob = scope.launch {
                    fetchFeedContent(this, room, style, hashtag, includeVideo, it == true)
                }
            }
    }

    /**
     * Video items are requested only when both the caller and the flag allow them. For example,
     * includeVideo true with the flag false gives isNeedVideo false.
     */
    private suspend fun fetchFeedContent(scope: CoroutineScope, room: RoomModel?, style: StyleModel?, hashtag: IdeaHashTagModel?, includeVideo: Boolean, isVideoFlagEnabled: Boolean) {
        (feedPagingUseCase.execute(
            GetFeedContentRequest(
                hashtagId = hashtag?.id,
                styleId = style?.id,
                roomId = room?.id,
                isNeedVideo = includeVideo && isVideoFlagEnabled
            )
        ).filterNotNull().cachedIn(scope))
            .catch {
                // On failure only the loading state is cleared, so the list emptied in
                // fetchFeedFlag stays empty.
                feedLoadingEvent.postValue(false)
            }
            .onSuccess {
                feedLoadingEvent.postValue(false)
                feedContentsLiveData.postValue(it)
            }
        flowOf(Unit)
    }

    override fun fetchRooms() {
        viewModelScope.launch {
            // A failed call posts nothing, so observers keep the previous list. The same holds for
            // styles and hashtags below.
            roomsUseCase.execute(Unit)
                .onSuccess {
                    roomsLiveData.postValue(it)
                }
        }
    }

    override fun fetchStyles() {
        viewModelScope.launch {
            stylesUseCase.execute(Unit)
                .onSuccess {
                    stylesLiveData.postValue(it)
                }
        }
    }

    override fun fetchTrendingHashtags() {
        viewModelScope.launch {
            trendingHashtagsUseCase.execute(Unit)
                .onSuccess {
                    hashtagsLiveData.postValue(it)
                }
        }
    }

    override val feedLoading: LiveData<Boolean>
        get() = feedLoadingEvent

    override val feedContents: LiveData<PagingData<IdeaFeedContentModel>>
        get() = feedContentsLiveData

    override val hashtags: LiveData<List<IdeaHashTagModel>>
        get() = hashtagsLiveData

    override val rooms: LiveData<List<RoomModel>>
        get() = roomsLiveData

    override val styles: LiveData<List<StyleModel>>
        get() = stylesLiveData

    /**
     * Returning this lets the screen call the Input methods on this same instance.
     */
    override val input: IdeaPostLandingViewModel.Input
        get() = this
}
