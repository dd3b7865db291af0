/*
 * Backs a hashtag detail screen: it loads the hashtag's info and a paged feed of its content,
 * follows or unfollows the hashtag, builds share links and removes saved posts. Loading calls post
 * their results into private mutable LiveData, which the screen observes through read-only
 * overrides. Follow, unfollow, share-link and unsave calls each return a fresh LiveData that emits
 * the result of that single operation. Follow and unfollow also patch the cached hashtag info, so
 * its isFollowing flag changes without a reload. Analytics events are sent after the hashtag
 * loads, after a post is unsaved, and when a post share is reported.
 */
package com.zalvator.app.ui.idea.hashtag.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalvator.app.R
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.deeplink.DeepLinkPath
import com.zalvator.app.ui.deeplink.IdeaPath
import com.zalvator.app.ui.deeplink.createDeepLinkPathForShare
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.feed.content.GetFeedContentRequest
import com.zalvator.data.data.remote.idea.DeletePostRequest
import com.zalvator.data.data.remote.tools.GenerateAppsFlyerShareLinkRequest
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendPostSharedEventUseCase
import com.zalvator.domain.usecase.feed.FollowHashtagUseCase
import com.zalvator.domain.usecase.feed.GetFeedPagingUseCase
import com.zalvator.domain.usecase.feed.GetHashtagUseCase
import com.zalvator.domain.usecase.feed.UnfollowHashtagUseCase
import com.zalvator.domain.usecase.idea.DeletePostFromIdeaUseCase
import com.zalvator.domain.usecase.tools.GetAppsFlyerShareLinkUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.CustomBottomSheetDialogModel
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.deeplink.mapToAnalytics
import com.zalvator.model.model.idea.content.IdeaFeedContentModel
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.model.model.idea.content.IdeaPostModel
import com.zalvator.model.model.idea.content.toHashtagDetailProperties
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Implements the Input interface itself, so the input property hands back this same instance.
 */
class IdeaHashtagDetailViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getHashtagUseCase: GetHashtagUseCase,
    private val followHashtagUseCase: FollowHashtagUseCase,
    private val unfollowHashtagUseCase: UnfollowHashtagUseCase,
    private val getFeedUseCase: GetFeedPagingUseCase,
    private val deletePostFromIdeaUseCase: DeletePostFromIdeaUseCase,
    private val appPreference: AppPreference,
    private val localizedResources: LocalizedResources,
    private val getAppsFlyerShareLinkUseCase: GetAppsFlyerShareLinkUseCase,
    private val sendPostSharedEventUseCase: SendPostSharedEventUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : IdeaHashtagDetailViewModel(postTrackAnalyticsUseCase), Input {

    /**
     * Holds the last loaded hashtag; follow and unfollow copy it with a new isFollowing value.
     */
    private val _hashTagInfo = MutableLiveData<IdeaHashTagModel>()
    private val _feedContents = MutableLiveData<PagingData<IdeaFeedContentModel>>()
    /**
     * True while a follow or unfollow request runs, and false once it ends, whether it succeeded
     * or failed.
     */
    private val _isFollowing = MutableLiveData<Boolean>()

    override val input: Input get() = this
    override val hashTagInfo: LiveData<IdeaHashTagModel> get() = _hashTagInfo
    override val feedContents: LiveData<PagingData<IdeaFeedContentModel>> get() = _feedContents
    override val isFollowing: LiveData<Boolean> get() = _isFollowing

    /**
     * Fire-and-forget: the flow runs on the io dispatcher, the empty catch swallows any error, and
     * collect only drains the flow so the event is sent.
     */
    override fun eventPostShared() {
        viewModelScope.launch {
            sendPostSharedEventUseCase.invoke(
                SendPostSharedEventUseCase.Request(entryPoint = "Hashtag Detail Page"),
                coroutineDispatcherProvider.io
            )
                .catch { }
                .collect()
        }
    }

    override fun fetchFeed(hashtagId: String) {
        scope.launch {
            // cachedIn ties the paging cache to this launched coroutine, so the PagingData posted
            // to the screen can be collected again without reloading pages while that coroutine
            // lives.
            getFeedUseCase.execute(GetFeedContentRequest(hashtagId = hashtagId))
                .filterNotNull()
                .cachedIn(this)
                .onSuccess { _feedContents.postValue(it) }
        }
    }

    override fun fetchHashtagInfo(hashtagId: String, utmData: DeepLinkUTMModel?) {
        viewModelScope.launch {
            getHashtagUseCase.execute(hashtagId)
                .onSuccess {
                    _hashTagInfo.postValue(it)

                    // The shared entry point is read and then cleared, so it is attached to this
                    // one view event and not carried into a later screen's event.
                    val eventCaptureEntryPoint = AnalyticsEventHelper.eventEntryPoint
                    AnalyticsEventHelper.eventEntryPoint = null

                    // The properties are the hashtag's own pairs (or the default when the model is
                    // null), followed by entry_point and the home trend placement; for example,
                    // entry_point is null if nothing set it before this load.
                    val eventsProperties = it?.toHashtagDetailProperties().toDefaultValue() + listOf(
                        "entry_point" to eventCaptureEntryPoint,
                        "popular_idea_placement_hometrend" to AnalyticsEventHelper.popularIdeaPlacementHomeTrend
                    )

                    // UTM pairs are appended only when deep link data was passed in; otherwise
                    // toDefaultValue supplies the fallback.
                    val utmPath: List<Pair<String, Any?>>? = utmData?.mapToAnalytics()
                    sendEvent(
                        name = "Hashtag Detail Viewed",
                        properties = eventsProperties + utmPath.toDefaultValue()
                    )
                }
        }
    }

    /**
     * Each call returns a new LiveData. onStart and onCompletion set _isFollowing directly, which
     * works because the liveData block runs on the main thread, while flowOn moves only the use
     * case's upstream work to internalCoroutineContext. On failure the error is posted and false
     * is emitted.
     */
    override fun followHashtag(hashtagId: String) = liveData<Boolean> {
        followHashtagUseCase.execute(hashtagId)
            .flowOn(internalCoroutineContext)
            .onStart { _isFollowing.value = true }
            .onCompletion { _isFollowing.value = false }
            .catch { error.postValue(it); this@liveData.emit(false) }
            .collect {
                // Patches the cached hashtag so observers of hashTagInfo see the followed state,
                // then emits true for each value the use case emits.
                _hashTagInfo.postValue(_hashTagInfo.value?.copy(isFollowing = true))
                emit(true)
            }
    }

    /**
     * Mirrors followHashtag, but clears isFollowing on the cached hashtag instead of setting it.
     */
    override fun unfollowHashtag(hashtagId: String) = liveData<Boolean> {
        unfollowHashtagUseCase.execute(hashtagId)
            .flowOn(internalCoroutineContext)
            .onStart { _isFollowing.value = true }
            .onCompletion { _isFollowing.value = false }
            .catch { error.postValue(it); this@liveData.emit(false) }
            .collect {
                _hashTagInfo.postValue(_hashTagInfo.value?.copy(isFollowing = false))
                emit(true)
            }
    }

    override fun getDeepLinkForShare(hashtag: IdeaHashTagModel, post: IdeaPostModel?) =
        liveData<String> {
            // The description template is filled with the hashtag name. The preview image is the
            // first content image of the given post, falling back to the default when the post,
            // its contents or the URL is absent.
            val request = GenerateAppsFlyerShareLinkRequest(
                appScheme = localizedResources.getString(R.string.app_scheme),
                hostName = localizedResources.getString(R.string.host_name),
                page = createDeepLinkPathForShare(
                    DeepLinkPath.IDEA.firstSegment,
                    IdeaPath.HASHTAG.lastSegment
                ),
                id = hashtag.id,
                userId = appPreference.userModel?.userId,
                ogTitle = localizedResources.getString(R.string.home_trends_general_share_message),
                ogDescription = localizedResources.getString(R.string.home_trends_hashtag_share_title).format(
                    hashtag.name
                ),
                ogImage = post?.postContents?.firstOrNull()?.imageUrl.toDefaultValue(),
            )
            // Emits the generated link, or the default value when the link is null.
            getAppsFlyerShareLinkUseCase.execute(request)
                .onSuccess {
                    emit(it.toDefaultValue())
                }
        }

    /**
     * Emits the delete response whether or not it carries errors, so the caller has to inspect it.
     */
    override fun unSavedPost(post: CustomBottomSheetDialogModel) = liveData {
        deletePostFromIdeaUseCase.execute(DeletePostRequest(postId = post.id))
            .onSuccess { response ->
                if (response?.errors.isNullOrEmpty()) {
                    // The Unsaved Post event is sent only when the response has no errors, using
                    // the post's name as board_name.
                    val eventsProperties = listOf(
                        "board_name" to post.name,
                        "entry_point" to AnalyticsEventHelper.postEventEntryPoint
                    )
                    sendEvent(
                        name = "Unsaved Post",
                        properties = eventsProperties
                    )
                }
                emit(response)
            }
    }
}
