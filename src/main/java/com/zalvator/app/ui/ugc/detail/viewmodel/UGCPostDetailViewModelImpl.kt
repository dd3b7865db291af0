/*
 * Runs the detail screen for one user-generated post: it loads the post, the current user and a
 * paged list of similar posts, and handles liking, deleting and building a share link, reporting
 * each action as an analytics event. Every action launches a coroutine in viewModelScope and
 * publishes its result through LiveData with postValue, or through one-shot events for deletion
 * and sharing. The tracking methods read whatever post `_post` currently holds, so they only carry
 * post details after fetchPost has stored one; otherwise they send null properties. likePost
 * changes the stored post at once, before the server call, and never reverts it.
 */
package com.zalvator.app.ui.ugc.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.zalvator.app.R
import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.deeplink.DeepLinkPath
import com.zalvator.app.ui.deeplink.createDeepLinkPathForShare
import com.zalvator.app.ui.deeplink.InspirePath
import com.zalvator.data.data.remote.analytics.AppsFlyerTemplate
import com.zalvator.data.data.remote.tools.GenerateAppsFlyerShareLinkRequest
import com.zalvator.data.data.remote.ugc.GetSimilarUGCPostsRequest
import com.zalvator.data.data.remote.ugc.ReactUGCPostRequest
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendUGCPostViewedEventRequest
import com.zalvator.domain.usecase.common.analytics.SendUGCPostViewedEventUseCase
import com.zalvator.domain.usecase.tools.GetAppsFlyerShareLinkUseCase
import com.zalvator.domain.usecase.ugc.DeleteUGCPostUseCase
import com.zalvator.domain.usecase.ugc.GetSimilarUGCPostsPagingUseCase
import com.zalvator.domain.usecase.ugc.GetUGCPostUseCase
import com.zalvator.domain.usecase.ugc.GetUGCUserUseCase
import com.zalvator.domain.usecase.ugc.ReactUGCPostUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.getCurrentDay
import com.zalvator.extension.replaceHashtagWithEmpty
import com.zalvator.extension.getWebUrlInTextContent
import com.zalvator.extension.getNumberOfWebUrlInTextContent
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.deeplink.mapToUtmDataProperties
import com.zalvator.model.model.deeplink.UTMType
import com.zalvator.model.model.idea.feed.FeedListingStyle
import com.zalvator.model.model.ugc.UGCPostModel
import com.zalvator.model.model.ugc.UGCReactionModel
import com.zalvator.model.model.ugc.UGCUserModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class UGCPostDetailViewModelImpl constructor(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getUGCPostUseCase: GetUGCPostUseCase,
    private val getUGCUserUseCase: GetUGCUserUseCase,
    private val deleteUGCPostUseCase: DeleteUGCPostUseCase,
    private val getSimilarUGCPostsPagingUseCase: GetSimilarUGCPostsPagingUseCase,
    private val reactUGCPostUseCase: ReactUGCPostUseCase,
    private val appPreference: AppPreference,
    private val localizedResources: LocalizedResources,
    private val getAppsFlyerShareLinkUseCase: GetAppsFlyerShareLinkUseCase,
    private val sendUGCPostViewedEventUseCase: SendUGCPostViewedEventUseCase,
) : UGCPostDetailViewModel(postTrackAnalyticsUseCase), UGCPostDetailViewModel.Input {

    /**
     * The view model acts as its own Input, so callers reach the action methods through `input`.
     */
    override val input: UGCPostDetailViewModel.Input get() = this

    private val _post = MutableLiveData<UGCPostModel?>()
    override val post: LiveData<UGCPostModel?> get() = _post

    private val _user = MutableLiveData<UGCUserModel?>()
    override val user: LiveData<UGCUserModel?> get() = _user

    private val _similarPosts = MutableLiveData<PagingData<UGCPostModel>>()
    override val similarPosts: LiveData<PagingData<UGCPostModel>> get() = _similarPosts

    /**
     * Deletion and share links are one-shot signals, held in SingleLiveEvent rather than in plain
     * LiveData like the post and user state.
     */
    private val _deletedEvent = SingleLiveEvent<Boolean>()
    override val deletedEvent: LiveData<Boolean> get() = _deletedEvent

    private val _sharableLinkGeneratedEvent = SingleLiveEvent<String?>()
    override val sharableLinkGeneratedEvent: LiveData<String?> get() = _sharableLinkGeneratedEvent

    override fun fetchPost(postId: String, utmData: DeepLinkUTMModel?, tilePosition: Int?) {
        viewModelScope.launch {
            // The empty catch drops any error from the flow, so a failed load leaves `_post`
            // unchanged and sends no analytics event.
            getUGCPostUseCase.execute(postId).catch { }.onSuccess { postModel ->
                _post.postValue(postModel)
                // A null result is still posted, which clears the screen's post, but the elvis
                // return skips the viewed event because it needs a non-null model.
                eventUGCPostDetailViewed(
                    postId = postId,
                    utmData = utmData,
                    ugcPostModel = postModel ?: return@onSuccess,
                    tilePosition = tilePosition
                )
            }
        }
    }

    override fun fetchUser() {
        viewModelScope.launch {
            // Errors are swallowed here too, so `user` keeps its previous value when the fetch
            // fails.
            getUGCUserUseCase.execute(Unit).catch { }.onSuccess { userModel ->
                _user.postValue(userModel)
            }
        }
    }

    override fun fetchSimilarPosts(postId: String) {
        viewModelScope.launch {
            // Each call builds a fresh request for the given post and replaces the whole
            // PagingData in `_similarPosts`.
            val request = GetSimilarUGCPostsRequest(postId, 0, 10)
            getSimilarUGCPostsPagingUseCase.execute(request).catch { }.onSuccess { postsPaging ->
                _similarPosts.postValue(postsPaging)
            }
        }
    }

    override fun generateShareLink(post: UGCPostModel) {
        viewModelScope.launch {
            val appScheme = localizedResources.getString(R.string.app_scheme)
            val hostName = localizedResources.getString(R.string.host_name)
            val path = createDeepLinkPathForShare(
                DeepLinkPath.INSPIRE.firstSegment,
                InspirePath.POSTS.lastSegment
            )
            val slug = post.id
            val title = post.content?.title
            val description = post.content?.body
            // Takes the first attachment whose imageUrl is neither null nor empty. For example,
            // attachments with urls null, "" and "a.jpg" yield "a.jpg". When no attachment
            // qualifies, toDefaultValue supplies the fallback.
            val imageUrl = post.content?.attachments?.firstNotNullOfOrNull { ugcAttachmentModel ->
                if (ugcAttachmentModel.imageUrl.isNullOrEmpty()) null
                else ugcAttachmentModel.imageUrl
            }.toDefaultValue()
            // The medium parameter carries the signed-in user's id, or "guest" when AppPreference
            // holds no user model.
            val additionalParams = listOf(
                Pair(UTMType.UTM_SOURCE.value, "user_share"),
                Pair(UTMType.UTM_MEDIUM.value, appPreference.userModel?.userId.toDefaultValue("guest"))
            )

            getAppsFlyerShareLinkUseCase.execute(
                GenerateAppsFlyerShareLinkRequest(
                    appScheme = appScheme,
                    hostName = hostName,
                    page = path,
                    id = slug,
                    userId = appPreference.userModel?.userId,
                    ogTitle = title,
                    ogDescription = description,
                    ogImage = imageUrl,
                    appsFlyerTemplate = AppsFlyerTemplate.COMMUNITY,
                    additionalProperties = additionalParams
                )
            ).onSuccess { link ->
                link?.let {
                    _sharableLinkGeneratedEvent.postValue(it)
                    eventPostShared()
                }
            }
        }
    }

    override fun likePost() {
        viewModelScope.launch {
            // This is an optimistic toggle. For example, count 5 with isReacted true becomes count
            // 4 and not reacted, while count 5 and not reacted becomes 6 and reacted. A missing
            // reaction counts as not liked, and a null count stays null.
            val currentPost = _post.value
            val like = currentPost?.reaction?.like
            val originalLikedState = like?.isReacted.toDefaultValue(false)
            val newLikeState = UGCReactionModel.Like(
                like?.count?.plus(if (originalLikedState) -1 else 1),
                !originalLikedState
            )

            // The post is copied rather than mutated, so LiveData observers receive a new object.
            // If no post is loaded, null is posted.
            _post.postValue(
                currentPost?.copy(
                    reaction = currentPost.reaction?.copy(like = newLikeState)
                )
            )

            // copy keeps the id, so this reads the same id whether or not the queued postValue has
            // landed yet.
            val reactPostRequest = Pair(
                _post.value?.id.toDefaultValue(),
                ReactUGCPostRequest("like", newLikeState.isReacted.toDefaultValue()),
            )

            // The result is ignored and errors are swallowed, so the local like state stays
            // toggled even if the server call fails.
            reactUGCPostUseCase.execute(reactPostRequest).catch { }.onSuccess { }

            // Only a change from not liked to liked is tracked. Unliking sends no event.
            if (!originalLikedState) {
                eventPostLiked()
            }
        }
    }

    override fun deletePost() {
        viewModelScope.launch {
            // The id comes from the loaded post, with toDefaultValue standing in when none is
            // loaded. This call has no catch, unlike the fetch methods.
            deleteUGCPostUseCase.execute(_post.value?.id.toDefaultValue()).onSuccess {
                _deletedEvent.postValue(true)
                // The timestamp pattern writes a literal 'Z' suffix, and the resulting string goes
                // into the post_delete_date_time property.
                eventPostDeleted(getCurrentDay("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
            }
        }
    }

    /**
     * Track event
     */
    override fun eventUGCPostDetailViewed(
        postId: String,
        utmData: DeepLinkUTMModel?,
        ugcPostModel: UGCPostModel,
        tilePosition: Int?
    ) {
        // The tile position arrives zero-based and is reported one-based, so 0 becomes 1 and null
        // stays null. A post with more than one attachment is an "album". Any other post,
        // including one with no attachments, is a "picture". UTM properties are appended after the
        // fixed pairs.
        val postDetailLandingPage = listOf(
            "post_id" to ugcPostModel.id,
            "post_listing_tile_position" to tilePosition?.plus(1),
            "entry_point" to AnalyticsEventHelper.eventEntryPoint,
            "post_title" to ugcPostModel.content?.title,
            "post_type" to if ((ugcPostModel.content?.attachments?.size ?: 0) > 1) "album" else "picture",
            "post_content" to ugcPostModel.content?.body,
            "no_of_link" to ugcPostModel.content?.affiliateText?.getNumberOfWebUrlInTextContent(),
            "post_owner_type" to ugcPostModel.author?.role,
            "post_owner" to ugcPostModel.author?.displayName,
            "post_hashtag" to ugcPostModel.content?.hashtags?.map { it?.replaceHashtagWithEmpty() },
            "popular_idea_placement_hometrend" to AnalyticsEventHelper.popularIdeaPlacementHomeTrend
        ) + utmData?.mapToUtmDataProperties().toDefaultValue()

        sendEvent("Post Detail Viewed", postDetailLandingPage)
    }

    override fun eventUGCPostLinkClicked(url: String, ugcPostModel: UGCPostModel) {
        // This method uses the model passed in rather than `_post`, and always reports the detail
        // page as the entry point.
        val postLinkClicked = listOf(
            "link" to url,
            "post_id" to ugcPostModel.id,
            "post_owner" to ugcPostModel.author?.displayName,
            "post_content" to ugcPostModel.content?.body,
            "post_owner_type" to ugcPostModel.author?.role,
            "entry_point" to "Post Detail Page"
        )

        sendEvent("Post Link Clicked", postLinkClicked)
    }

    override fun eventPostLiked() {
        // The properties stay null unless a post is loaded, and the event is sent either way.
        var postLiked: List<Pair<String, Any?>>? = null
        _post.value?.let { ugcPostModel ->
            postLiked = listOf(
                "post_owner_type" to ugcPostModel.author?.role,
                "post_owner" to ugcPostModel.author?.displayName,
                "link_url" to ugcPostModel.content?.affiliateText?.getWebUrlInTextContent(),
                "post_hashtag" to ugcPostModel.content?.hashtags?.map { it?.replaceHashtagWithEmpty() },
                "post_id" to ugcPostModel.id,
                "post_title" to ugcPostModel.content?.title,
                "post_content" to ugcPostModel.content?.body,
                "no_of_image" to ugcPostModel.content?.attachments?.size
            )
        }
        sendEvent("Post Liked", postLiked)
    }

    override fun eventPostShared() {
        // The album or picture rule matches the viewed event: only more than one attachment counts
        // as an album.
        var postShared: List<Pair<String, Any?>>? = null
        _post.value?.let { ugcPostModel ->
            postShared = listOf(
                "post_id" to ugcPostModel.id,
                "post_type" to if ((ugcPostModel.content?.attachments?.size ?: 0) > 1) "album" else "picture",
                "post_owner_type" to ugcPostModel.author?.role
            )
        }
        sendEvent("Post Shared", postShared)
    }

    override fun eventPostDeleted(deleteDateTime: String) {
        // The post's own createdAt is reported next to the delete time, which deletePost passes
        // in.
        var postDeletePicturePage: List<Pair<String, Any?>>? = null
        _post.value?.let { it ->
            postDeletePicturePage = listOf(
                "post_id" to it.id,
                "post_title" to it.content?.title,
                "post_content" to it.content?.body,
                "post_create_date_time" to it.createdAt,
                "post_delete_date_time" to deleteDateTime,
                "no_of_image" to it.content?.attachments?.size,
                "post_hashtag" to it.content?.hashtags?.map { it?.replaceHashtagWithEmpty() },
            )
        }
        sendEvent("Post Deleted", postDeletePicturePage)
    }

    override fun eventPostImageViewed(index: Int) {
        // getOrNull gives a null image_url for an out-of-range index instead of throwing. The
        // index is reported one-based, so 0 becomes 1.
        var postImageViewed: List<Pair<String, Any?>>? = null
        _post.value?.let { it ->
            postImageViewed = listOf(
                "image_url" to it.content?.attachments?.getOrNull(index)?.imageUrl,
                "post_id" to it.id,
                "post_owner_type" to it.author?.role,
                "image_index" to (index + 1)
            )

        }
        sendEvent("Post Image Viewed", postImageViewed)
    }

    override fun sendEventPostViewed(position: Int, post: UGCPostModel, sourcePlacement: String) {
        // The listing style is always GRID here, whatever the caller's placement. The request is
        // built and then sent with send().
        sendUGCPostViewedEventUseCase.execute(
            SendUGCPostViewedEventRequest(
                post,
                position,
                sourcePlacement,
                FeedListingStyle.GRID
            )
        ).send()
    }

}
