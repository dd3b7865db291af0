/*
 * Backs a creator's post listing screen by loading that creator's posts as paged data, building
 * share links for posts and sending analytics events. fetchUGCPostPaging collects paged posts into
 * postPagingData and fires the listing-viewed event once a total post count arrives.
 * getDeepLinkForShare asks the share-link use case for a link, then sends the post-shared event
 * and publishes the link on shareLink. The class is its own Input, so calls made through input
 * land on these same methods.
 */
package com.zalvator.app.ui.ugc.creator.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalvator.app.R
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.deeplink.DeepLinkPath
import com.zalvator.app.ui.deeplink.InspirePath
import com.zalvator.app.ui.deeplink.createDeepLinkPathForShare
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.analytics.AppsFlyerTemplate
import com.zalvator.data.data.remote.tools.GenerateAppsFlyerShareLinkRequest
import com.zalvator.data.data.remote.ugc.GetUGCPostsRequest
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendPostSharedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendUGCPostViewedEventRequest
import com.zalvator.domain.usecase.common.analytics.SendUGCPostViewedEventUseCase
import com.zalvator.domain.usecase.tools.GetAppsFlyerShareLinkUseCase
import com.zalvator.domain.usecase.ugc.GetUGCPostsPagingUseCase
import com.zalvator.domain.usecase.ugc.GetUGCUserUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.feed.FeedListingStyle
import com.zalvator.model.model.ugc.UGCPostModel
import com.zalvator.model.model.ugc.UGCUserModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class UGCCreatorPostListingComposeViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getUGCPostsPagingUseCase: GetUGCPostsPagingUseCase,
    private val getUGCUserUseCase: GetUGCUserUseCase,
    private val appPreference: AppPreference,
    private val localizedResources: LocalizedResources,
    private val getAppsFlyerShareLinkUseCase: GetAppsFlyerShareLinkUseCase,
    private val sendUGCPostViewedEventUseCase: SendUGCPostViewedEventUseCase,
    private val sendPostSharedEventUseCase: SendPostSharedEventUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : UGCCreatorPostListingComposeViewModel(postTrackAnalyticsUseCase), UGCCreatorPostListingComposeViewModel.Input {

    override val input: UGCCreatorPostListingComposeViewModel.Input
        get() = this

    /**
     * Starts as empty paging data so collectors get a value before fetchUGCPostPaging is called,
     * and it keeps its last value if a later load fails.
     */
    private val _postPagingData: MutableStateFlow<PagingData<UGCPostModel>> = MutableStateFlow(PagingData.empty())
    override val postPagingData: StateFlow<PagingData<UGCPostModel>> = _postPagingData
    /**
     * No replay or buffer is configured, so a link emitted while nothing is collecting shareLink
     * is dropped rather than delivered later.
     */
    private val _shareLink = MutableSharedFlow<String>()
    override val shareLink: SharedFlow<String> = _shareLink

    /**
     * Holds the running paging collection so the next fetch can cancel it.
     */
    private var postPagingJob: Job? = null

    /**
     * Builds the share request from localized scheme, host and message, the creator path, the
     * author's id, the signed-in user's id and the post's first image.
     */
    override fun getDeepLinkForShare(post: UGCPostModel) {
        viewModelScope.launch {
            val scheme: String = localizedResources.getString(R.string.app_scheme)
            val host: String = localizedResources.getString(R.string.host_name)
            val path: String = createDeepLinkPathForShare(DeepLinkPath.INSPIRE.firstSegment, InspirePath.CREATOR.lastSegment)
            val creatorId: String? = post.author?.userId
            val userId: String? = appPreference.userModel?.userId
            val message: String = localizedResources.getString(R.string.home_trends_general_share_message)
            // A null display name goes through toDefaultValue before it is formatted into the
            // share title template.
            val title: String = String.format(localizedResources.getString(R.string.home_trends_creator_share_title), post.author?.displayName.toDefaultValue())
            val bannerUrl: String? = post.content?.firstImageUrl
            val analyticsCampaign: String = DeepLinkPath.INSPIRE.firstSegment
            getAppsFlyerShareLinkUseCase.execute(
                GenerateAppsFlyerShareLinkRequest(
                    appScheme = scheme,
                    hostName = host,
                    page = path,
                    id = creatorId,
                    userId = userId,
                    ogTitle = title,
                    ogDescription = message,
                    ogImage = bannerUrl,
                    appsFlyerTemplate = AppsFlyerTemplate.COMMUNITY
                )
            ).onSuccess { response ->
                eventPostShared()
                // The shared event is sent on every success, but the link is emitted only when the
                // response is non-null.
                response?.let {
                    _shareLink.emit(it)
                }
            }
        }
    }

    override fun fetchUGCPostPaging(creatorUserId: String?) {
        // Each call cancels the collection from an earlier call before starting a fresh one in
        // scope, so only one emits into _postPagingData.
        postPagingJob?.cancel()
        postPagingJob = scope.launch {
            val request = GetUGCPostsRequest(
                limit = GET_UGC_POST_PAGING_PAGE_SIZE,
                userId = creatorUserId
            )
            // catch with an empty body ends the flow silently on error, leaving _postPagingData
            // unchanged; cachedIn and stateIn use the launched coroutine's scope, so cancelling
            // postPagingJob stops collection and drops the cached pages.
            getUGCPostsPagingUseCase.execute(request)
                .catch { }
                .map { response ->
                    // Reports the listing view once the total post count is known
                    response?.totalCountFlow?.map {
                        // Each non-null total count sends one viewed event; the stateIn(this)
                        // collection runs inside the paging job and is cancelled with it.
                        it?.let { result -> eventContentCreatorPostListingViewed(creatorUserId, result) }
                    }?.stateIn(this)
                    // A null response becomes empty paging data, which clears the list instead of
                    // keeping stale posts.
                    val data: PagingData<UGCPostModel> = response?.pagingData ?: PagingData.empty()
                    data
                }.cachedIn(this)
                    .onEach { data -> _postPagingData.emit(data) }
                    .stateIn(this)
        }
    }

    override fun fetchUGCUser(): Flow<UGCUserModel?> {
        // Errors are swallowed, so on failure the returned flow simply completes without emitting
        // a user.
        return getUGCUserUseCase.execute(Unit).catch { }
    }

    override fun eventContentCreatorPostListingViewed(
        creatorUserId: String?,
        totalOfPost: Int?
    ) {
        val userProfile = appPreference.userModel
        // Compares the signed-in user's id with the creator id; when both are null, null == null
        // makes is_owner true.
        val isCreatorOwned = userProfile?.userId == creatorUserId
        sendEvent(
            name = "Content Creator Post Listing Viewed",
            properties = listOf(
                "is_owner" to isCreatorOwned,
                "no_of_post" to totalOfPost,
                "entry_point" to AnalyticsEventHelper.eventEntryPoint
            )
        )
    }

    override fun eventPostShared() {
        // collect() drives the event flow to completion on the io dispatcher that is passed in,
        // and its errors are ignored.
        viewModelScope.launch {
            sendPostSharedEventUseCase.invoke(
                SendPostSharedEventUseCase.Request(entryPoint = "Creator Post Listing Page"),
                coroutineDispatcherProvider.io
            ).catch { }.collect()
        }
    }

    override fun eventPostViewed(position: Int, post: UGCPostModel, sourcePlacement: String) {
        val request = SendUGCPostViewedEventRequest(
            post = post,
            position = position,
            sourcePlacement = sourcePlacement,
            displayType = FeedListingStyle.GRID,
            popularIdeaPlacementHomeTrend = AnalyticsEventHelper.popularIdeaPlacementHomeTrend
        )
        // Display type is always GRID here, while the position and source placement come from the
        // caller.
        sendUGCPostViewedEventUseCase.execute(request).send()
    }

    companion object {
        /**
         * Used as the request limit, so each page asks for 10 posts.
         */
        private const val GET_UGC_POST_PAGING_PAGE_SIZE = 10
    }
}
