/*
 * Shows a vertical, page-snapping list of idea videos played through Kohii, and asks the view
 * model for more videos as the user scrolls toward the end. onCreate reads the intent extras and
 * has the view model either fetch one video by id or take a list passed in; each feedVideos
 * emission then refills the adapter. Page changes from the snap helper, playback callbacks from
 * the adapter and the back press all become analytics calls on the view model. lastSwipeDirection
 * and entryPoint carry how the user reached the current page into those calls.
 */
package com.zalvator.app.ui.idea.video

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvator.app.databinding.ActivityIdeaDetailVideoBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.video.adapter.IdeaVideoDetailAdapter
import com.zalvator.app.ui.idea.video.viewholder.IdeaVideoDetailViewHolder
import com.zalvator.app.ui.idea.video.viewmodel.IdeaVideoDetailViewModel
import com.zalvator.app.util.CustomPagerSnapHelper
import com.zalvator.app.util.EndlessRecyclerViewScrollListener
import com.zalvator.app.util.extensions.launchDefaultShareWithText
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toArrayList
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaVideoModel
import kohii.v1.core.MemoryMode
import kohii.v1.exoplayer.Kohii
import org.koin.androidx.viewmodel.ext.android.viewModel

class IdeaVideoDetailActivity : BaseActivity<ActivityIdeaDetailVideoBinding>() {

    internal val viewModel by viewModel<IdeaVideoDetailViewModel>()
    /**
     * Each action raised by a video item is routed to onVideoAction through this function
     * reference.
     */
    internal val adapter = IdeaVideoDetailAdapter(::onVideoAction)

    /**
     * Last page the snap helper reported. It starts at 0, so the first page change reports page 0
     * as the page being left.
     */
    private var currentPage = 0

    /**
     * Null until the first page change, so the first view event falls back to entryPoint as its
     * source.
     */
    private var lastSwipeDirection: String? = null

    private var videoId: String? = null

    private var ideaVideos: ArrayList<IdeaVideoModel>? = null

    /**
     * Read from the intent with a default of 0 and passed unchanged into every post-detail-viewed
     * event.
     */
    internal var tilePosition: Int = 0

    /**
     * When set, the next feedVideos update scrolls there once and then clears it, so later updates
     * keep the user's place.
     */
    internal var pendingPosition: Int? = null

    /**
     * Only the last position is stored. VideoPlayed at 2, 2, 3, 2 yields events for 2, 3, 2: only
     * consecutive repeats are dropped.
     */
    internal var lastPlayedPosition: Int? = null

    internal var entryPoint: String? = null

    override fun getViewBinding() = ActivityIdeaDetailVideoBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun initObserver() {
        super.initObserver()
        viewModel.feedVideos.observe(this) { videos ->
            adapter.items = videos
            pendingPosition?.let { position ->
                binding.rvVideo.scrollToPosition(position)
                pendingPosition = null
            }
        }
    }

    override fun initView() {
        super.initView()

        val kohii = Kohii.get(this)
        // The Kohii manager is tied to this activity, and the recycler view is added as a bucket
        // so players are handled within it; the adapter gets the same Kohii instance.
        val manager = kohii.register(this, MemoryMode.HIGH)
        manager.addBucket(binding.rvVideo)
        adapter.setKohii(kohii)

        val snapHelper = CustomPagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvVideo)
        snapHelper.setOnPageChangeListener(object : CustomPagerSnapHelper.OnPageChangeListener {
            override fun onPageChanged(position: Int) {
                // Runs before currentPage is updated, so the page being left is still reported.
                // For 0 → 1, page 0 is reported and the direction becomes "Swipe Up Next".
                trackPageChange(currentPage, position)
                currentPage = position
            }
        })

        val layoutManager = LinearLayoutManager(this)

