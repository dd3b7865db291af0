package com.zalvator.app.ui.idea.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter

import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.app.ui.idea.action.ActionPlacementType
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.feed.content.GetFeedContentRequest
import com.zalvator.data.data.remote.idea.DeletePostRequest
import com.zalvator.data.data.remote.idea.EditIdeaBoardPostRequest
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import com.zalvator.data.util.featuresetting.data.FeatureFlag
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.auth.GetGuestModeStatusUseCase
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.feed.GetFeedPagingUseCase
import com.zalvator.domain.usecase.idea.AddPostToDefaultIdeaBoardUseCase
import com.zalvator.domain.usecase.idea.DeletePostFromIdeaUseCase
import com.zalvator.domain.usecase.idea.MovePostToIdeaBoardUseCase
import com.zalvator.domain.usecase.profile.GetProfileStyleUseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.domain.usecase.tools.GetFeatureFlagUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.category.StyleModel
import com.zalvator.model.model.common.CustomBottomSheetDialogModel
import com.zalvator.model.model.feed.home.HomeModel
import com.zalvator.model.model.idea.board.IdeaBoardModel
import com.zalvator.model.model.idea.content.IdeaFeedContentModel
import com.zalvator.model.model.idea.content.IdeaFeedExtraItemModel
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.model.model.idea.content.IdeaPostModel
import com.zalvator.model.model.idea.content.IdeaVideoModel
import com.zalvator.model.model.idea.content.getAnalyticsUserType
import com.zalvator.model.model.idea.content.mapToRequest
import com.zalvator.model.model.idea.feed.FeedListingStyle

