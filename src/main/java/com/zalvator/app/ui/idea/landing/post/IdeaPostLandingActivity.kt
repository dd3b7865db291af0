/*
 * Shows an idea-post landing screen with a header list of room, style and trending-hashtag filters
 * above a two-column staggered feed of posts. onCreate requests the header data and the first
 * unfiltered feed page from the post view model. The observers in initObserver put the results
 * into the header and feed adapters and show a shimmer skeleton while the feed loads. A header
 * filter selection refetches the feed and logs a filter event; a feed tap either saves or unsaves
 * a post through the delegated idea-board methods or opens its detail screen, whose result updates
 * that row's saved flag. Scroll callbacks store the visible position range, and a countdown
 * restarted whenever scrolling settles triggers post-view events for that range.
 */
package com.zalvator.app.ui.idea.landing.post

import android.app.Activity
import app.ui.callbacks.UiCallback
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityIdeaPostLandingBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.adapter.FeedAdapter
import com.zalvator.app.ui.idea.delegate.IdeaDelegate
import com.zalvator.app.ui.idea.delegate.IdeaDelegateImpl
import com.zalvator.app.ui.idea.landing.action.IdeaFilterAction
import com.zalvator.app.ui.idea.landing.post.adapter.IdeaPostLandingHeaderWithFilterAdapter
import com.zalvator.app.ui.idea.landing.post.viewmodel.IdeaPostLandingViewModel
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModel
import com.zalvator.app.util.view.DynamicGridSpacingItemDecoration
import com.zalvator.app.util.view.ViewDecorationConfig
import com.zalvator.app.util.extensions.visibleRangeAcrossSpans
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.category.RoomModel
import com.zalvator.model.model.category.StyleModel
import com.zalvator.model.model.idea.content.IdeaPostModel
import com.zalvator.model.model.search.SearchFromType
import com.zalvator.style.util.common.CountDownTimerLiveData
import com.zalvator.style.util.extension.getVisibleHeightPercentage
import h20.ActionMenuStyle
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Calls such as initIdea, saveToIdeaBoard and unSaveFromIdeaBoard go to the IdeaDelegateImpl
 * instance created with each activity instance.
 */
