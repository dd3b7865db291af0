/*
 * Backs a post detail screen. fetchPost loads one post by id and fans it out into LiveData for the
 * post, its author UI model and its tagged products, and it shows the skeleton and empty-state
 * flags around the load. Separate calls load similar posts, refresh the author, build a share link
 * and unsave the post. Each of these launches on viewModelScope and publishes with postValue. The
 * analytics events read whatever post postLiveData currently holds, and currentImageIndex links
 * the last image viewed to the later view-all event.
 */
package com.zalvator.app.ui.idea.post.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.zalvator.app.R
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.deeplink.DeepLinkPath
import com.zalvator.app.ui.deeplink.IdeaPath
import com.zalvator.app.ui.deeplink.createDeepLinkPathForShare
import com.zalvator.app.ui.idea.post.model.PostAuthorUiModel
import com.zalvator.app.ui.idea.post.model.mapToPostAuthorUiModel
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.idea.DeletePostRequest
import com.zalvator.data.data.remote.product.listing.product.GetProductListingByIdRequest
import com.zalvator.data.data.remote.tools.GenerateAppsFlyerShareLinkRequest
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendPostSharedEventUseCase
import com.zalvator.domain.usecase.feed.GetPostByIdUseCase
import com.zalvator.domain.usecase.feed.GetPostSimilarUseCase
import com.zalvator.domain.usecase.idea.DeletePostFromIdeaUseCase
import com.zalvator.domain.usecase.product.GetProductListingByProductIdUseCase
import com.zalvator.domain.usecase.tools.GetAppsFlyerShareLinkUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.CustomBottomSheetDialogModel
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.deeplink.mapToAnalytics
import com.zalvator.model.model.idea.board.IdeaBoardModel
import com.zalvator.model.model.idea.content.IdeaPostDetailModel
import com.zalvator.model.model.idea.content.PostSimilarModel
import com.zalvator.model.model.idea.content.getAnalyticsUserType
import com.zalvator.model.model.idea.content.getProductIds
import com.zalvator.model.model.idea.content.mapToPostViewAllClickProperties
import com.zalvator.model.model.idea.feed.FeedListingStyle
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.filter.FilterProductSort
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Hands postTrackAnalyticsUseCase to the base class, which supplies sendEvent and
 * internalCoroutineContext as used below. The class also implements Input itself, so the input
 * property returns this same instance.
 */
class IdeaPostDetailViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val productListingUseCase: GetProductListingByProductIdUseCase,
    private val postByIdUseCase: GetPostByIdUseCase,
    private val postSimilarUseCase: GetPostSimilarUseCase,
    private val deletePostUseCase: DeletePostFromIdeaUseCase,
    private val appPreference: AppPreference,
    private val localizedResources: LocalizedResources,
    private val appsFlyerShareLinkUseCase: GetAppsFlyerShareLinkUseCase,
    private val sendPostSharedEventUseCase: SendPostSharedEventUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : IdeaPostDetailViewModel(postTrackAnalyticsUseCase), Input {

    /**
     * Holds the last post delivered by fetchPost or rebuilt by updateIsSavedInMyIdea. Every event
     * and share method that needs the post reads its value from here.
     */
    private val postLiveData = MutableLiveData<IdeaPostDetailModel>()
    private val postAuthorLiveData = MutableLiveData<PostAuthorUiModel?>()
    private val productsLiveData = MutableLiveData<MutableList<ProductModel>>()
    private val postSimilarLiveData = MutableLiveData<MutableList<PostSimilarModel>>()
    private val skeletonLoadingLiveData = MutableLiveData<Boolean>()
    private val emptyStateLiveData = MutableLiveData<Boolean>()
    /**
     * Zero-based index of the image last reported by eventPostImageViewed. eventPostViewAllClicked
     * reads it to count the tags on that same image.
     */
    var currentImageIndex = 0

    /**
     * Builds the properties shared by the Similar Product List Initiated and Post Detail Viewed
     * events. post_type is "album" for two or more contents, and "picture" for one, none or null.
     * sku_number is kept only when the entry point is "PDP". The post_hashtag pair is appended
     * only when hashtags is non-empty.
     */
    private fun buildPostDetailProperties(
        post: IdeaPostDetailModel,
        tilePosition: Int?,
        skuNumber: String?
    ) = listOf(
        "post_id" to post.id,
        "post_type" to if ((post.postContents?.size ?: 0) > 1) "album" else "picture",
        "style" to post.style,
        "post_listing_tile_position" to AnalyticsEventHelper.getTilePosition(tilePosition),
        "post_owner" to post.createdBy?.name,
        "post_owner_type" to post.createdBy?.type,
        "entry_point" to AnalyticsEventHelper.eventEntryPoint,
        "sku_number" to if (AnalyticsEventHelper.eventEntryPoint == "PDP") skuNumber else null,
        "popular_idea_placement_hometrend" to AnalyticsEventHelper.popularIdeaPlacementHomeTrend
    ) + if (!post.hashtags.isNullOrEmpty()) listOf(
        "post_hashtag" to post.hashtags?.map { it.name }
    ) else listOf()

    override val post: LiveData<IdeaPostDetailModel>
        get() = postLiveData

    override val postAuthor: LiveData<PostAuthorUiModel?>
        get() = postAuthorLiveData

    override val postSimilar: LiveData<MutableList<PostSimilarModel>>
        get() = postSimilarLiveData

    override val products: LiveData<MutableList<ProductModel>>
        get() = productsLiveData

    override val showEmptyState: LiveData<Boolean>
        get() = emptyStateLiveData

    override val showSkeletonLoading: LiveData<Boolean>
        get() = skeletonLoadingLiveData

    override fun eventPostShared() {
        // Does nothing until a post is loaded. style sends the first element of style, or
        // "Unknown" through toDefaultValue, and errors from the use case are dropped by the empty
        // catch.
        postLiveData.value?.run {
            viewModelScope.launch {
                sendPostSharedEventUseCase.invoke(
                    SendPostSharedEventUseCase.Request(
                        postId = id,
                        postOwnerType = createdBy?.type,
                        postContentCount = postContents?.size ?: 0,
                        style = style?.firstOrNull().toDefaultValue("Unknown"),
                        entryPoint = "Idea Post"
                    ),
                    coroutineDispatcherProvider.io
                ).catch { }.collect()
            }
        }
    }

    override fun eventPostViewAllClicked() {
        // Counts every tag on the current image, including tags without a productId. A null count
        // results when no post is loaded or currentImageIndex is out of range.
        val imageNos = postLiveData.value?.postContents?.getOrNull(currentImageIndex)?.imageTags?.size
        // When no post is loaded, properties is null and the event is still sent without them.
        val properties = postLiveData.value?.mapToPostViewAllClickProperties()
            ?.plus("no_of_object" to imageNos)

        sendEvent(name = "Post View All Clicked", properties = properties)
    }

    override fun eventPostViewed(index: Int, model: PostSimilarModel, entryPoint: String) {
        // post_type is fixed to "picture" and the display type to the list style, whatever the
        // similar post contains.
        sendEvent(
            name = "Post Viewed",
            properties = listOf(
                "post_id" to model.id,
                "source_post_placement" to entryPoint,
                "post_display_type" to FeedListingStyle.LIST.analyticsName,
                "post_type" to "picture",
                "post_owner" to model.createdByModel?.name,
                "post_owner_type" to model.createdByModel?.getAnalyticsUserType(),
                "popular_idea_placement_hometrend" to AnalyticsEventHelper.popularIdeaPlacementHomeTrend
            )
        )
    }

    override fun eventPostImageViewed(index: Int) {
        // Stored before the lookup, so a later view-all event refers to this image even when the
        // index finds no content.
        currentImageIndex = index
        val postContent = postLiveData.value?.postContents?.getOrNull(
            index
        )

        // Keeps only tags with a productId. The list goes out as sku_list and its size as
        // no_of_object, for example 3 tags with 2 product ids give 2.
        val noOfObject = postContent?.imageTags?.mapNotNull {
            it.productId
        }

        // An out-of-range index or a missing post gives null properties, and the event is still
        // sent.
        val properties = if (postContent != null) {
            // image_index is one-based, so index 0 is reported as 1.
            listOf(
                "image_url" to postContent.imageUrl,
                "no_of_object" to (noOfObject?.size ?: 0),
                "sku_list" to noOfObject,
                "post_id" to postLiveData.value?.id,
                "post_owner_type" to postLiveData.value?.createdBy?.type,
                "image_index" to (index + 1)
            )
        } else null

        sendEvent(name = "Post Image Viewed", properties = properties)
    }

    override val input: Input
        get() = this

    override fun eventSimilarProductListInitiated(tilePosition: Int?) {
        // Sent only once a post is loaded. skuNumber is passed as null, so sku_number is always
        // null for this event.
        postLiveData.value?.let { post ->
            val properties = buildPostDetailProperties(post, tilePosition, null)

            sendEvent(
                name = "Similar Product List Initiated",
                properties = properties
            )
        }
    }

    override fun fetchPost(
        postId: String,
        tilePosition: Int?,
        isTriggerPostDetailViewed: Boolean,
        utmData: DeepLinkUTMModel?,
        skuNumber: String?
    ) {
        // onStart shows the skeleton before collection. onCompletion sits before catch, so it
        // hides the skeleton on success and on failure alike. catch then turns any error into the
        // empty state. filterNotNull drops null posts, so they neither update the screen nor
        // trigger analytics.
        viewModelScope.launch {
            postByIdUseCase.execute(postId).filterNotNull()
                .onStart { skeletonLoadingLiveData.postValue(true) }
                .onCompletion { skeletonLoadingLiveData.postValue(false) }
                .catch { emptyStateLiveData.postValue(true) }
                .collect { post ->
                    postLiveData.postValue(post)
                    // The author model is derived from the same post, keeping the two LiveData
                    // consistent.
                    postAuthorLiveData.postValue(post.mapToPostAuthorUiModel())

                    // Products load in a separate coroutine. A post with no product ids posts an
                    // empty list instead, so an earlier product list does not linger.
                    if (post.getProductIds().isNotEmpty()) {
                        fetchProductListing(post.getProductIds().toDefaultValue())
                    } else productsLiveData.postValue(mutableListOf())

                    // The caller decides whether this load counts as a view. UTM data, when
                    // present, is mapped to extra analytics pairs and appended after the shared
                    // properties.
                    if (isTriggerPostDetailViewed) {
                        val properties = buildPostDetailProperties(post, tilePosition, skuNumber) +
                                utmData?.mapToAnalytics().toDefaultValue()

                        sendEvent(
                            name = "Post Detail Viewed",
                            properties = properties
                        )
                    }
                }
        }
    }

    /**
     * Reloads the post only to refresh the author model; failures are swallowed and leave the
     * current author unchanged.
     */
    override fun fetchPostAuthorDetail(postId: String) {
        viewModelScope.launch {
            postByIdUseCase.execute(postId).filterNotNull()
                .flowOn(internalCoroutineContext)
                .catch { }
                .collect { post ->
                    postAuthorLiveData.postValue(post.mapToPostAuthorUiModel())
                }
        }
    }

    override fun fetchPostSimilar(postId: String) {
        viewModelScope.launch {
            // Only the success branch posts, with a null result replaced by an empty list.
            postSimilarUseCase.execute(postId)
                .flowOn(internalCoroutineContext)
                .onSuccess { similarModels ->
                    postSimilarLiveData.postValue(similarModels.orEmpty().toMutableList())
                }
        }
    }

    override fun fetchProductListing(productIds: List<String>) {
        viewModelScope.launch {
            // Requests the given product ids in RECOMMENDED sort order. A null model or null items
            // list posts an empty list.
            productListingUseCase.execute(
                GetProductListingByIdRequest(
                    productIds = productIds,
                    sortBy = FilterProductSort.RECOMMENDED.code
                )
            )
                .flowOn(internalCoroutineContext)
                .onSuccess { model ->
                    productsLiveData.postValue(model?.items.orEmpty().toMutableList())
                }
        }
    }

    /**
     * The getter builds a new liveData block on every access, so each access requests a fresh
     * link. If no post is loaded the block emits nothing. The description uses the first content's
     * caption, and an empty or missing caption falls back to the general share message.
     */
    override val deepLinkForShare: LiveData<String> get() = liveData {
        postLiveData.value?.let { data ->
            appsFlyerShareLinkUseCase.execute(
                GenerateAppsFlyerShareLinkRequest(
                    appScheme = localizedResources.getString(R.string.app_scheme),
                    hostName = localizedResources.getString(R.string.host_name),
                    page = createDeepLinkPathForShare(
                        firstSegment = DeepLinkPath.IDEA.firstSegment,
                        lastSegment = IdeaPath.POSTS.lastSegment
                    ),
                    id = data.id,
                    userId = appPreference.userModel?.userId,
                    ogTitle = localizedResources.getString(R.string.home_trends_general_share_message),
                    ogDescription = data.postContents?.firstOrNull()?.caption?.takeIf {
                        it.isNotEmpty()
                    } ?: localizedResources.getString(R.string.home_trends_general_share_message),
                    ogImage = data.postContents?.firstOrNull()?.imageUrl.toDefaultValue()
                )
            ).flowOn(internalCoroutineContext)
                .onSuccess { link ->
                    emit(link.toDefaultValue())
                }
        }
    }

    /**
     * The returned LiveData emits the updated board only when deletion succeeds. The analytics
     * event uses the dialog model's name as board_name.
     */
    override fun unSavedPost(post: CustomBottomSheetDialogModel): LiveData<IdeaBoardModel> = liveData {
        val request = DeletePostRequest(postId = post.id)

        deletePostUseCase.execute(request)
            .flowOn(internalCoroutineContext)
            .onSuccess { board ->
                sendEvent(
                    name = "Unsaved Post",
                    properties = listOf(
                        "board_name" to post.name,
                        "entry_point" to AnalyticsEventHelper.postEventEntryPoint
                    )
                )

                // A null board sends the event but emits nothing to the observer.
                board?.let { emit(it) }
                // Refreshes the author model from the server after unsaving, and only when the
                // dialog model has a post id.
                post.id?.also(this@IdeaPostDetailViewModelImpl::fetchPostAuthorDetail)
            }
    }

    override fun updateIsSavedInMyIdea(isSavedInMyIdea: Boolean) {
        // Adjusts the cached count by one instead of refetching, for example 4 becomes 5 when
        // saving and 3 when unsaving. A missing count starts from toDefaultValue.
        val savedToIdeaCount = (post.value?.savedToIdeaCount.toDefaultValue()) + if (
            isSavedInMyIdea
        ) 1 else -1

        // Updates nothing when no post is loaded. Otherwise both the post and the author model are
        // re-posted from the same copy.
        post.value?.copy(
            isSavedInMyIdea = isSavedInMyIdea,
            savedToIdeaCount = savedToIdeaCount
        )?.let { updatedPost ->
            postLiveData.postValue(updatedPost)
            postAuthorLiveData.postValue(updatedPost.mapToPostAuthorUiModel())
        }
    }
}
