/*
 * Backs the For You tab: it loads recommended products, idea videos, personal categories,
 * highlight idea posts and an after-sales advice carousel into LiveData and StateFlow fields that
 * the screen observes, and sends analytics for what the user sees and taps. initialize drives the
 * section loading in one coroutine, awaiting each fetch in turn and hiding the skeleton
 * afterwards, while the announcement banner is loaded separately through fetchAnnouncementBanner.
 * Feature flag and experiment reads decide whether the video and advice sections appear, and a
 * failed read falls back to a fixed choice for each. Reported ad impressions are kept in an
 * in-memory list, so a promoted product with the same trackers is reported once, and that list can
 * be seeded through setAdsViewedList.
 */
package com.zalvator.app.ui.home.foryou.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvator.data.data.remote.product.listing.product.GetProductListingRecommendRequest
import com.zalvator.data.data.remote.product.recommend.PlacementType
import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import com.zalvator.data.util.featuresetting.data.FeatureFlag
import com.zalvator.domain.usecase.category.GetPersonalCategoriesUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.feed.GetRecommendIdeaVideosUseCase
import com.zalvator.domain.usecase.idea.GetHighlightIdeaPostsUseCase
import com.zalvator.domain.usecase.loyalty.GetAnnouncementBannerUseCase
import com.zalvator.domain.usecase.loyalty.UpdateAnnouncementBannerSeenUseCase
import com.zalvator.domain.usecase.maintenance.GetAfterSalesServicesUseCase
import com.zalvator.domain.usecase.product.GetUserRecommendProductsUseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.domain.usecase.tools.GetFeatureFlagUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.imagestoriesview.DalsaTixInteraction
import com.zalvator.model.model.category.CategoryModel
import com.zalvator.model.model.idea.content.HighlightIdeaPostModel
import com.zalvator.model.model.idea.content.IdeaVideoModel
import com.zalvator.model.model.maintenance.tips.AfterSalesServiceModel
import com.zalvator.model.model.product.ProductListingUiModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.analytics.AnalyticsModel
import com.zalvator.model.model.product.analytics.ProductAdsViewedModel
import com.zalvator.model.model.product.analytics.ProductListViewProperties
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements both the view model and its own Input interface, which is why input returns this
 * instance; the analytics use case is handed only to ForYouViewModel.
 */
class ForYouViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getUserRecommendProductsUseCase: GetUserRecommendProductsUseCase,
    private val getHighlightIdeaPostsUseCase: GetHighlightIdeaPostsUseCase,
    private val getPersonalCategoriesUseCase: GetPersonalCategoriesUseCase,
    private val getRecommendIdeaVideosUseCase: GetRecommendIdeaVideosUseCase,
    private val getAfterSalesServicesUseCase: GetAfterSalesServicesUseCase,
    private val getFeatureFlagUseCase: GetFeatureFlagUseCase,
    private val getFeatureExperimentUseCase: GetFeatureExperimentUseCase,
    private val getAnnouncementBannerUseCase: GetAnnouncementBannerUseCase,
    private val updateAnnouncementBannerSeenUseCase: UpdateAnnouncementBannerSeenUseCase,
) : ForYouViewModel(postTrackAnalyticsUseCase), ForYouViewModel.Input {

    /**
     * Set by fetchRecommendProductFlow from the analytics part of the recommendation response; it
     * stays null until a load succeeds and becomes null again when a successful response is itself
     * null.
     */
    override var recommendProductAnalytics: AnalyticsModel? = null

    private val mutableJustForYouProducts = MutableLiveData<List<ProductModel>>()
    private val mutableHighlightIdeaPosts = MutableLiveData<List<HighlightIdeaPostModel>>()
    private val mutableRefreshData = MutableLiveData<Unit>()
    private val mutablePersonalCategories = MutableLiveData<List<CategoryModel>>()

    private val mutableShowSkeletonLoading = MutableLiveData<Boolean>()

    /**
     * The first value tells whether the highlight video section is enabled and the second holds
     * its videos; the disabled case always carries an empty list.
     */
    private val mutableRecommendIdeaVideos =
        MutableLiveData<Pair<Boolean, List<IdeaVideoModel>>>()

    /**
     * Impressions already reported; adsViewedList exposes this same list object, so every in-place
     * change here is visible through it.
     */
    private val mutableAdsViewedList = arrayListOf<ProductAdsViewedModel>()

    override val adsViewedList: List<ProductAdsViewedModel> = mutableAdsViewedList

    /**
     * Starts at Hide and only moves to Loading or Success when the advice experiment selects the
     * show variant.
     */
    internal val mutableAfterSalesServicesUiState =
        MutableStateFlow<AfterSalesServicesUiState>(AfterSalesServicesUiState.Hide)

    override val afterSalesServicesUiState: StateFlow<AfterSalesServicesUiState> =
        mutableAfterSalesServicesUiState

    /**
     * Starts at Loading so the banner slot shows as loading before the first fetch completes.
     */
    private val mutableForYouAnnouncementUiState =
        MutableStateFlow<ForYouAnnouncementUiState>(ForYouAnnouncementUiState.Loading)

    override val forYouAnnouncementUiState: StateFlow<ForYouAnnouncementUiState>
        get() = mutableForYouAnnouncementUiState

    private suspend fun fetchHighlightIdeaPostsFlow() {
        getHighlightIdeaPostsUseCase.execute(Unit)
            .onSuccess {
                // Only the success result is handled, so after a failed call the previous posts
                // stay visible.
                mutableHighlightIdeaPosts.postValue(it)
            }
    }

    private suspend fun fetchPersonalCategoriesFlow() {
        getPersonalCategoriesUseCase.execute(Unit)
            .onSuccess {
                // toDefaultValue substitutes its default for a missing category list before
                // posting.
                mutablePersonalCategories.postValue(it.toDefaultValue())
            }
    }

    private suspend fun fetchRecommendProductFlow() {
        getUserRecommendProductsUseCase.execute(justForYouRequestBody)
            .onSuccess {
                // A null response posts an empty product list rather than leaving the previous
                // one.
                mutableJustForYouProducts.postValue(it?.items ?: emptyList())
                recommendProductAnalytics = it?.analytics
            }
    }

    override val showSkeletonLoading: LiveData<Boolean>
        get() = mutableShowSkeletonLoading

    override val highlightIdeaPosts: LiveData<List<HighlightIdeaPostModel>>
        get() = mutableHighlightIdeaPosts

    override val justForYouProducts: LiveData<List<ProductModel>>
        get() = mutableJustForYouProducts

    /**
     * Built anew on every read, asking for at most JUST_FOR_YOU_LIMIT (50) items for the For You
     * tab placement.
     */
    override val justForYouRequestBody: GetProductListingRecommendRequest
        get() = GetProductListingRecommendRequest(
            PlacementType.FOR_YOU_TAB.pageName,
            null,
            JUST_FOR_YOU_LIMIT,
            null,
            false
        )

    override val refreshData: LiveData<Unit>
        get() = mutableRefreshData

    override val personalCategories: LiveData<List<CategoryModel>>
        get() = mutablePersonalCategories

    override val recommendIdeaVideos: LiveData<Pair<Boolean, List<IdeaVideoModel>>>
        get() = mutableRecommendIdeaVideos

    override val input: ForYouViewModel.Input
        get() = this

    override fun initialize(isFirstLoaded: Boolean) {
        viewModelScope.launch {
            if (isFirstLoaded) {
                // Only the first load shows the skeleton and resets the banner to Loading; a later
                // call keeps current content on screen while new data arrives.
                mutableShowSkeletonLoading.postValue(true)
                mutableForYouAnnouncementUiState.update { ForYouAnnouncementUiState.Loading }
            }

            // Sections are loaded one after another
            flow<Unit> {
                // Each fetch runs while its flowOf argument is evaluated, so the fetches and the
                // experiment read finish in this order inside the flow block; the wrapped Unit
                // values are never emitted, and collect() serves only to run the block.
                flowOf(fetchRecommendProductFlow())
                flowOf(fetchRecommendIdeaVideoFlow())
                flowOf(fetchPersonalCategoriesFlow())
                flowOf(fetchHighlightIdeaPostsFlow())
                fetchABAfterSalesServices()
            }.collect()

            // Runs after every awaited fetch has finished, yet the advice carousel may still be
            // loading, because fetchABAfterSalesServices starts that request in its own coroutine.
            mutableShowSkeletonLoading.postValue(false)
        }
    }

    override suspend fun fetchRecommendIdeaVideoFlow() {
        getFeatureFlagUseCase.execute(FeatureFlag.ForYouHighlightVideo())
            .catch {
                // A failed flag read emits true, so the video section counts as enabled and the
                // videos are still requested.
                emit(true)
            }
            .collect {
                // Compared with true so that a null flag value, like false, hides the section.
                if (it == true) {
                    getRecommendIdeaVideosUseCase.execute(Unit).onSuccess { ideaVideos ->
                        mutableRecommendIdeaVideos.postValue(true to ideaVideos.orEmpty())
                    }
                } else {
                    mutableRecommendIdeaVideos.postValue(false to emptyList())
                }
            }
    }

    private suspend fun fetchABAfterSalesServices() {
        getFeatureExperimentUseCase.execute(FeatureExperiment.PersonalizedAdviceForYouTab())
            .catch {
                // On a failed experiment read the hide value is emitted, which reaches the else
                // branch below and keeps the carousel hidden.
                emit(FeatureExperiment.PersonalizedAdviceForYouTab.Values.HIDE_PERSONALIZED_ADVICE.value)
            }
            .onSuccess {
                when (it) {
                    FeatureExperiment.PersonalizedAdviceForYouTab.Values.SHOW_PERSONALIZED_ADVICE.value -> {
                        // Launched separately, so initialize does not wait for the advice request
                        // before hiding the skeleton.
                        viewModelScope.launch {
                            fetchAfterSalesServices()
                        }
                    }

                    else -> {
                        mutableAfterSalesServicesUiState.update { AfterSalesServicesUiState.Hide }
                    }
                }
            }
    }

    internal suspend fun fetchAfterSalesServices() {
        // Loading is set before the request so the carousel shows its loading state; an error then
        // moves it to Hide and a result to Success.
        mutableAfterSalesServicesUiState.update { AfterSalesServicesUiState.Loading }
        getAfterSalesServicesUseCase.execute(Unit)
            .catch {
                mutableAfterSalesServicesUiState.update { AfterSalesServicesUiState.Hide }
            }
            .onSuccess { pagination ->
                mutableAfterSalesServicesUiState.update {
                    // A null page or item list passes through toDefaultValue before reaching
                    // Success.
                    AfterSalesServicesUiState.Success(pagination?.items.toDefaultValue())
                }
            }
    }

    override fun refreshData() {
        // Only signals observers of refreshData; nothing is reloaded here.
        mutableRefreshData.postValue(Unit)
    }

    override fun eventAdsItemFocus(adIndex: Int, product: ProductListingUiModel) {
        // An impression counts as already reported only when both the SKU and the impression
        // trackers match a stored entry.
        val isAdViewed =
            mutableAdsViewedList.any { it.skuNumber == product.id.toDefaultValue() && it.impTrackers == product.impTrackers }
        // Non-promoted products and repeats send nothing; the entry is stored before the event, so
        // a second focus on the same ad is skipped.
        if (!isAdViewed && product.isPromoted.toDefaultValue()) {
            mutableAdsViewedList.add(
                ProductAdsViewedModel(
                    skuNumber = product.id.toDefaultValue(),
                    impTrackers = product.impTrackers
                )
            )
            // The tile position is one-based: adIndex 0 is reported as position 1.
            sendEvent(
                "Ads Viewed",
                listOf(
                    "ads_placement" to DEFAULT_SOURCE_CAROUSEL_PLACEMENT,
                    "sku_number" to product.id,
                    "product_listing_tile_position" to (adIndex + 1),
                    "imp_trackers" to product.impTrackers
                )
            )
        }
    }

    override fun eventHomecareBannerClicked() {
        sendEvent(
            "Home Care Clicked",
            listOf()
        )
    }

    override fun eventHomecareBannerViewed() {
        sendEvent(
            "Home Care Viewed",
            listOf()
        )
    }

    override fun eventIdeaHighlightChanged(model: DalsaTixInteraction.PostChanged) {
        // previousPost may be null, for example on the first post shown, and then both previous
        // fields are sent as null.
        val previousPost = model.previousPost
        sendEvent(
            "Idea Highlight Changed",
            listOf(
                "previous_post_id" to previousPost?.id,
                "previous_post_content" to previousPost?.caption,
                "new_post_id" to model.newPost.id,
                "new_post_content" to model.newPost.caption,
                "change_method" to model.changeMethod.analyticsName,
                "change_direction" to model.changeDirection.analyticsName
            ),
        )
    }

    override fun eventIdeaHighlightViewed(currentHighlightPost: HighlightIdeaPostModel) {
        sendEvent(
            "Idea Highlight Viewed",
            listOf(
                "post_id" to currentHighlightPost.id,
                "post_content" to currentHighlightPost.caption,
                "highlight_post_style" to currentHighlightPost.highlightPostStyle,
                "style" to currentHighlightPost.style,
            )
        )
    }

    /**
     * Each product list holds just the clicked item, matching the list shape used by the carousel
     * viewed event.
     */
    override fun eventPersonalizedAdviceTabClicked(data: AfterSalesServiceModel) {
        sendEvent(
            "Advice Tips Clicked",
            listOf(
                "source_carousel" to SOURCE_CAROUSEL_PERSONALIZED_ADVICE,
                "source_carousel_placement" to DEFAULT_SOURCE_CAROUSEL_PLACEMENT,
                "products_categorys" to listOf(data.categoryAnalyticName),
                "products_skus" to listOf(data.productId),
                "products_names" to listOf(data.title),
            )
        )
    }

    /**
     * Sends nothing unless the carousel state is Success, so a call while it is Hide or Loading is
     * dropped.
     */
    override fun eventPersonalizedAdviceTabViewed() {
        (afterSalesServicesUiState.value as? AfterSalesServicesUiState.Success)?.let {
            // Reports the category names of at most the first three items: with five items three
            // names are sent, with two items both, with none an empty list.
            val productCategoryIds = it.data.take(3).map { item -> item.categoryAnalyticName }

            sendEvent(
                "Carousel Viewed",
                listOf(
                    "source_carousel" to SOURCE_CAROUSEL_PERSONALIZED_ADVICE,
                    "source_carousel_placement" to DEFAULT_SOURCE_CAROUSEL_PLACEMENT,
                    "products_categorys" to productCategoryIds,
                )
            )
        }
    }

    override fun eventVideoHighlightChanged(
        ideaVideo: IdeaVideoModel,
        position: Int?,
        direction: String?
    ) {
        // A null position passes through toDefaultValue before the one-based shift, so position 0
        // is sent as 1.
        sendEvent(
            "Video Highlight Changed",
            listOf(
                "post_id" to ideaVideo.id,
                "post_content" to ideaVideo.caption,
                "highlight_video_index" to (position.toDefaultValue() + 1),
                "change_direction" to direction,
            ),
        )
    }

    override fun eventVideoPostViewed(
        position: Int,
        ideaVideo: IdeaVideoModel,
        videoLength: Int?,
        playLength: Int?,
        sourcePostPlacement: String?,
        entryPoint: String?
    ) {
        sendEvent(
            "Video Post Viewed",
            listOf(
                "post_id" to ideaVideo.id,
                "source_post_placement" to sourcePostPlacement,
                "video_length" to videoLength.toDefaultValue(),
                "play_length" to playLength.toDefaultValue(),
                "video_content" to ideaVideo.caption,
                "post_listing_tile_position" to AnalyticsEventHelper.getTilePosition(
                    position
                ),
            ),
        )
    }

    /**
     * Merges the given entries into the stored ones, then rewrites the same list without
     * duplicates so adsViewedList keeps showing the merged contents.
     */
    override fun setAdsViewedList(adsViewedList: List<ProductAdsViewedModel>) {
        mutableAdsViewedList.addAll(adsViewedList)
        // distinct compares entries with equals and keeps the first occurrence of each in its
        // original order.
        val distinctAdsViewed = mutableAdsViewedList.distinct()
        mutableAdsViewedList.clear()
        mutableAdsViewedList.addAll(distinctAdsViewed)
    }

    override fun eventViewItemList(
        name: String,
        items: List<ProductModel>
    ) {
        sendFirebaseEvent(
            "view_item_list",
            ProductListViewProperties(name, items),
        )
    }

    override fun fetchAnnouncementBanner(trackScreen: Boolean) {
        scope.launch {
            // Becomes true once any value arrives, even a null banner that leads to Hide, and is
            // what the screen event reports as hbd_seen.
            var isSuccess = false
            getAnnouncementBannerUseCase.execute(Unit)
                .onStart {
                    mutableForYouAnnouncementUiState.update { ForYouAnnouncementUiState.Loading }
                }
                .catch {
                    // Because catch sits before onCompletion, a failure still reaches onCompletion
                    // as a normal end, so the screen event is sent with hbd_seen false.
                    mutableForYouAnnouncementUiState.update { ForYouAnnouncementUiState.Error }
                }
                .onCompletion {
                    // The screen event is sent only when the caller asks for it, after the banner
                    // flow has ended.
                    if (trackScreen) {
                        sendScreen(
                            "For You",
                            listOf("hbd_seen" to isSuccess),
                        )
                    }
                }
                .collect { banner ->
                    isSuccess = true
                    mutableForYouAnnouncementUiState.update {
                        // A null banner hides the slot instead of producing an empty Success.
                        banner?.let { ForYouAnnouncementUiState.Success(it) } ?: ForYouAnnouncementUiState.Hide
                    }
                }
        }
    }

    override fun updateAnnouncementBannerSeen(code: String) {
        scope.launch {
            // Failures are swallowed and leave the banner state as it was.
            updateAnnouncementBannerSeenUseCase.execute(code)
                .catch {
                    /*hide exception */
                }
                .collect {
                    // Every emitted result hides the banner, whatever value it carries.
                    mutableForYouAnnouncementUiState.update { ForYouAnnouncementUiState.Hide }
                }
        }
    }

    override fun screenForYouScreen() {
        sendScreen("For You")
    }

    companion object {
        /**
         * Placement label shared by the ads viewed and personalized advice events.
         */
        const val DEFAULT_SOURCE_CAROUSEL_PLACEMENT = "For You Tab"
        const val JUST_FOR_YOU_LIMIT = 50
        const val PINNED_POST_LIMIT = 3
        const val SOURCE_CAROUSEL_PERSONALIZED_ADVICE = "personalizedAdvice"
    }
}
