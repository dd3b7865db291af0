/*
 * Builds the trends home tab as one vertical feed on a two-column staggered grid. Many section
 * adapters are chained in a single ConcatAdapter. fetchInitialData asks the activity-scoped view
 * models to load every section; the observers in initObserver push each result into its adapter
 * and stop the pull-to-refresh spinner. Activity result launchers registered in onCreate reload
 * everything when a launched screen returns RESULT_OK. The post FAB is shown only for users
 * allowed to post and hides while scrolling down, and idea-board save and unsave go through
 * IdeaDelegateImpl.
 */
package com.zalvator.app.ui.home.trends

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.braze.thunks.FragmentActionInvoker
import app.callbacks3.CallbackDispatcher
import app.callbacks3.UiActionHandler
import app.ui.callbacks.HomeScreenCallback
import app.ui.callbacks.UiEventHandler
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalvator.app.R
import com.zalvator.app.common.observeEvent
import com.zalvator.app.databinding.FragmentHomeTrendsLandingBinding
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.base.BaseViewPagerChildFragment
import com.zalvator.app.ui.common.adapter.TitleWithViewAllAdapter
import com.zalvator.app.ui.home.adapter.ZalvaTorGPTBannerSectionAdapter
import com.zalvator.app.ui.home.foryou.adapter.HorizontalRecommendIdeaVideoWrapperAdapter
import com.zalvator.app.ui.home.foryou.adapter.RecommendIdeaVideoAdapter
import com.zalvator.app.ui.home.foryou.viewmodel.ForYouViewModel
import com.zalvator.app.ui.home.foryou.viewmodel.ForYouViewModelV2
import com.zalvator.app.ui.home.trends.adapter.HighlightHashtagSectionAdapter
import com.zalvator.app.ui.home.trends.adapter.HomeTrendsHeaderAdapter
import com.zalvator.app.ui.home.trends.adapter.TrendingHashtagSectionAdapter
import com.zalvator.app.ui.home.trends.viewmodel.HomeTrendsLandingViewModel
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.adapter.FeedAdapter
import com.zalvator.app.ui.idea.delegate.IdeaDelegate
import com.zalvator.app.ui.idea.delegate.IdeaDelegateImpl
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModel
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.ugc.common.action.HashtagAction
import com.zalvator.app.ui.ugc.common.adapter.UGCHeaderWithRecommendHashtagAdapter
import com.zalvator.app.ui.ugc.common.adapter.UGCPostAdapter
import com.zalvator.app.util.extensions.observeViewTree
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.view.DynamicGridSpacingItemDecoration
import com.zalvator.app.util.view.ViewDecorationConfig
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.detail.ViewTitleModel
import com.zalvator.model.model.detail.ViewTitleType
import com.zalvator.model.model.idea.content.IdeaPostModel
import com.zalvator.routable.AppRoutable
import com.zalvator.style.util.common.CountDownTimerLiveData
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The IdeaDelegate methods overridden below all forward unchanged to ideaDelegate, so the
 * idea-board behaviour lives in IdeaDelegateImpl.
 */
class HomeTrendsLandingFragment : BaseViewPagerChildFragment(), IdeaDelegate {

    companion object {
        /**
         * Takes no arguments and sets no bundle, so every instance starts from the same empty
         * state and loads everything through the view models.
         */
        fun newInstance() = HomeTrendsLandingFragment()
    }

    /**
     * Wired up in onViewCreated through initIdea and initIdeaLauncher, before the list can deliver
     * any save or unsave tap.
     */
    private val ideaDelegate = IdeaDelegateImpl()

    override val binding: FragmentHomeTrendsLandingBinding by viewBinding(FragmentHomeTrendsLandingBinding::inflate)

    /**
     * Koin activityViewModel scopes these to the host activity, so loaded data outlives this
     * fragment's view and is shared with the activity's other fragments.
     */
    internal val homeTrendsViewModel: HomeTrendsLandingViewModel by activityViewModel()
    internal val forYouViewModel: ForYouViewModel by activityViewModel()
    internal val ideaViewModel: IdeaViewModel by activityViewModel()
    private val mainPageViewModel: MainPageViewModel by activityViewModel()
    private val forYouViewModelV2: ForYouViewModelV2 by activityViewModel()

    private val pageType = 1
    internal val feedSpanCount = 2
    private val countDownTimer = CountDownTimerLiveData(3000L, 1000L)