        binding.run {
            rvVideo.layoutManager = layoutManager
            rvVideo.adapter = adapter
            rvVideo.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    // Page and item counts from the listener are ignored; every load-more trigger
                    // makes the same call.
                    viewModel.input.fetchIdeaVideos(false)
                }
            })

            ivBack.setOnDelayClickable {
                onBackPressed()
            }

            ivShare.setOnDelayClickable {
                // The position comes from the layout manager but indexes the intent's list, so it
                // only matches while the adapter shows that list in the same order; with no list
                // or an out-of-range index, nothing is shared.
                // The share event is posted for the first visible position before the deep link
                // is requested, and both use the same position read once.
                val position = layoutManager.findFirstVisibleItemPosition()
                viewModel.input.eventPostShared(position)
                viewModel.input.getDeepLinkForShare(position).observe(this@IdeaVideoDetailActivity) {
                    launchDefaultShareWithText(it)
                }
            }
        }
    }

    /**
     * Likes go to the view model; a played video is reported once per position, and an ended one
     * scrolls on to the next video. Other actions do nothing.
     */
    private fun onVideoAction(action: IdeaPostAction) {
        when (action) {
            is IdeaPostAction.VideoLikeClick -> viewModel.input.reactionIdeaVideo(
                action.ideaVideo.id.toDefaultValue(),
                action.isLike,
                action.actionPlacementType,
                "Post Detail Page"
            )
            is IdeaPostAction.VideoPlayed -> {
                if (lastPlayedPosition != action.position.toDefaultValue()) {
                    lastPlayedPosition = action.position.toDefaultValue()
                    viewModel.input.eventPostDetailViewed(tilePosition, action.ideaVideo, action.videoLengthInSec)
                }
            }
            is IdeaPostAction.VideoEnded -> {
                // The next page comes from the first visible item, not from the action's position.
                // With 10 items and item 4 visible, it scrolls to 5; on item 9, 10 is not below
                // 10, so it stays but still posts the event.
                val currentPosition = (binding.rvVideo.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val nextPosition = currentPosition + 1
                if (nextPosition < adapter.itemCount) {
                    binding.rvVideo.smoothScrollToPosition(nextPosition)
                }
                viewModel.input.eventVideoPostViewed(
                    action.position.toDefaultValue(),
                    action.ideaVideo,
                    action.videoLengthInSec,
                    action.videoLengthInSec,
                    if (nextPosition == 1) entryPoint else "Auto Played Next"
                )
            }
            else -> {}
        }
    }

    // Reports the view of the page being left and remembers how the user moved to the new page.
    fun trackPageChange(currentPage: Int, newPage: Int) {
        // Returns null when that position is not laid out; then no view event is sent, but the
        // direction below is still updated.
        val currentPageViewHolder = binding.rvVideo.findViewHolderForAdapterPosition(currentPage)
        if (currentPageViewHolder is IdeaVideoDetailViewHolder) {
            currentPageViewHolder.ideaVideo?.let { ideaVideo ->
                viewModel.input.eventVideoPostViewed(currentPage, ideaVideo, currentPageViewHolder.getDuration(), currentPageViewHolder.getCurrentPosition(), lastSwipeDirection
                    ?: entryPoint)
            }
        }
        // Equal pages occur on back press and reset the direction to entryPoint.
        lastSwipeDirection = when {
            currentPage > newPage -> "Swipe Down Previous"
            currentPage < newPage -> "Swipe Up Next"
            else -> entryPoint
        }
    }

    override fun onBackPressed() {
        val layoutManager = binding.rvVideo.layoutManager as LinearLayoutManager
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        // Passing the same position twice reports the visible video's view before leaving, without
        // recording a swipe.
        trackPageChange(firstPosition, firstPosition)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        videoId = intent.getStringExtra(VIDEO_ID)
        ideaVideos = intent.getParcelableArrayListExtra(IDEA_VIDEOS)
        tilePosition = intent.getIntExtra(TILE_POSITION, 0)

        // A video id takes precedence over a list; with neither extra, nothing is loaded.
        when {
            videoId != null -> {
                viewModel.input.fetchIdeaVideo(videoId!!)
            }

            ideaVideos != null -> {
                viewModel.input.setIdeaVideos(ideaVideos!!)
            }
        }

        // Taken from the shared helper when the activity is created.
        entryPoint = AnalyticsEventHelper.eventEntryPoint
    }

    companion object {

        const val VIDEO_ID = "VIDEO_ID"
        const val IDEA_VIDEOS = "IDEA_VIDEOS"
        const val TILE_POSITION = "TILE_POSITION"

        fun start(activity: Activity, videoId: String? = null, feedVideos: List<IdeaVideoModel>? = null,
                  tilePosition: Int? = null, launcher: ActivityResultLauncher<Intent>? = null) {
            Intent(activity, IdeaVideoDetailActivity::class.java).apply {
                putExtra(VIDEO_ID, videoId)
                putParcelableArrayListExtra(IDEA_VIDEOS, feedVideos?.toArrayList())
                putExtra(TILE_POSITION, tilePosition)
                // A given launcher starts the activity for a result; otherwise it is started
                // plainly.
                launcher?.launch(this) ?: activity.startActivity(this)
            }
        }
    }

    override fun handleVisualOverlaps() {
        super.handleVisualOverlaps()

        with(binding) {
            // The root layout and the video list are adjusted with different gravities, vertical
            // fill and bottom.
            clIdeaDetailVideo.handleVisualOverlaps(gravity = Gravity.FILL_VERTICAL)
            rvVideo.handleVisualOverlaps(gravity = Gravity.BOTTOM)
        }
    }
}