import java.util.Locale

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class IdeaViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getFeedUseCase: GetFeedPagingUseCase,
    private val deletePostFromIdeaUseCase: DeletePostFromIdeaUseCase,
    private val getGuestModeStatusUseCase: GetGuestModeStatusUseCase,
    private val getProfileStyleUseCase: GetProfileStyleUseCase,
    private val addPostToDefaultIdeaBoardUseCase: AddPostToDefaultIdeaBoardUseCase,
    private val movePostToIdeaBoardUseCase: MovePostToIdeaBoardUseCase,
    private val appPreference: AppPreference,
    private val getFeatureFlagUseCase: GetFeatureFlagUseCase,
    private val getFeatureExperimentUseCase: GetFeatureExperimentUseCase,
    private val addPageEntryPointUseCase: AddPageEntryPointUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : IdeaViewModel(postTrackAnalyticsUseCase), Input {

    companion object {
        const val DEFAULT_SELECT_ROOM_ID = "All"
        /**
         * Shared by every instance and kept for the process lifetime; the last reaction for a
         * video id wins.
         */
        val cacheIdeaVideoLike = mutableMapOf<String, Boolean>()

    }

    // region # Variables & initialize & initial methods

    private var _selectedRoom: RoomModel? =
        null // information that indicates what room the user is currently in. For example, Living Room, Kitchen, Bedroom, etc.
    /**
     * A null room reads as the "All" room, so callers never get null back.
     */
    override val selectedRoom: RoomModel?
        get() = _selectedRoom ?: RoomModel(DEFAULT_SELECT_ROOM_ID)
    override val home: LiveData<HomeModel?> get() = homeLiveData
    override val feedListStyle: LiveData<FeedListingStyle> get() = feedListingStyleLiveData
    override val feedContents: LiveData<PagingData<IdeaFeedContentModel>> get() = feedContentsLiveData
    override val productFilterParams: List<GetProductFilterRequest.Filter> =
        listOf(
            GetProductFilterRequest.Filter(
                codes = listOf("ZalvaTor_Choice"),
                field = "tag.code",
                operator = "eq"
            )
        )

    override val isABSaveToIdeaOneClick: LiveData<Boolean> get() = abSaveOneClickLiveData
    override val extraFeedItemType: MediatorLiveData<IdeaFeedExtraItemModel.ExtraItemType> get() = extraFeedItemTypeLiveData
    override val addedToDefaultIdeaBoard: LiveData<Pair<String, Boolean>> get() = addedToDefaultBoardLiveEvent
    override val moveToIdeaBoard: LiveData<Boolean> get() = moveToIdeaBoardLiveEvent


    private val homeLiveData = MutableLiveData<HomeModel?>()
    override val errorRecommendProduct = SingleLiveEvent<Throwable?>()
    private val feedListingStyleLiveData = MutableLiveData<FeedListingStyle>()
    private val abSaveOneClickLiveData = MutableLiveData<Boolean>()
    override fun isGuest(): LiveData<Boolean?> {
        return getGuestModeStatusUseCase.execute(Unit).asLiveData()
    }

    /**
     * This must be declared before extraFeedItemTypeLiveData, because that initializer reads it;
     * declared later it would still be null there.
     */
    private val isGuestLiveData = isGuest()

    private val selectedStyleIdLiveData = MutableLiveData<String?>()
    /**
     * Both sources feed one rule: a guest, or a user with no known style id, sees the login item;
     * everyone else sees the quiz item. It recomputes whenever either source changes, even if the
     * other has not emitted yet, and a null guest value counts as not a guest.
     */
    private val extraFeedItemTypeLiveData = MediatorLiveData<IdeaFeedExtraItemModel.ExtraItemType>().apply {
        fun onChanged() {
            val isGuestMode = isGuestLiveData.value
            val styleId = selectedStyleIdLiveData.value
            postValue(
                if (isGuestMode == true || styleId == null) IdeaFeedExtraItemModel.ExtraItemType.LOGIN
                else IdeaFeedExtraItemModel.ExtraItemType.TAKE_QUIZ
            )
        }
        addSource(isGuestLiveData) {
            onChanged()
        }
        addSource(selectedStyleIdLiveData) {
            onChanged()
        }
    }
    private val feedContentsLiveData = MutableLiveData<PagingData<IdeaFeedContentModel>>()
    private val addedToDefaultBoardLiveEvent = SingleLiveEvent<Pair<String, Boolean>>()
    private val moveToIdeaBoardLiveEvent = SingleLiveEvent<Boolean>()

    // endregion

    // region # Methods

    override fun fetchHome() {
        viewModelScope.launch {
            // Nothing is requested here yet.
        }
    }

    override fun fetchStyle() {
        viewModelScope.launch {
            // A guest has no profile style, so the style id is cleared without a network call.
            if (appPreference.isGuestMode)
                selectedStyleIdLiveData.postValue(null)
            else {
                getProfileStyleUseCase.execute(Unit)
                    .catch {
                        // A failed lookup also clears the style id, which falls back to the login
                        // item.
                        selectedStyleIdLiveData.postValue(null)
                    }
                    .collect {
                        selectedStyleIdLiveData.postValue(
                            it?.data?.currentStyle?.id
                        )
                    }
            }
        }
    }

    override fun getABSaveToIdeaBoard() {
        viewModelScope.launch {
            // One-click saving is shown at once, before the experiment answers.
            abSaveOneClickLiveData.postValue(true)
            getFeatureExperimentUseCase.execute(FeatureExperiment.SavedIdeaNewVersion())
                .catch {
                    // On failure the one-click value is used, matching the default set above.
                    emit(FeatureExperiment.SavedIdeaNewVersion.Values.SAVE_ONE_CLICK.value)
                }
                .collect { value ->
                    abSaveOneClickLiveData.postValue(value != FeatureExperiment.SavedIdeaNewVersion.Values.SAVE_CHOOSE_BOARD.value)
                    // Later save events read this shared value, so it must be set before a save is
                    // attempted.
                    AnalyticsEventHelper.saveIdeaVersion = value
                }
        }
    }

    override fun fetchFeed(
        room: RoomModel?,
        style: StyleModel?,
        hashtag: IdeaHashTagModel?,
        includeVideo: Boolean
    ) {
        // A repeat call for the room already shown is ignored. The check fails while _selectedRoom
        // is null, so the first fetch and any fetch after clearSelectedRoom always run, even for
        // the same room.
        if (room == _selectedRoom && _selectedRoom != null) return
        scope.launch {
            val roomId =
                when {
                    // An empty id or the "All" id both become a null roomId, so the request
                    // carries no room filter.
                    room?.id?.isNotEmpty() == true && room.id != DEFAULT_SELECT_ROOM_ID -> room.id
                    else -> null
                }

            // A failing flag lookup is treated as false, which hides video items rather than
            // dropping the whole feed.
            getFeatureFlagUseCase.execute(FeatureFlag.VideoDisplayIdea())
                .catch { emit(false) }
                .collect { isShowVideo ->
                    scope.launch {
                        // One extra item is requested at index 4 of the feed. Its type is read
                        // from appPreference at request time, not from extraFeedItemTypeLiveData,
                        // so the two can differ while the style is still loading.
                        val extraItems = listOf(
                            4 to IdeaFeedExtraItemModel.newInstance(
                                if (appPreference.isGuestMode) {
                                    IdeaFeedExtraItemModel.ExtraItemType.LOGIN
                                } else {
                                    IdeaFeedExtraItemModel.ExtraItemType.TAKE_QUIZ
                                }
                            ).mapToRequest()
                        )
                        getFeedUseCase.execute(
                            GetFeedContentRequest(
                                roomId = roomId,
                                hashtagId = hashtag?.id,
                                styleId = style?.id,
                                extraItems = extraItems,
                                isNeedVideo = includeVideo
                            )
                        )
                            .filterNotNull()
                            .cachedIn(this)
                            .onSuccess { content ->
                                val dataContent = if (isShowVideo != true) {
                                    // Items are compared with the lowercase "video", so a type
                                    // reported in any other case is kept.
                                    content.filter {
                                        it.type != "VIDEO".lowercase(
                                            Locale.ROOT
                                        )
                                    }
                                } else {
                                    content
                                }
                                feedContentsLiveData.postValue(dataContent)
                                // _selectedRoom is set only after a page of content arrives, so a
                                // failed fetch leaves the guard open and the same room can be
                                // requested again.
                                _selectedRoom = room
                            }
                        // This value is discarded; the launch block only needs to end.
                        flowOf(Unit)
                    }
                }
        }
    }

    override fun clearSelectedRoom() {
        _selectedRoom = null
    }

    override fun setFeedListingStyle(
        style: FeedListingStyle,
        isTriggerEvent: Boolean
    ) {
        // An equal style is ignored, so no duplicate analytics event is sent. The comparison reads
        // the current value, so two quick calls before a posted value lands can both pass.
        if (feedListingStyleLiveData.value != style) {
            feedListingStyleLiveData.postValue(style)
            if (isTriggerEvent)
                eventPostDisplayChanged(style)
        }
    }

    override fun addPostToDefaultIdeaBoardUseCase(postId: String) {
        // The initiated event is sent before the request, so it is logged even when the save
        // fails.
        eventSavedPostInitiated(postId)
        viewModelScope.launch {
            addPostToDefaultIdeaBoardUseCase.execute(postId)
                .onSuccess { boardName ->
                    val ideaBoard = IdeaBoardModel(
                        boardName,
                        "",
                        isDefault = true
                    )
                    eventSavePostCompleted(ideaBoard, postId)
                    addedToDefaultBoardLiveEvent.postValue(postId to true)
                }
        }
    }

    override fun moveIdea(ideaBoard: IdeaBoardModel, postId: String) {
        viewModelScope.launch {
            movePostToIdeaBoardUseCase.execute(
                ideaBoard.id.toDefaultValue() to EditIdeaBoardPostRequest(
                    postId
                )
            )
                .onSuccess {
                    eventSavePostCompleted(ideaBoard, postId)
                    moveToIdeaBoardLiveEvent.postValue(true)
                }
        }
    }

    override fun unSavedPost(post: CustomBottomSheetDialogModel): LiveData<IdeaBoardModel?> {
        return liveData {
            deletePostFromIdeaUseCase.execute(
                DeletePostRequest(
                    postId = post.id
                )
            )
                .onSuccess {
                    // Analytics are sent only when the response has no errors, but the response is
                    // emitted either way so the caller can react.
                    if (it?.errors.isNullOrEmpty()) {
                        sendEvent(
                            name = "Unsaved Post",
                            properties = mutableListOf(
                                "board_name" to post.name,
                                "entry_point" to AnalyticsEventHelper.postEventEntryPoint
                            )
                        )
                    }
                    emit(it)
                }
        }
    }

    override fun reactionIdeaVideo(
        videoId: String,
        like: Boolean,
        actionPlacementType: ActionPlacementType,
        entryPoint : String
    ) {
        // The local cache is updated for both like and unlike, but only a like sends an event.
        cacheIdeaVideoLike[videoId] = like
        if (like) {
            eventLikedVideoPost(videoId, actionPlacementType, entryPoint)
        }
    }

    // endregion

    // region # Events
    override fun screenFeedTabScreen() {
        sendScreen("Idea")
    }

    override fun eventPostLinkClicked(model: IdeaPostModel, url: String) {
        sendEvent(
            name = "Post Link Clicked",
            properties = mutableListOf(
                "link" to url,
                "post_id" to model.id,
                "post_owner" to model.createdBy?.name,
                "post_owner_type" to model.createdBy?.type,
                "entry_point" to "Feed",
            )
        )
    }

    override fun eventPostViewed(position: Int, model: IdeaFeedContentModel, entryPoint: String) {
        val extraData = when (model) {
            is IdeaPostModel -> mutableListOf(
                "post_type" to if ((model.postContents?.size
                        ?: 0) > 1 && feedListingStyleLiveData.value == FeedListingStyle.LIST
                ) "album" else "picture",
                "post_owner" to model.createdBy?.name,
                "post_owner_type" to model.createdBy?.getAnalyticsUserType(),
                "post_hashtag" to model.hashtags?.map { it.name },
            )
            is IdeaVideoModel -> mutableListOf(
                "post_type" to "video",
                "post_owner" to model.createdBy?.name,
                "post_owner_type" to model.createdBy?.getAnalyticsUserType(),
            )
            else -> mutableListOf<Pair<String, Any?>>()
        }

        sendEvent(
            name = "Post Viewed",
            properties = mutableListOf<Pair<String, Any?>>(
                "post_id" to model.id,
                "source_post_placement" to entryPoint,
                "post_display_type" to feedListingStyleLiveData.value?.analyticsName,
                "post_listing_tile_position" to AnalyticsEventHelper.getTilePosition(
                    position
                ),
                "popular_idea_placement_hometrend" to AnalyticsEventHelper.popularIdeaPlacementHomeTrend,
            ).apply {
            addAll(extraData) }

        )
    }

    override fun eventPostDisplayChanged(style: FeedListingStyle) {
        sendEvent(
            name = "Post Display Changed",
            properties = mutableListOf(
                "post_display_type" to style.analyticsName
            )
        )
    }

    override fun eventBlogDetailedViewed(title: String?, index: Int, entryPoint: String) {
        sendEvent(
            name = "Blog Detailed Viewed",
            properties = mutableListOf(
                "blog_name" to title,
                "blog_listing_tile_position" to index + 1,
                "post_display_type" to feedListingStyleLiveData.value?.analyticsName,
                "entry_point" to entryPoint
            )
        )
    }

    override fun eventShopByRoomViewed(room: String?, entryPoint: String) {
        sendEvent(
            name = "Shop By Room Viewed",
            properties = mutableListOf(
                "room" to room,
                "entry_point" to entryPoint
            )
        )
    }

    override fun eventStyleDetailedViewed(style: String?, entryPoint: String) {
        sendEvent(
            name = "Style Detailed Viewed",
            properties = mutableListOf(
                "style" to style,
                "entry_point" to entryPoint
            )
        )
    }

    override fun eventSavePostCompleted(ideaBoard: IdeaBoardModel, postId: String) {
        sendEvent(
            name = "Saved Post Completed",
            properties = mutableListOf(
                "board_name" to ideaBoard.name,
                "entry_point" to AnalyticsEventHelper.postEventEntryPoint,
                "post_id" to postId,
                "is_default_board" to ideaBoard.isDefault,
                "save_version" to AnalyticsEventHelper.saveIdeaVersion
            )
        )
    }

    override fun eventNotificationIconClicked(entryPoint: String) {
        sendEvent(
            name = "Notification Icon Clicked",
            properties = mutableListOf(
                "entry_point" to entryPoint
            )
        )
    }


    override fun eventVideoPostViewed(
        position: Int,
        model: IdeaVideoModel,
        videoLength: Int?,
        playLength: Int?,
    ) {
        sendEvent(
            name = "Video Post Viewed",
            properties = mutableListOf(
                "post_id" to model.id,
                "source_post_placement" to "Feed",
                "post_display_type" to feedListingStyleLiveData.value?.analyticsName,
                "video_length" to videoLength.toDefaultValue(),
                "play_length" to playLength.toDefaultValue(),
                "video_content" to model.caption,
                "post_listing_tile_position" to AnalyticsEventHelper.getTilePosition(
                    position
                ),
            )
        )
    }

    override fun eventSavedPostInitiated(postId: String?) {
        sendEvent(
            name = "Saved Post Initiated",
            properties = mutableListOf(
                "entry_point" to AnalyticsEventHelper.postEventEntryPoint,
                "save_version" to AnalyticsEventHelper.saveIdeaVersion,
                "post_id" to postId,
            )
        )
    }

    override fun eventLikedVideoPost(
        videoId: String,
        actionPlacementType: ActionPlacementType,
        entryPoint: String
    ) {
        sendEvent(
            name = "Liked Video Post",
            properties = mutableListOf(
                "post_id" to videoId,
                "action_placement" to actionPlacementType.value,
                "entry_point" to entryPoint
            )
        )
    }

    // endregion

    override fun addPageEntryPoint(pageDetail: PageDetail?) {
        viewModelScope.launch {
            // A null page detail sends nothing.
            val req = pageDetail ?: return@launch
            addPageEntryPointUseCase.invoke(
                AddPageEntryPointUseCase.Request(req),
                coroutineDispatcherProvider.io
            ).catch { }.collect()
        }
    }

    override val input: Input get() = this
}