    private var selectedTab = 0
    private var visibleItemRange = IntRange(-1, -1)
    internal var selectedKeyword: String? = null
    /**
     * The launchers are lateinit because they can only be registered in onCreate; reading one
     * before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var startActivityLauncher: ActivityResultLauncher<Intent>
    internal lateinit var resultPostLauncher: ActivityResultLauncher<Intent>
    private lateinit var secondaryResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var extraResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Nullable because the grid exists only after initView; the UGC post observer later switches
     * its gap strategy.
     */
    private var staggeredLayoutManager: StaggeredGridLayoutManager? = null
    // Position of the highlight video now playing; a paused video without its own position reports this one.
    internal var playingVideoPosition = 0

    /**
     * Sits near the top of the feed, after the highlight hashtags; it shares its click handling
     * with feedAdapterB and the trending hashtag section.
     */
    internal val feedAdapter by lazy {
        FeedAdapter(onClick = { action -> handleIdeaPostAction(action) })
    }

    /**
     * Last section of the feed; both feed observers submit their data here.
     */
    private val feedAdapterB by lazy {
        FeedAdapter(onClick = { action -> handleIdeaPostAction(action) })
    }

    private val headerAdapter by lazy { HomeTrendsHeaderAdapter(UiEventHandler(this, 2)::invoke) }

    private val highlightHashtagAdapter by lazy { HighlightHashtagSectionAdapter(CallbackDispatcher(this, 1)::invoke) }

    /**
     * A banner tap opens the given URL in an in-app web view. The auth redirect uses
     * secondaryResultLauncher, so returning with RESULT_OK reloads all sections.
     */
    private val gptBannerAdapter by lazy {
        ZalvaTorGPTBannerSectionAdapter(
            onClicked = { url -> launchZalvaTorGPT(url) },
            redirectToAuth = { appRoutable.toAuth(requireActivity(), false, secondaryResultLauncher) },
            isForYouTab = false
        )
    }

    /**
     * Hashtag chips above the UGC posts; selecting one filters those posts through
     * handleHashtagAction.
     */
    private val ugcHeaderAdapter by lazy { UGCHeaderWithRecommendHashtagAdapter({ action -> handleHashtagAction(action) }) }

    private val ugcPostAdapter by lazy { UGCPostAdapter(onAction = HomeScreenCallback(this)) }

    /** The highlight videos' title; its view-all opens the video listing. */
    private val highlightVideoTitleAdapter by lazy {
        TitleWithViewAllAdapter(
            ViewTitleModel(
                ViewTitleType.WITHOUT_IMAGE,
                titleStyle = com.zalvator.di.R.style.TextAppearance_ZalvaTor_Heading3,
                titleRes = com.zalvator.di.R.string.home_trending_highlight_video_title
            ),
            { FragmentActionInvoker(this, 1)() }
        ).apply { show = false }
    }

    /** The recommended videos in one horizontal row; a tap opens the video detail. */
    val recommendIdeaVideoAdapter = lazy {
        // Held as a Lazy rather than a delegate, so callers reach the adapter through .value;
        // concatAdapter forces it when it is built.
        HorizontalRecommendIdeaVideoWrapperAdapter(this, RecommendIdeaVideoAdapter.ItemSize.LARGE, UiActionHandler(this, 1))
    }

    private val trendingHashtagAdapter by lazy { TrendingHashtagSectionAdapter { action -> handleIdeaPostAction(action) } }

