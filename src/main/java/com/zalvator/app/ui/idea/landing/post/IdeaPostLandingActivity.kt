package com.zalvator.app.ui.idea.landing.post

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityIdeaPostLandingBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.idea.adapter.FeedAdapter
import com.zalvator.app.ui.idea.delegate.IdeaDelegate
import com.zalvator.app.ui.idea.delegate.IdeaDelegateImpl
import com.zalvator.app.ui.idea.landing.post.adapter.IdeaPostLandingHeaderWithFilterAdapter
import com.zalvator.app.ui.idea.landing.post.viewmodel.IdeaPostLandingViewModel
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModel
import com.zalvator.app.util.view.DynamicGridSpacingItemDecoration
import com.zalvator.app.util.view.ViewDecorationConfig
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.style.util.common.CountDownTimerLiveData
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Idea post landing screen: a header list with room, style and hashtag filters above a two-column
 * paged feed. Videos on screen start playing after scrolling stops.
 */
class IdeaPostLandingActivity : BaseActivity<ActivityIdeaPostLandingBinding>(), IdeaDelegate by IdeaDelegateImpl() {
    private val postViewModel by viewModel<IdeaPostLandingViewModel>()
    private val ideaViewModel by viewModel<IdeaViewModel>()
    private val headerAdapter by lazy {
        IdeaPostLandingHeaderWithFilterAdapter(eventListener = createPostLandingHeaderEventListener())
    }
    private val feedAdapter by lazy {
        FeedAdapter(eventListener = createFeedEventListener())
    }
    private val contentAdapter by lazy {
        // rvContent gets this wrapped adapter, not feedAdapter, so the load-state footer is shown.
        // Its retry goes back to feedAdapter.
        feedAdapter.withLoadStateFooter(FeedLoadStateAdapter { feedAdapter.retry() })
    }
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private val scrollTimer = CountDownTimerLiveData(3000L, 1000L)
    private var skeletonScreen: ViewSkeletonScreen? = null
    private var contentLayoutManager: StaggeredGridLayoutManager? = null
    private var visibleRange = IntRange(-1, -1)

    override fun getViewModels(): List<BaseViewModel> = listOf(postViewModel, ideaViewModel)

    override fun getViewBinding(): ActivityIdeaPostLandingBinding = ActivityIdeaPostLandingBinding.inflate(layoutInflater)

    override fun handleVisualOverlaps() {
        super.handleVisualOverlaps()
        binding.clIdeaPostLanding.handleVisualOverlaps(offsetY = 112)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate, before the activity is started. The returned result is
        // ignored.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
        initIdea(this, supportFragmentManager, this, routable, ideaViewModel)
        initIdeaLauncher(this)
        postViewModel.input.fetchRooms()
        postViewModel.input.fetchStyles()
        postViewModel.input.fetchTrendingHashtags()
        // isLoadMore = false requests the first page of the feed, alongside the header data.
        postViewModel.input.fetchFeed(isLoadMore = false)
    }

    override fun initObserver() {
        super.initObserver()
        postViewModel.rooms.observe(this) { models ->
            headerAdapter.updateRooms(models)
        }
        postViewModel.styles.observe(this) { models ->
            headerAdapter.updateStyles(models)
        }
        postViewModel.hashtags.observe(this) { models ->
            headerAdapter.updateHashtags(models)
        }
        postViewModel.feedContents.observe(this) { data ->
            lifecycleScope.launch {
                // feedContents must never emit null here, or the `!!` throws.
                feedAdapter.submitData(data!!)
            }
        }
        postViewModel.feedLoading.observe(this) { isLoading ->
            skeletonScreen = if (isLoading) {
                Skeleton.bind(binding.rvContent)
                    .load(R.layout.item_skeleton_feed)
                    .shimmer(true)
                    .show()
            } else {
                skeletonScreen?.hide()
                null
            }
        }
        scrollTimer.observe(this) {
            // Before the first scroll the range is -1..-1, so only index -1 is tried. Views not
            // currently laid out are skipped.
            visibleRange.forEach { index ->
                val view = contentLayoutManager?.findViewByPosition(index)
                if (view != null) {
                    (binding.rvContent.getChildViewHolder(view) as? IUniversalVideoViewHolder)?.playVideo()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.apply {
            rvHeader.layoutManager = LinearLayoutManager(this@IdeaPostLandingActivity)
            rvHeader.adapter = headerAdapter
            contentLayoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                    // This gap strategy lets the grid re-balance columns when item heights change.
                    gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                }
            rvContent.layoutManager = contentLayoutManager
            rvContent.adapter = contentAdapter
            // There is one spacing config per FeedAdapter view type. The 2 here must match the
            // span count of contentLayoutManager.
            rvContent.addItemDecoration(DynamicGridSpacingItemDecoration(FeedAdapter.viewTypes.map {
                ViewDecorationConfig(it, resources.getDimension(R.dimen.space_1).toInt(), 2)
            }, true, 0))
            rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // The timer is restarted each time scrolling settles, so its observer
                            // fires only after the list has been idle again.
                            scrollTimer.reset()
                            scrollTimer.start()
                            // With GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS, items can change column
                            // after a scroll. Offsets are recomputed so the spacing follows each
                            // item's current span.
                            recyclerView.invalidateItemDecorations()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    contentLayoutManager?.apply {
                        // Only the span-0 entries of the per-span arrays are used. Visible items
                        // in the second column that fall outside that range do not get playVideo.
                        visibleRange = IntRange(
                            findFirstVisibleItemPositions(null)[0],
                            findLastVisibleItemPositions(null)[0],
                        )
                    }
                }
            })
            toolbar.run {
                isSearchBarVisible = true
                onSearchBarClickListener = { }
                setActionMenu(R.menu.menu_action_idea_landing)
                onActionMenuClickListener = {
                    Toast.makeText(this@IdeaPostLandingActivity, it.title, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun createFeedEventListener() = object : FeedAdapter.EventListener {
        override fun onFeedUiRequest(
            request: IIdeaFeedUiRequest,
            itemView: View?,
        ) {
            when (request) {
                is RequestFeedaction -> {
                    when (request) {
                        is RequestLike.Request -> request.likeId.getValue(request.postId)
                        is RequestSave.Request -> request.saveId.getValue(request.postId)

                        else -> Unit
                    }
                }

                else -> {
                    // Every request that is not a feed action is handled with this activity,
                    // routable and resultLauncher.
                    request.handleUiRequest(this@IdeaPostLandingActivity, routable, resultLauncher)
                }
            }

        }
    }

    private fun createPostLandingHeaderEventListener() = object : IdeaPostLandingHeaderAdapter.PostLandingHeaderEventListener {
        override fun onRoomClicked(model: RoomModel) {
            Toast.makeText(this@IdeaPostLandingActivity, model.description, Toast.LENGTH_SHORT)
                .show()
        }

        override fun onStyleClicked(model: StyleModel) {
            Toast.makeText(this@IdeaPostLandingActivity, model.styleDescription, Toast.LENGTH_SHORT)
                .show()
        }

        override fun onSearchClicked(content: String?) {
            Toast.makeText(this@IdeaPostLandingActivity, content, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, IdeaPostLandingActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
