/*
 * Shows feed videos in a two-column staggered grid whose tiles play through Kohii, and loads more
 * whenever the endless scroll listener asks. Every feedVideos emission replaces the adapter's data
 * and restarts a countdown. Settled scrolling also restarts it. Each value the countdown emits
 * reports a view event for every position in visibleItemRange, which the scroll listener keeps
 * current. Skeleton, error and refresh views follow the view model's LiveData. A tapped tile opens
 * the detail screen through activityResultLauncher, and on return that tile is redrawn. The
 * launcher is lateinit, so initObserver must have run before any tile can be clicked.
 */
package com.zalvator.app.ui.idea.videolisting

import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityIdeaVideoListingBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.adapter.FeedAdapter
import com.zalvator.app.ui.idea.video.viewmodel.IdeaVideoDetailViewModel
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModel
import com.zalvator.app.util.EndlessRecyclerViewScrollListener
import com.zalvator.app.util.view.DynamicGridSpacingItemDecoration
import com.zalvator.app.util.view.ViewDecorationConfig
import com.zalvator.app.util.extensions.visibleRangeAcrossSpans
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.subListAt
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaVideoModel
import com.zalvator.style.util.common.CountDownTimerLiveData
import kohii.v1.core.Strategy
import kohii.v1.exoplayer.Kohii
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class IdeaVideoListingActivity : BaseActivity<ActivityIdeaVideoListingBinding>() {

    /**
     * Held so refresh, retry and the loading observer can hide the skeleton; refresh and retry
     * also set it to null.
     */
    internal var skeletonScreen: ViewSkeletonScreen? = null

    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    /**
     * The tile last opened, redrawn when the detail screen returns.
     */
    internal var selectedPosition = 0

    internal val videoViewModel by viewModel<IdeaVideoDetailViewModel>()

    internal val ideaViewModel by viewModel<IdeaViewModel>()

    /**
     * Lazy so the adapter is built on first use in initView; every tile action goes to
     * onVideoAction.
     */
    internal val feedAdapter by lazy {
        FeedAdapter(onClick = ::onVideoAction)
    }

    internal val staggerLayoutManager by lazy {
        StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        ).apply {
            // With GAP_HANDLING_NONE the manager does not move items between columns to close
            // gaps.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
    }

    private val endlessRecyclerViewScrollListener by lazy {
        object : EndlessRecyclerViewScrollListener(staggerLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // The page and count arguments are ignored; passing false marks this as a
                // follow-up page, so the view model must track the next page itself.
                videoViewModel.input.fetchIdeaVideos(false)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Restarting only at rest means view events are timed from when scrolling stopped,
                // not while the list moves.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    resetTimer()
                }
            }

            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(view, dx, dy)

                // Recomputed on every scroll event across both spans; handleEventResults reads it
                // later.
                visibleItemRange = staggerLayoutManager.visibleRangeAcrossSpans()
            }
        }
    }

    private val spacingDecoration by lazy {
        // Only the feed video layout gets spacing, in two columns.
        DynamicGridSpacingItemDecoration(
            listOf(R.layout.item_feed_video).map {
                // The dimension is truncated to whole pixels, and 2 is the span count, matching
                // the layout manager.
                ViewDecorationConfig(it, resources.getDimension(R.dimen.dimen_8dp).toInt(), 2)
            },
            true,
            0
        )
    }

    /**
     * 3000 ms total with a 1000 ms interval; handleEventResults ignores the emitted value and only
     * uses the emission as a trigger.
     */
    private val countDownTimer = CountDownTimerLiveData(3000L, 1000L)

    /**
     * -1..-1 marks "no range measured yet"; handleEventResults skips any range that contains -1.
     */
    internal var visibleItemRange = IntRange(-1, -1)

    override fun getViewModels(): List<BaseViewModel> = listOf(videoViewModel, ideaViewModel)

    override fun handleVisualOverlaps() {
        binding.layoutIdeaVideoListing.handleVisualOverlaps(false, 112)
    }
    override fun getViewBinding() = ActivityIdeaVideoListingBinding.inflate(layoutInflater)

    override fun initObserver() {
        super.initObserver()

        videoViewModel.feedVideos.observe(this) {
            lifecycleScope.launch {
                resetTimer()
                // submitData suspends, so it runs in lifecycleScope; each emission wraps the whole
                // list in new PagingData rather than appending to it.
                feedAdapter.submitData(PagingData.from(it))
            }
        }

        videoViewModel.showErrorView.observe(this) {
            // An error also ends the skeleton, so the two never show together.
            skeletonScreen?.hide()
            binding.emptyStateView.visibility = if (it) VISIBLE else GONE
        }

        videoViewModel.showSkeletonLoading.observe(this) {
            // Each true value binds a new skeleton and stores it, replacing any earlier reference,
            // so only the latest one is hidden later. Hiding also stops the swipe-refresh spinner.
            if (it) {
                binding.layoutLoadingSkeleton.visibility = VISIBLE
                skeletonScreen = Skeleton.bind(binding.layoutLoadingSkeleton)
                    .load(R.layout.activity_idea_video_listing_skeleton)
                    .color(com.zalvator.di.R.color.skeleton_shimmer)
                    .show()
            } else {
                binding.layoutLoadingSkeleton.visibility = GONE
                skeletonScreen?.hide()
                binding.layoutRefresh.isRefreshing = false
            }
        }

        countDownTimer.observe(this, ::handleEventResults)

        // On return from the detail screen, only the opened tile is rebound, so changes made there
        // show without reloading the list.
        activityResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                feedAdapter.notifyItemChanged(selectedPosition)
            }
    }

    override fun initView() {
        super.initView()

        setupToolbar(
            binding.root,
            backButton = true,
            title = getString(R.string.idea_all_video_listing_title)
        )

        Kohii[this].run {
            register(this@IdeaVideoListingActivity).apply {
                // The identity selector keeps every candidate, so MULTI_PLAYER may play all
                // visible tiles at once.
                addBucket(binding.rvVideoListing, Strategy.MULTI_PLAYER) { it }
            }

            // The adapter gets the Kohii instance before it is attached, so its first bound tiles
            // can already bind playback.
            feedAdapter.setKohii(this)

            binding.rvVideoListing.run {
                addItemDecoration(spacingDecoration)
                layoutManager = staggerLayoutManager
                adapter = feedAdapter
                addOnScrollListener(endlessRecyclerViewScrollListener)
            }
        }

        binding.layoutRefresh.setOnRefreshListener(::onRefresh)

        // Retry drops any stale skeleton and clears the touch listener before fetching again as a
        // non-first load.
        binding.emptyStateView.onEmptyStateButtonClick = {
            skeletonScreen?.run {
                hide()
                skeletonScreen = null
            }

            binding.rvVideoListing.setOnTouchListener(null)
            videoViewModel.input.fetchIdeaVideos(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first-load fetch runs only while the view model holds no videos yet, so a retained
        // list is not loaded again on re-creation.
        if (videoViewModel.feedVideos.value.isNullOrEmpty()) {
            videoViewModel.input.fetchIdeaVideos(true)
        }
    }

    /**
     * Stop, then reset, then start, so a running countdown never carries time over into the new
     * one.
     */
    private fun resetTimer() {
        countDownTimer.stop()
        countDownTimer.reset()
        countDownTimer.start()
    }

    /**
     * Clears any skeleton and touch listener first, then asks the view model to reload from the
     * top.
     */
    private fun onRefresh() {
        skeletonScreen?.run {
            hide()
            skeletonScreen = null
        }

        binding.rvVideoListing.setOnTouchListener(null)

        videoViewModel.input.refreshIdeaVideos()
        // The spinner is cleared at once; the loading observer clears it again when loading ends.
        binding.layoutRefresh.isRefreshing = false
    }

    @Suppress("DEPRECATION")
    private fun handleEventResults(event: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            // An empty adapter or the -1 sentinel ends the work before anything is reported.
            if (feedAdapter.itemCount <= 0 || visibleItemRange.contains(-1)) return@launch

            withContext(Dispatchers.Main) {
                // Iterates the whole visible range inclusively; with two staggered columns, the
                // range covers the visible positions of both.
                for (index in visibleItemRange.start..visibleItemRange.last) {
                    feedAdapter.getItemAt(index)?.let {
                        when (it) {
                            // The feed model carries no video length, so none is reported.
                            is IdeaVideoModel -> videoViewModel.input.eventVideoPostViewed(
                                index,
                                it,
                                null,
                                null
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A tapped video opens the detail screen with the loaded videos from that one on; pauses and
     * likes are sent to the view model.
     */
    private fun onVideoAction(action: IdeaPostAction) {
        // Pauses report the watched length with the listing as entry point. Likes send the
        // reaction with the same entry point. A nullable position or id passes through
        // toDefaultValue. Any other action is ignored.
        when (action) {
            is IdeaPostAction.VideoClick -> {
                selectedPosition = action.position
                // Set before navigating so the detail screen's events can read where it was opened
                // from.
                AnalyticsEventHelper.eventEntryPoint = "Video Listing Page"
                // Only video models are kept. If none remain, the tapped video alone is passed, so
                // the detail screen never gets an empty list.
                val videoList = feedAdapter.snapshot().items
                    .subListAt(action.ideaVideo)
                    .filterIsInstance<IdeaVideoModel>()
                    .ifEmpty { listOf(action.ideaVideo) }
                // Passing the launcher routes the return through the result callback that redraws
                // selectedPosition.
                routable.toIdeaVideoDetail(
                    this,
                    ideaVideos = videoList,
                    tilePosition = action.position,
                    launcher = activityResultLauncher
                )
            }
            is IdeaPostAction.VideoPaused -> videoViewModel.input.eventVideoPostViewed(
                action.position.toDefaultValue(),
                action.ideaVideo,
                action.videoLengthInSec,
                action.pausePositionInSec,
                "Video Listing Page"
            )
            is IdeaPostAction.VideoLikeClick -> videoViewModel.input.reactionIdeaVideo(
                action.ideaVideo.id.toDefaultValue(),
                action.isLike,
                action.actionPlacementType,
                "Video Listing Page"
            )
            else -> {}
        }
    }

    companion object {
        fun start(activity: FragmentActivity) {
            // No extras are passed; the screen starts its own first load in onCreate.
            activity.startActivity(Intent(activity, IdeaVideoListingActivity::class.java))
        }
    }
}