class IdeaPostLandingActivity : BaseActivity<ActivityIdeaPostLandingBinding>(), IdeaDelegate by IdeaDelegateImpl() {
    private val postViewModel by viewModel<IdeaPostLandingViewModel>()
    private val ideaViewModel by viewModel<IdeaViewModel>()
    /**
     * Built on first access and given onFilterAction as its callback, so every header selection
     * comes back to this activity.
     */
    internal val headerAdapter by lazy {
        IdeaPostLandingHeaderWithFilterAdapter(::onFilterAction)
    }
    internal val feedAdapter by lazy {
        FeedAdapter(onClick = ::onFeedAction)
    }
    private val contentAdapter by lazy {
        // With isolateViewTypes set to false, the ConcatAdapter passes FeedAdapter's own view type
        // ids through, so FeedAdapter.viewTypes, used by the item decoration in initView, matches
        // the types the RecyclerView sees.
        ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(), feedAdapter)
    }
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Restarted each time the feed stops scrolling; its observer acts only when it emits 0L.
     */
    private val scrollTimer = CountDownTimerLiveData(3000L, 1000L)
    internal var skeletonScreen: ViewSkeletonScreen? = null
    private var contentLayoutManager: StaggeredGridLayoutManager? = null
    /**
     * Overwritten on every onScrolled call; the view-event observer reads whatever range was
     * stored last.
     */
    private var visibleRange = IntRange(-1, -1)

    override fun getViewModels(): List<BaseViewModel> = listOf(postViewModel, ideaViewModel)

    override fun getViewBinding(): ActivityIdeaPostLandingBinding = ActivityIdeaPostLandingBinding.inflate(layoutInflater)

    override fun handleVisualOverlaps() {
        super.handleVisualOverlaps()
        binding.clIdeaPostLanding.handleVisualOverlaps(gravity = Gravity.FILL_VERTICAL)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate, before the activity is started. A post that was saved
        // or unsaved on the detail screen updates its row.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val postId = result.data?.getStringExtra("POST_ID")
            // Looks the post up by id in the adapter's current snapshot, so the index is its
            // position in the list as loaded right now.
            val index = feedAdapter.snapshot().indexOfFirst { it?.id == postId }
            (feedAdapter.getItemAt(index) as? IdeaPostModel)?.let { model ->
                model.isSavedInMyIdea = result.data?.getBooleanExtra("SAVED", false) ?: false
                // The model is changed in place, so without this call the bound row would keep
                // showing the old saved state.
                feedAdapter.notifyItemChanged(index)
            }
        }
        // Sets up the delegated idea-board logic with this activity, its fragment manager, routing
        // and ideaViewModel, which saveToIdeaBoard and unSaveFromIdeaBoard rely on later.
        initIdea(this, supportFragmentManager, this, routable, ideaViewModel)
        initIdeaLauncher(this)
        postViewModel.input.fetchRooms()
        postViewModel.input.fetchStyles()
        postViewModel.input.fetchTrendingHashtags()
        // The first page of the unfiltered feed is requested alongside the header data.
        postViewModel.input.fetchFeed()
    }

    override fun initObserver() {
        super.initObserver()
        // The "all rooms" and "all styles" entries always come first.
        postViewModel.rooms.observe(this) { models ->
            headerAdapter.rooms = listOf(RoomModel(name = getString(R.string.idea_landing_all_rooms))) + models
        }
        postViewModel.styles.observe(this) { models ->
            headerAdapter.styles = listOf(StyleModel(name = getString(R.string.idea_landing_all_styles))) + models
        }
        // Hashtags get no leading catch-all entry, unlike rooms and styles.
        postViewModel.hashtags.observe(this) { models ->
            headerAdapter.hashtags = models
        }
        postViewModel.feedContents.observe(this) { data ->
            lifecycleScope.launch {
                // Each emission starts a coroutine in lifecycleScope for the suspending submitData
                // call; a null value throws at the !!.
                feedAdapter.submitData(data!!)
            }
        }
        postViewModel.feedLoading.observe(this) { isLoading ->
            binding.layoutLoadingSkeleton.isVisible = isLoading
            // While loading, a new skeleton built from fragment_feed_skeleton is shown over
            // layoutLoadingSkeleton. Once loading ends, the stored screen is hidden and the
            // reference is cleared, so hide is called at most once for each skeleton.
            skeletonScreen = if (isLoading) {
                Skeleton.bind(binding.layoutLoadingSkeleton)
                    .load(R.layout.fragment_feed_skeleton)
                    .color(com.zalvator.di.R.color.skeleton_shimmer)
                    .show()
            } else {
                skeletonScreen?.hide()
                null
            }
        }
        scrollTimer.observe(this) { event ->
            // Once the list has been idle for the whole countdown, each post that is more than 40%
            // on screen is reported as viewed. Before the first scroll the range is -1..-1, so
            // nothing is reported.
            if (event != 0L) return@observe
            visibleRange.forEach { index ->
                val view = contentLayoutManager?.findViewByPosition(index) ?: return@forEach
                val item = feedAdapter.getItemAt(index) ?: return@forEach
                // The check is strict, so a post at exactly 40.0 percent is not reported.
                if (view.getVisibleHeightPercentage() > 40.0) {
                    // Sends the adapter position, the item and the same fixed page name that the
                    // feed actions use.
                    ideaViewModel.input.eventPostViewed(index, item, "Idea Listing Page")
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
                    // With this gap strategy the manager may move items into the other column to
                    // close gaps, which is why the decorations are recomputed when scrolling
                    // stops.
                    gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                }
            rvContent.layoutManager = contentLayoutManager
            rvContent.adapter = contentAdapter
            // Gives each FeedAdapter view type one ViewDecorationConfig, all using the space_1
            // dimension with its float pixel value truncated to an Int.
            rvContent.addItemDecoration(DynamicGridSpacingItemDecoration(FeedAdapter.viewTypes.map {
                ViewDecorationConfig(it, resources.getDimension(R.dimen.space_1).toInt(), 2)
            }, true, 0))
            rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // reset is called before start so that each time scrolling settles, a
                            // new countdown begins.
                            scrollTimer.reset()
                            scrollTimer.start()
                            // Items may have changed columns during the scroll, so offsets that
                            // depend on an item's position are recalculated.
                            recyclerView.invalidateItemDecorations()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    contentLayoutManager?.apply {
                        // Recomputed on each scroll step so the range is current when the idle
                        // countdown ends.
                        visibleRange = visibleRangeAcrossSpans()
                    }
                }
            })
            toolbar.run {
                searchBarVisible = true
                setOnSearchBarClickListener {
                    routable.toSearchDetail(this@IdeaPostLandingActivity, searchFromType = SearchFromType.SHOP_TAB)
                }
                showActionMenu(R.menu.menu_action_idea_landing, ActionMenuStyle.CIRCULAR)
                setOnActionMenuClickListener {
                    // Only the notification item has an action; any other menu id is ignored.
                    if (it == R.id.action_notification) {
                        routable.toNotificationLanding(this@IdeaPostLandingActivity)
                    }
                }
            }
        }
    }

    /**
     * Saving sets postEventEntryPoint while opening a post sets eventEntryPoint; each action records
     * the page under its own field. Other actions are ignored.
     */
    private fun onFeedAction(action: IdeaPostAction) {
        when (action) {
            is IdeaPostAction.SaveClick -> {
                AnalyticsEventHelper.postEventEntryPoint = "Idea Listing Page"
                // isActive decides between saving and unsaving, and the action's model and
                // callback are passed through unchanged.
                if (action.isActive) {
                    saveToIdeaBoard(action.model, action.callback)
                } else {
                    unSaveFromIdeaBoard(action.model, action.callback)
                }
            }

            is IdeaPostAction.PostClick -> {
                AnalyticsEventHelper.eventEntryPoint = "Idea Listing Page"
                // Opening the detail screen through resultLauncher is what sends its result back
                // to the handler registered in onCreate.
                routable.toPostDetail(this, action.id, launcher = resultLauncher)
            }

            else -> {}
        }
    }

    /**
     * A feed selection fetches the filtered feed and reports the filter; a room, style or hashtag
     * selection goes through UiCallback (kind 7), which turns it into a feed selection.
     */
    private fun onFilterAction(action: IdeaFilterAction) {
        if (action is IdeaFilterAction.IdeaFeedSelectedAction) {
            // The fetch and the analytics event take the same four values, so the logged filter
            // always matches the feed that was requested.
            postViewModel.input.fetchFeed(
                room = action.room,
                style = action.style,
                hashtag = action.hashtag,
                filterType = action.filterType,
            )
            postViewModel.input.eventUGCPostFilter(
                room = action.room,
                style = action.style,
                hashtag = action.hashtag,
                filterType = action.filterType,
            )
        } else {
            UiCallback(headerAdapter, 7)(action)
        }
    }

    companion object {
        /**
         * Opens the screen from any activity, with no extras on the intent.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, IdeaPostLandingActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
