/*
 * Lists the commands a feed screen can send to its view model: loading home, style and feed data,
 * switching the listing style, saving, moving and unsaving posts on idea boards, reacting to
 * videos, and reporting analytics events. Most methods return Unit and deliver results through the
 * view model's LiveData. isGuest and unSavedPost return their own LiveData instead. selectedRoom
 * and productFilterParams expose read-only state.
 */
package com.zalvator.app.ui.idea.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.idea.action.ActionPlacementType
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.model.model.analytics.PageDetail
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.category.StyleModel
import com.zalvator.model.model.common.CustomBottomSheetDialogModel
import com.zalvator.model.model.idea.board.IdeaBoardModel
import com.zalvator.model.model.idea.content.IdeaFeedContentModel
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.model.model.idea.content.IdeaPostModel
import com.zalvator.model.model.idea.content.IdeaVideoModel
import com.zalvator.model.model.idea.feed.FeedListingStyle

interface Input {
    fun isGuest(): LiveData<Boolean?>

    fun fetchHome()

    fun fetchStyle()
    /**
     * Every filter defaults to null and includeVideo defaults to true, so calling fetchFeed() with
     * no arguments requests the feed with no room, style or hashtag given and with videos
     * included.
     */
    fun fetchFeed(
        room: RoomModel? = null,
        style: StyleModel? = null,
        hashtag: IdeaHashTagModel? = null,
        includeVideo: Boolean = true
    )

    fun screenFeedTabScreen()

    fun getABSaveToIdeaBoard()

    val selectedRoom: RoomModel?
    fun clearSelectedRoom()

    /**
     * isTriggerEvent defaults to true, so a caller must pass false explicitly to opt out.
     */
    fun setFeedListingStyle(feedListingStyle: FeedListingStyle, isTriggerEvent: Boolean = true)

    fun addPostToDefaultIdeaBoardUseCase(postId: String)

    fun addPageEntryPoint(entryPoint: PageDetail?)

    /**
     * These event methods only report. They take the position or index, model and entry point that
     * the implementation needs to build each analytics event.
     */
    fun eventPostViewed(
        position: Int,
        data: IdeaFeedContentModel,
        entryPoint: String
    )

    fun eventVideoPostViewed(
        position: Int,
        ideaVideoModel: IdeaVideoModel,
        videoLength: Int?,
        videoProgress: Int?
    )

    fun eventPostLinkClicked(ideaPostModel: IdeaPostModel, source: String)

    fun eventShopByRoomViewed(roomName: String?, entryPoint: String)

    fun eventStyleDetailedViewed(styleName: String?, entryPoint: String)

    fun eventBlogDetailedViewed(blogName: String?, index: Int, entryPoint: String)

    fun eventPostDisplayChanged(style: FeedListingStyle)

    /**
     * Nullable, so callers must handle the case where no filters are available.
     */
    val productFilterParams: List<GetProductFilterRequest.Filter>?

    fun eventNotificationIconClicked(entryPoint: String)

    fun eventSavedPostInitiated(postId: String?)
    fun eventSavePostCompleted(ideaBoardModel: IdeaBoardModel, postId: String)

    fun eventLikedVideoPost(
        videoId: String,
        actionPlacementType: ActionPlacementType,
        entryPoint: String
    )

    /**
     * Returns a fresh LiveData for each call, which the caller observes for the result. The
     * emitted board may be null.
     */
    fun unSavedPost(
        ideaBoardModel: CustomBottomSheetDialogModel
    ): LiveData<IdeaBoardModel?>

    fun moveIdea(ideaBoardModel: IdeaBoardModel, postId: String)

    /**
     * like selects between liking and unliking. The placement and entry point describe where the
     * reaction happened.
     */
    fun reactionIdeaVideo(
        videoId: String,
        like: Boolean,
        actionPlacementType: ActionPlacementType,
        entryPoint: String
    )
}