    /**
     * Sections show top to bottom in listOf order. With setIsolateViewTypes(false), all child
     * adapters share one view-type space, so a view type must mean the same ViewHolder in every
     * adapter. This is also why the spacing config in initView asks each FeedAdapter for its own
     * view types.
     */
    internal val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(
            ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(false)
                .build(),
            listOf(headerAdapter, highlightHashtagAdapter, feedAdapter, gptBannerAdapter, ugcHeaderAdapter, ugcPostAdapter, trendingHashtagAdapter, highlightVideoTitleAdapter, recommendIdeaVideoAdapter.value, feedAdapterB)
        )
    }

    /**
     * Delegates to fetchInitialData, which is also rerun after any RESULT_OK and after an auth
     * change.
     */
    override fun fillData() {
        fetchInitialData()
    }

    /**
     * Fires every load at once without waiting on any of them; results arrive later through the
     * observers in initObserver, in whatever order they finish.
     */
    private fun fetchInitialData() {
        forYouViewModelV2.input.getZalvaTorGPTBannerLocalExperiment()
        homeTrendsViewModel.getInput().apply {
            fetchABSearchPosition()
            fetchHighlightHashtags()
            fetchTrendingHashtags()
            fetchTopFeed()
            fetchBottomFeed()
            fetchUGCRecommendHashtags()
            getZalvaTorGPTBanner()
        }

        // Runs on the fragment's lifecycleScope, not the view's, so the recommended-video fetch
        // waits for CREATED and is cancelled only when the fragment is destroyed.
        lifecycleScope.launchWhenCreated {
            forYouViewModel.input.fetchRecommendIdeaVideoFlow()
        }
    }

    /**
     * Shared by feedAdapter, feedAdapterB and the trending hashtag section. Any action kind not
     * matched below is ignored.
     */
    internal fun handleIdeaPostAction(action: IdeaPostAction) {
        when (action) {
            is IdeaPostAction.SaveClick -> {
                // Sets the post entry point before saving, while PostClick sets the general entry
                // point; these are two separate global fields read by later analytics.
                AnalyticsEventHelper.postEventEntryPoint = "Feed"
                // isActive true means the post is being saved and false means unsaved; the
                // callback receives the Boolean result from ideaDelegate.
                if (action.isActive) {
                    saveToIdeaBoard(action.model, action.callback)
                } else {
                    unSaveFromIdeaBoard(action.model, action.callback)
                }
            }

            is IdeaPostAction.PostClick -> {
                AnalyticsEventHelper.eventEntryPoint = "Feed"
                // Opened through resultPostLauncher, so a detail screen that returns RESULT_OK
                // reloads every section.
                appRoutable.toPostDetail(
                    activity = requireActivity(),
                    postId = action.id,
                    launcher = resultPostLauncher
                )
            }

            is IdeaPostAction.HashtagClick -> {
                appRoutable.toIdeaHashtagDetail(requireActivity(), action.id)
            }

            else -> {}
        }
    }

    /** Reports a paused highlight video with how far it was watched. */
    internal fun videoPausedBlock(action: IdeaPostAction.VideoPaused): suspend CoroutineScope.() -> Unit = {
        forYouViewModel.input.eventVideoPostViewed(
            action.position ?: playingVideoPosition,
            action.ideaVideo,
            action.videoLengthInSec,
            action.pausePositionInSec,
            "Idea Highlight Video",
            AnalyticsEventHelper.eventEntryPoint
        )
    }

    /**
     * ViewAllClick opens the full UGC listing; ItemSelected filters the posts in place.
     */
    private fun handleHashtagAction(action: HashtagAction) {
        when (action) {
            is HashtagAction.ViewAllClick -> appRoutable.toUGCPostListing(requireActivity())
            is HashtagAction.ItemSelected -> {
                // The keyword is stored first, so the fetch and the filter analytics event both
                // use the same value.
                selectedKeyword = action.hashtag.hashtagName
                homeTrendsViewModel.getInput().fetchUGCPost(selectedKeyword)
                homeTrendsViewModel.getInput().eventUGCPostFilter(selectedKeyword)
            }

            else -> {}
        }
    }

    /**
     * Returns three of the five view models; ideaViewModel and mainPageViewModel are not in this
     * list.
     */
    override fun getViewModels(): List<BaseViewModel> {
        return listOf(
            homeTrendsViewModel,
            forYouViewModel,
            forYouViewModelV2
        )
    }

    override fun initView() {
        super.initView()

        binding.rvFeed.apply {
            // Two vertical spans. GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS lets the manager shift
            // items between columns to close the gaps left by uneven item heights.
            staggeredLayoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            ).also {
                it.gapStrategy =
                    StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            }
            layoutManager = staggeredLayoutManager

            // Builds one spacing config per FeedAdapter view type for each of the two feed
            // adapters, all with space_1 and two columns. For example, three view types give six
            // configs. View types from other sections get no entry here.
            val specSizeConfig = FeedAdapter.viewTypes.map {
                ViewDecorationConfig(
                    viewType = feedAdapterB.getViewType(it),
                    space = resources.getDimension(R.dimen.space_1).toInt(),
                    columnCount = 2
                )
            } +
                    FeedAdapter.viewTypes.map {
                        ViewDecorationConfig(
                            viewType = feedAdapter.getViewType(it),
                            space = resources.getDimension(R.dimen.space_1).toInt(),
                            columnCount = 2
                        )
                    }

            addItemDecoration(
                DynamicGridSpacingItemDecoration(
                    specSizeConfig,
                    true,
                    0
                )
            )

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // dy <= 0 covers scrolling up and the zero-delta call RecyclerView makes after
                    // a layout pass, so the FAB is shown then; any downward scroll hides it.
                    handleFabIdeaPostViewState(dy <= 0)
                }
            })

            // Set last, after the decoration and scroll listener are attached; reading
            // concatAdapter here builds every lazy section adapter.
            adapter = concatAdapter
        }

        // Goes through startActivityLauncher, so a post created with RESULT_OK reloads all
        // sections.
        binding.fabIdeaPost.setOnDelayClickable {
            appRoutable.toCreateUGCPost(
                activity = requireActivity(),
                launcher = startActivityLauncher
            )
        }

        // Whenever this callback fires, the FAB is shown again, subject to the user's posting
        // permission.
        binding.layoutParent.observeViewTree {
            handleFabIdeaPostViewState(true)
        }

        // Pull-to-refresh only refreshes the two paging feeds and does not rerun fetchInitialData;
        // the feed, video, search and UGC observers turn the spinner off.
        binding.layoutRefresh.setOnRefreshListener {
            feedAdapter.refresh()
            feedAdapterB.refresh()
        }
    }

    /**
     * The four launchers must be registered here, before the fragment is started, as
     * registerForActivityResult requires. Each one reruns fetchInitialData only on RESULT_OK; a
     * cancelled result changes nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        startActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) fetchInitialData()
        }

        resultPostLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { postResult ->
            if (postResult.resultCode == Activity.RESULT_OK) fetchInitialData()
        }

        secondaryResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) fetchInitialData()
        }

        extraResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) fetchInitialData()
        }
    }

    /**
     * isShow only matters when canCreatePost() is true. An unloaded (null) UGC user, or one who
     * cannot post, always gets a GONE FAB; isVisible = false also means GONE.
     */
    fun handleFabIdeaPostViewState(isShow: Boolean) {
        if (homeTrendsViewModel.getUgcUser().value?.canCreatePost() == true) {
            binding.fabIdeaPost.isVisible = isShow
        } else {
            binding.fabIdeaPost.isGone = true
        }
    }

    override fun handleVisualOverlaps() {
        // Below API 28 no insets listener is installed, so the FAB keeps its layout margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The margin is captured once, outside the listener, so repeated inset passes
            // recompute from the same base instead of stacking on the previous result.
            val defaultMargin = (binding.fabIdeaPost.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            val bottomNavHeight = (activity as? MainActivity)?.bottomNavHeight.toDefaultValue()
            // Keeps the FAB above the bottom navigation and system bars
            ViewCompat.setOnApplyWindowInsetsListener(binding.fabIdeaPost) { view, insets ->
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // For example, a margin of 16, a bottom nav of 56 and a system bar inset of 24
                    // give a bottom margin of 96.
                    bottomMargin = defaultMargin + bottomNavHeight +
                            insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                }
                // Returns the insets unconsumed, so other views still receive them.
                insets
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the view lifecycle and the child fragment manager, so the delegate's work is bound
        // to this view rather than the fragment instance.
        initIdea(
            activity = requireActivity(),
            fragmentManager = childFragmentManager,
            lifecycleOwner = viewLifecycleOwner,
            router = appRoutable,
            ideaViewModel = ideaViewModel
        )

        initIdeaLauncher(fragment = this)
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so all are removed when the view is destroyed
     * and added again for a new view.
     */
    override fun initObserver() {
        super.initObserver()

        homeTrendsViewModel.getHighlightHashtagWithPosts().observe(viewLifecycleOwner, {
            binding.rvFeed.isVisible = true
            // The pair holds a hashtag and its posts. A null hashtag leaves the section unchanged,
            // and items that are not IdeaPostModel are dropped.
            it.first?.let { hashtag -> highlightHashtagAdapter.setData(hashtag, it.second.filterIsInstance<IdeaPostModel>()) }
        })

        forYouViewModel.recommendIdeaVideos.observe(viewLifecycleOwner) { posts ->
            binding.rvFeed.isVisible = true
            // The title starts hidden and appears only once there is at least one video, so an
            // empty row shows no heading.
            highlightVideoTitleAdapter.show = posts.second.isNotEmpty()
            recommendIdeaVideoAdapter.value.items = posts.second
            binding.layoutRefresh.isRefreshing = false
        }

        homeTrendsViewModel.getTrendingHashtags().observe(viewLifecycleOwner, {
            trendingHashtagAdapter.items = it
        })

        homeTrendsViewModel.getFeedContents().observe(viewLifecycleOwner, { contents ->
            binding.rvFeed.isVisible = true
            binding.layoutRefresh.isRefreshing = false

            // A null list is skipped, but the spinner still stops. A non-null list becomes a
            // single static page through PagingData.from and replaces whatever the paging observer
            // submitted before.
            if (contents != null) {
                feedAdapterB.submitData(viewLifecycleOwner.lifecycle, PagingData.from(contents))
            }
        })

        homeTrendsViewModel.getFeedPagingContents().observe(viewLifecycleOwner, {
            binding.rvFeed.isVisible = true
            binding.layoutRefresh.isRefreshing = false

            feedAdapterB.submitData(viewLifecycleOwner.lifecycle, it)
        })

        homeTrendsViewModel.isSearchMiddlePlacement().observe(viewLifecycleOwner, {
            binding.rvFeed.isVisible = true
            binding.layoutRefresh.isRefreshing = false
            // Decides whether the header shows its search view, based on the placement the view
            // model fetched.
            headerAdapter.isShowSearchView = it
        })

        homeTrendsViewModel.getUgcPosts().observe(viewLifecycleOwner, { postList ->
            binding.rvFeed.isVisible = true

            binding.layoutRefresh.isRefreshing = false
            ugcPostAdapter.submitList(postList)
            // An empty post list turns off gap handling, and any posts turn it back on, so the
            // grid does not rebalance columns when no UGC items exist.
            if (postList.isEmpty()) {
                staggeredLayoutManager?.gapStrategy =
                    StaggeredGridLayoutManager.GAP_HANDLING_NONE
            } else {
                staggeredLayoutManager?.gapStrategy =
                    StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            }
        })

        homeTrendsViewModel.getUgcRecommendHashtags().observe(viewLifecycleOwner, {
            ugcHeaderAdapter.hashtags = it
        })

        homeTrendsViewModel.getZalvatorGPTBanner().observe(viewLifecycleOwner, {
            gptBannerAdapter.nnGPTBannerUiModel = it
        })

        // Keyed by this class name; after an auth change it reloads every section and also
        // refreshes the bottom paging feed.
        mainPageViewModel.shouldReloadAfterAuthChangedEvent.observeEvent(viewLifecycleOwner, HomeTrendsLandingFragment::class.java.name) {
            fetchInitialData()
            feedAdapterB.refresh()
        }

        mainPageViewModel.guestMode.observe(viewLifecycleOwner, {
            // Guest mode hides the FAB. Leaving guest mode fetches the UGC user, whose role
            // decides whether the FAB shows (as app.ui.callbacks5.ViewActionHandler kind 0 does).
            if (it) handleFabIdeaPostViewState(false) else homeTrendsViewModel.getInput().fetchUGCUser()
        })
    }

    private fun launchZalvaTorGPT(url: String) {
        appRoutable.toInAppWebView(requireActivity(), url, true)
    }

    /**
     * Forwards to ideaDelegate; onViewCreated supplies the view lifecycle owner and the child
     * fragment manager.
     */
    override fun initIdea(
        activity: FragmentActivity,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        router: AppRoutable,
        ideaViewModel: IdeaViewModel
    ) {
        ideaDelegate.initIdea(
            activity,
            fragmentManager,
            lifecycleOwner,
            router,
            ideaViewModel
        )
    }

    /**
     * onViewCreated passes only this fragment, so the launcher is registered against the fragment.
     */
    override fun initIdeaLauncher(
        activity: FragmentActivity?,
        fragment: Fragment?
    ) {
        ideaDelegate.initIdeaLauncher(
            activity,
            fragment
        )
    }

    /**
     * Forwards to ideaDelegate; onSaved reports the result back to the adapter that raised
     * SaveClick.
     */
    override fun saveToIdeaBoard(
        post: IdeaPostModel,
        onSaved: (Boolean) -> Unit
    ) {
        ideaDelegate.saveToIdeaBoard(
            post,
            onSaved
        )
    }

    /**
     * Counterpart of saveToIdeaBoard, chosen when SaveClick arrives with isActive false.
     */
    override fun unSaveFromIdeaBoard(
        post: IdeaPostModel,
        onSaved: (Boolean) -> Unit
    ) {
        ideaDelegate.unSaveFromIdeaBoard(
            post,
            onSaved
        )
    }
}
