/*
 * Backs the home trends landing screen. Each fetch method launches a coroutine that collects a
 * use-case flow and posts the results into a MutableLiveData, and the matching getter hands that
 * holder to the UI typed as LiveData. Most fetches swallow their failures, so observers keep their
 * last value. The ZalvaTorGPT banner passes two flag checks chained with flatMapMerge before it is
 * fetched, and it runs under a replaceable job so a later call cancels an earlier one. Each
 * emission of recommended UGC hashtags triggers a follow-up load of posts, and the event methods
 * send fixed names and parameters through sendEvent.
 */
package com.zalvator.app.ui.home.trends.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.home.trends.model.ZalvaTorGPTBannerUiModel
import com.zalvator.data.data.remote.ugc.GetUGCPostsRequest
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendUGCPostViewedEventRequest
import com.zalvator.domain.usecase.common.analytics.SendUGCPostViewedEventUseCase
import com.zalvator.domain.usecase.common.config.GetZalvaTorGPTBannerUseCase
import com.zalvator.domain.usecase.feed.GetFeedPagingUseCase
import com.zalvator.domain.usecase.feed.GetFeedUseCase
import com.zalvator.domain.usecase.idea.GetHighlightIdeaHashtagWithPostsUseCase
import com.zalvator.domain.usecase.idea.GetTrendingIdeaHashtagsUseCase
import com.zalvator.domain.usecase.tools.GetFeatureFlagUseCase
import com.zalvator.domain.usecase.ugc.GetUGCPostsUseCase
import com.zalvator.domain.usecase.ugc.GetUGCRecommendedHashtagsUseCase
import com.zalvator.domain.usecase.ugc.GetUGCUserUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.replaceHashtagWithEmpty
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaFeedContentModel
import com.zalvator.model.model.idea.content.IdeaHashTagModel
import com.zalvator.model.model.idea.feed.FeedListingStyle
import com.zalvator.model.model.ugc.UGCPostModel
import com.zalvator.model.model.ugc.UGCRecommendedHashtagModel
import com.zalvator.model.model.ugc.UGCUserModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.zalvator.app.ui.home.trends.model.mapToUiModel
import com.zalvator.data.util.featuresetting.data.FeatureFlag
import com.zalvator.data.util.featuresetting.data.FeatureTest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf

/**
 * The class is its own Input, so the UI's inputs and the LiveData getters live on one instance;
 * the analytics use case is only passed on to the base class constructor.
 */
class HomeTrendsLandingViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    internal val feedUseCase: GetFeedUseCase,
    internal val feedPagingUseCase: GetFeedPagingUseCase,
    private val highlightHashtagWithPostsUseCase: GetHighlightIdeaHashtagWithPostsUseCase,
    private val trendingHashtagsUseCase: GetTrendingIdeaHashtagsUseCase,
    internal val appPreference: AppPreference,
    private val ugcUserUseCase: GetUGCUserUseCase,
    private val ugcPostsUseCase: GetUGCPostsUseCase,
    private val ugcRecommendedHashtagsUseCase: GetUGCRecommendedHashtagsUseCase,
    private val sendUgcPostViewedEventUseCase: SendUGCPostViewedEventUseCase,
    private val zalvaTorGptBannerUseCase: GetZalvaTorGPTBannerUseCase,
    internal val localizedResources: LocalizedResources,
    private val featureFlagUseCase: GetFeatureFlagUseCase
) : HomeTrendsLandingViewModel(postTrackAnalyticsUseCase),
    HomeTrendsLandingViewModel.Input {
    /**
     * Returning this means every input call lands on this same view model and its shared LiveData
     * holders.
     */
    override fun getInput(): HomeTrendsLandingViewModel.Input = this

    internal val highlightHashtagWithPosts = MutableLiveData<Pair<IdeaHashTagModel?, List<IdeaFeedContentModel>>>()
    internal val trendingHashtags = MutableLiveData<List<IdeaHashTagModel>>()
    internal val feedContents = MutableLiveData<List<IdeaFeedContentModel>>()
    internal val feedPagingContents = MutableLiveData<PagingData<IdeaFeedContentModel>>()
    private val searchMiddlePlacement = MutableLiveData<Boolean>()
    private val ugcUser = MutableLiveData<UGCUserModel>()
    private val ugcPosts = MutableLiveData<List<UGCPostModel>>()
    internal val ugcRecommendHashtags = MutableLiveData<List<UGCRecommendedHashtagModel>>()
    private val selsaTorError = MutableLiveData<Boolean>()
    /**
     * It starts as null, so banner observers see null until a fetch posts a mapped model.
     */
    private val zalvaTorGptBanner = MutableLiveData<ZalvaTorGPTBannerUiModel?>(null)
    /**
     * This is the same object as zalvaTorGptBanner, not a copy, so whatever is posted to one is
     * visible through the getter that returns the other.
     */
    private val zalvaTorGptBannerLiveData = zalvaTorGptBanner

    /**
     * This is the parent of the banner fetch coroutine, and getZalvaTorGPTBanner replaces it so
     * that only the latest fetch can post.
     */
    private var job: CompletableJob = Job()

    override fun eventBlogListingPageOpened() {
        sendEvent(
            "Blog Listing Page Opened",
            listOf(
                "entry_point" to "Idea Blog Icon"
            )
        )
    }

    override fun eventIdeaListingPageOpened() {
        sendEvent(
            "Idea Listing Page Opened",
            listOf(
                "entry_point" to "Idea Icon"
            )
        )
    }

    /**
     * A null hashtagName sends a null hashtag_filter; any other name goes through
     * replaceHashtagWithEmpty first.
     */
    override fun eventUGCPostFilter(hashtagName: String?) {
        sendEvent(
            "Post Filter",
            listOf(
                "hashtag_filter" to hashtagName?.replaceHashtagWithEmpty(),
                "filter_type" to "UGC Hashtag",
                "entry_point" to "UGC Idea Page"
            )
        )
    }

    /**
     * These getters return the mutable holders typed as LiveData, so callers can observe them but
     * only this class posts to them.
     */
    override fun getFeedContents(): LiveData<List<IdeaFeedContentModel>> {
        return feedContents
    }

    override fun getFeedPagingContents(): LiveData<PagingData<IdeaFeedContentModel>> {
        return feedPagingContents
    }

    override fun getHighlightHashtagWithPosts(): LiveData<Pair<IdeaHashTagModel?, List<IdeaFeedContentModel>>> {
        return highlightHashtagWithPosts
    }

    override fun getTrendingHashtags(): LiveData<List<IdeaHashTagModel>> {
        return trendingHashtags
    }

    override fun getUgcUser(): LiveData<UGCUserModel> {
        return ugcUser
    }

    override fun getUgcPosts(): LiveData<List<UGCPostModel>> {
        return ugcPosts
    }

    override fun getUgcRecommendHashtags(): LiveData<List<UGCRecommendedHashtagModel>> {
        return ugcRecommendHashtags
    }

    override fun getZalvaTorGPTBanner() {
        if (job.isCancelled) job = Job()
        // Cancelling stops a banner fetch from an earlier call that is still running, so an older
        // result cannot overwrite a newer one.
        job.cancel()
        // Job cũ vừa bị huỷ, cần job mới để coroutine được chạy
        if (job.isCancelled) job = Job()
        // Passing job as the context makes it the parent of this coroutine, and that parent link
        // is what lets the next call cancel it.
        scope.launch(job) {
            // There are three stages, each with its own catch: a failing test check counts as
            // true, a failing flag check counts as false, and a failing banner fetch counts as
            // null. Example: the test emits true and the flag emits false, so the chain gives
            // flowOf(false), then flowOf(null), and null is posted.
            featureFlagUseCase.execute(FeatureTest.ZalvaTorGPT)
                .catch { emit(true) }
                .flatMapMerge { isZalvaTorGpt ->
                    if (isZalvaTorGpt == true) {
                        // This is reached only when the test check emits exactly true; a false or
                        // null emission becomes false.
                        featureFlagUseCase.execute(FeatureFlag.HomeTrendZalvaTorGPT())
                    } else {
                        flowOf(false)
                    }
                }.catch { emit(false) }
                .flatMapMerge { isHomeTrendZalvaTorGPTEnabled ->
                    if (isHomeTrendZalvaTorGPTEnabled == true) {
                        // The banner is fetched only when the flag emits exactly true; null counts
                        // as disabled.
                        zalvaTorGptBannerUseCase.execute("GPT Banner Hometrend Tab")
                    } else {
                        flowOf(null)
                    }
                }.catch { emit(null) }
                .onSuccess {
                    // A null banner stays null through the safe call, and a non-null banner is
                    // mapped using the system locale code from localizedResources.
                    zalvaTorGptBanner.postValue(
                        it?.mapToUiModel(
                            localizedResources.getCorrespondingSystemLocaleCode()
                        )
                    )
                }
        }
    }

    /**
     * Each call builds a new upstream and state flow; stateIn suspends until the first banner
     * arrives, and if the flow fails before emitting, the state starts as null.
     */
    override suspend fun getZalvaTorGPTBannerAsState(): StateFlow<ZalvaTorGPTBannerUiModel?> =
        ZalvaTorGptBannerMapFlow(zalvaTorGptBannerUseCase.execute("GPT Banner Hometrend Tab"), this)
            .catch { emit(null) }
            .stateIn(viewModelScope)

    override fun getZalvatorGPTBanner(): LiveData<ZalvaTorGPTBannerUiModel?> {
        return zalvaTorGptBannerLiveData
    }

    override fun isSelsaTorError(): LiveData<Boolean> {
        return selsaTorError
    }

    override fun isSearchMiddlePlacement(): LiveData<Boolean> {
        return searchMiddlePlacement
    }

    /**
     * The current banner is copied with the new isAuth value; when no banner is set, null is
     * posted again.
     */
    override fun updateAuthZalvatorGPTBanner(isAuth: Boolean) {
        zalvaTorGptBanner.postValue(
            zalvaTorGptBanner.value?.copy(
                isAuth = isAuth
            )
        )
    }

    override fun sendEventPostViewed(
        position: Int,
        post: UGCPostModel,
        sourcePlacement: String
    ) {
        // The display type is always LIST, and the home-trend placement is read from
        // AnalyticsEventHelper when the request is built.
        val params = SendUGCPostViewedEventRequest(
            post = post,
            position = position,
            sourcePlacement = sourcePlacement,
            displayType = FeedListingStyle.LIST,
            popularIdeaPlacementHomeTrend = AnalyticsEventHelper.popularIdeaPlacementHomeTrend
        )

        sendUgcPostViewedEventUseCase.execute(params).send()
    }

    /**
     * The empty catch drops errors and leaves the previous pair in place; each emission replaces
     * the whole pair.
     */
    override fun fetchHighlightHashtags() {
        viewModelScope.launch {
            highlightHashtagWithPostsUseCase.execute(Unit)
                .catch { }
                .collect {
                    highlightHashtagWithPosts.postValue(it)
                }
        }
    }

    /**
     * This follows the same pattern: errors are dropped and each emitted list replaces the
     * previous one.
     */
    override fun fetchTrendingHashtags() {
        viewModelScope.launch {
            trendingHashtagsUseCase.execute(Unit)
                .catch { }
                .collect {
                    trendingHashtags.postValue(it)
                }
        }
    }

    /**
     * Collects through BottomFeedCollector; the paged feed is cached in viewModelScope.
     */
    override fun fetchBottomFeed() {
        viewModelScope.launch {
            collectBottomFeed(viewModelScope)
        }
    }

    override fun fetchTopFeed() {
        viewModelScope.launch {
            collectTopFeed()
        }
    }

    /**
     * No lookup is made here, so observers always receive false.
     */
    override fun fetchABSearchPosition() {
        searchMiddlePlacement.postValue(false)
    }

    /**
     * Errors are dropped, so ugcUser stays unset or keeps its last user.
     */
    override fun fetchUGCUser() {
        viewModelScope.launch {
            ugcUserUseCase.execute(Unit)
                .catch { }
                .collect {
                    ugcUser.postValue(it)
                }
        }
    }

    /**
     * Failures on this path never raise selsaTorError.
     */
    override fun fetchUGCPost(hashtagName: String?) {
        viewModelScope.launch {
            loadUgcPosts(hashtagName, showHashtagError = false)
        }
    }

    /**
     * Hàm gọi API lấy UGC Posts
     */
    internal suspend fun loadUgcPosts(hashtagName: String?, showHashtagError: Boolean) {
        // A null name stays null in the request; any other name passes through
        // replaceHashtagWithEmpty.
        val params = GetUGCPostsRequest(
            hashtag = hashtagName?.replaceHashtagWithEmpty()
        )
        ugcPostsUseCase.execute(params)
            .catch {
                // Only the fallback path in fetchUGCRecommendHashtags passes true, and ugcPosts is
                // left unchanged on any failure.
                if (showHashtagError) {
                    selsaTorError.postValue(true)
                }
            }
            .collect {
                // A null response or a null items list is turned into a default value by
                // toDefaultValue, so null is never posted.
                ugcPosts.postValue(it?.items.toDefaultValue())
            }
    }

    override fun fetchUGCRecommendHashtags() {
        viewModelScope.launch {
            // The catch sits before collect, so it handles failures of the hashtag flow only;
            // failures of the post loads inside collect are handled within loadUgcPosts.
            ugcRecommendedHashtagsUseCase.execute(Unit)
                .catch { loadUgcPosts(null, showHashtagError = true) }
                .collect {
                    ugcRecommendHashtags.postValue(it)
                    // Runs inside collect, so every emission of recommended hashtags reloads the
                    // posts of its first hashtag (the chip shown selected), or unfiltered posts for
                    // an empty or null list, and the next emission waits until that load finishes;
                    // a hashtag load failure loads unfiltered posts from catch, raising the flag.
                    loadUgcPosts(it?.firstOrNull()?.hashtagName, showHashtagError = false)
                }
        }
    }
}
