/*
 * Shows one hashtag's page: a header with the hashtag's info, followed by a paged, two-column
 * staggered feed of its posts. Both sit in one RecyclerView through a ConcatAdapter. onCreate
 * reads the hashtag id and UTM data from the intent, asks the detail view model for the info and
 * the feed, and sets up the idea delegate. initObserver pushes view model data into the two
 * adapters and registers three result launchers, and initView wires the toolbar, grid spacing and
 * scroll tracking. Feed clicks go through onFeedAction, which sends guests to log in and keeps
 * their save click to replay when login returns RESULT_OK.
 */
package com.zalvator.app.ui.idea.hashtag

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.callbacks3.ResultDispatcher
import app.ui.events2.ViewEventHandler
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityHashtagDetailBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.adapter.FeedAdapter
import com.zalvator.app.ui.idea.delegate.IdeaDelegate
import com.zalvator.app.ui.idea.delegate.IdeaDelegateImpl
import com.zalvator.app.ui.idea.hashtag.adapter.HashtagInfoAdapter
import com.zalvator.app.ui.idea.hashtag.viewmodel.IdeaHashtagDetailViewModel
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModel
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.util.view.DynamicGridSpacingItemDecoration
import com.zalvator.app.util.view.ViewDecorationConfig
import com.zalvator.app.util.extensions.visibleRangeAcrossSpans
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.deeplink.DeepLinkUTMModel
import com.zalvator.model.model.idea.content.IdeaPostModel
import com.zalvator.model.model.idea.feed.FeedListingStyle
import com.zalvator.routable.AppRoutable
import com.zalvator.style.util.common.CountDownTimerLiveData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ToolbarAndClickAction

/**
 * Implements IdeaDelegate by forwarding each of its four methods to one private IdeaDelegateImpl,
 * so every save and unsave from the feed goes through that instance.
 */
class IdeaHashtagDetailActivity : BaseActivity<ActivityHashtagDetailBinding>(), IdeaDelegate {
    internal val ideaViewModel: IdeaViewModel by viewModel()
    val detailViewModel: IdeaHashtagDetailViewModel by viewModel()
    internal val mainPageViewModel: MainPageViewModel by viewModel()

    /**
     * Reset and restarted on every scroll callback, so it can only run its full course once
     * scrolling has stopped.
     */
    internal val reloadTimer = CountDownTimerLiveData(3000L, 1000L)
    /**
     * Holds -1..-1 until the first scroll callback records real positions.
     */
    internal var visibleRange: IntRange = -1..-1
    internal var hashtagId: String? = null

    /**
     * The second callback takes the hashtag to unfollow and observes the returned result with this
     * activity as owner.
     */
    internal val hashtagInfoAdapter by lazy {
        HashtagInfoAdapter(
            { ViewEventHandler(this, 3)(it) },
            { detailViewModel.input.unfollowHashtag(it).observe(this) { success ->
                // A snackbar tells whether the unfollow went through.
                if (success) snackbarPositive(getString(R.string.feed_hashtag_unfollow_success))
                else snackbarNegative(getString(R.string.feed_hashtag_unfollow_fail))
            } }
        )
    }
    /**
     * Every item action from the feed lands in onFeedAction.
     */
    val feedAdapter by lazy { FeedAdapter(onClick = ::onFeedAction) }
    internal val layoutManager by lazy { StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) }
    /**
     * Header rows come before feed rows, so combined positions are the feed positions shifted by
     * the header adapter's item count.
     */
    internal val concatAdapter by lazy { ConcatAdapter(hashtagInfoAdapter, feedAdapter) }

    // IdeaDelegate
    private val ideaDelegate = IdeaDelegateImpl()
    /**
     * After a guest's login returns RESULT_OK, replays the pending click as a save.
     */
    private lateinit var startResultLauncher: ActivityResultLauncher<Intent>
    /**
     * After post detail returns RESULT_OK, reloads the feed from its first page.
     */
    internal lateinit var secondResultLauncher: ActivityResultLauncher<Intent>
    /**
     * After a guest's login returns RESULT_OK, replays the pending click as an unsave.
     */
    private lateinit var thirdResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Set only for guests in onFeedAction, and cleared as soon as a launcher starts replaying it.
     */
    internal var pendingSaveClick: IdeaPostAction.SaveClick? = null

    companion object {
        private const val ID = "ID"
        private const val UTM_DATA = "UTM_DATA"

        /**
         * utmData may be null; the receiving side reads it back with getParcelableExtra under the
         * same key.
         */
        fun start(activity: Activity, id: String, utmData: DeepLinkUTMModel? = null) {
            val intent = Intent(activity, IdeaHashtagDetailActivity::class.java)
            intent.putExtra(ID, id)
            intent.putExtra(UTM_DATA, utmData)
            activity.startActivity(intent)
        }
    }

    override fun handleVisualOverlaps() {
        super.handleVisualOverlaps()

        binding.layoutToolbar.handleVisualOverlaps(gravity = Gravity.FILL_VERTICAL)
    }

    /**
     * The save replays below redraw the whole feed with notifyDataSetChanged, so the lint warning
     * is silenced for this method.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initObserver() {
        super.initObserver()
        detailViewModel.isFollowing.observe(this) { ResultDispatcher(this, 2)(it) }
        // submitData suspends until the next PagingData arrives, so it runs in a coroutine tied to
        // the activity's lifecycle.
        detailViewModel.feedContents.observe(this) { data ->
            lifecycleScope.launch {
                feedAdapter.submitData(data!!)
            }
        }
        lifecycleScope.launch {
            // collectLatest drops unfinished handling when a newer load state arrives, and only
            // the refresh state drives the loading view, so appending pages never shows it.
            feedAdapter.loadStateFlow.collectLatest { loadStates ->
                val isLoading = loadStates.refresh is LoadState.Loading
                if (isLoading) {
                    showLoadingView()
                } else {
                    dismissLoadingView()
                    // Once refresh settles, a first item that is a post gives the header its first
                    // image URL, or null when it has none. A first item of any other type leaves
                    // the header image unchanged.
                    feedAdapter.getItemAt(0)?.let { feedContent ->
                        if (feedContent is IdeaPostModel) {
                            hashtagInfoAdapter.imageUrl = feedContent.imageUrls?.firstOrNull()
                        }
                    }
                }
            }
        }
        detailViewModel.hashTagInfo.observe(this) { hashtagInfo ->
            hashtagInfoAdapter.hashtagInfo = hashtagInfo
        }
        reloadTimer.observe(this, {
        })

        // registerForActivityResult must run before the activity reaches STARTED, so all three
        // launchers are registered during setup rather than inside click handlers.
        startResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                pendingSaveClick?.let {
                    saveToIdeaBoard(it.model) { saved ->
                        it.callback(saved)
                        // The whole feed is rebound because the replayed item's position is not
                        // tracked here.
                        feedAdapter.notifyDataSetChanged()
                    }
                    pendingSaveClick = null
                }
            }
        }
        secondResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                feedAdapter.refresh()
            }
        }
        thirdResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                pendingSaveClick?.let {
                    unSaveFromIdeaBoard(it.model) { saved ->
                        it.callback(saved)
                        feedAdapter.notifyDataSetChanged()
                    }
                    pendingSaveClick = null
                }
            }
        }
    }

    override fun initView() {
        super.initView()

        setupToolbar(backButton = true, shareButton = true, toolbarMenuButton = true)

        // Does nothing until hashTagInfo has a value. The post is the first IdeaPostModel among
        // the items loaded so far and is null when none is loaded.
        binding.includeToolbar.layoutToolbarShare.setOnClickListener {
            // Shares the hashtag's link with its first post, once the hashtag info has loaded.
            val post = feedAdapter.snapshot().items.filterIsInstance<IdeaPostModel>().firstOrNull()
            detailViewModel.hashTagInfo.value?.let { hashTag ->
                detailViewModel.input.eventPostShared()
                detailViewModel.input.getDeepLinkForShare(hashTag, post).observe(this) { ToolbarAndClickAction(this, 1)(it) }
            }
        }
        binding.includeToolbar.layoutToolbarNotification.isVisible = false
        binding.includeToolbar.layoutToolbarCart.isVisible = false
        binding.rvFeed.apply {
            layoutManager = this@IdeaHashtagDetailActivity.layoutManager
            // Each of the four listed feed layouts gets the space_1 dimension, truncated to whole
            // pixels.
            addItemDecoration(
                DynamicGridSpacingItemDecoration(
                    listOf(
                        R.layout.item_feed_image,
                        R.layout.item_feed_hashtag,
                        R.layout.item_feed_blog,
                        R.layout.item_feed_external_link
                    ).map { ViewDecorationConfig(it, resources.getDimension(R.dimen.space_1).toInt(), 2) },
                    true,
                    0
                )
            )

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    reloadTimer.reset()
                    reloadTimer.start()

                    val gridManager = this@IdeaHashtagDetailActivity.layoutManager
                    // These positions count across the ConcatAdapter, which includes the hashtag
                    // header row.
                    visibleRange = gridManager.visibleRangeAcrossSpans()
                }
            })
            // Set after the layout manager and decoration are in place; turning off change
            // animations makes updated items rebind in place without a cross-fade.
            adapter = this@IdeaHashtagDetailActivity.concatAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // hashtagId stays null when the extra is missing; toDefaultValue turns it into the
        // non-null String both fetch calls take.
        hashtagId = intent.getStringExtra(ID)
        detailViewModel.input.fetchHashtagInfo(hashtagId.toDefaultValue(),
            utmData = intent.getParcelableExtra(UTM_DATA))
        detailViewModel.input.fetchFeed(hashtagId.toDefaultValue())
        ideaViewModel.input.setFeedListingStyle(FeedListingStyle.GRID, false)

        // The activity serves as both the FragmentActivity and the lifecycle owner, and routable
        // comes from BaseActivity.
        initIdea(this@IdeaHashtagDetailActivity, supportFragmentManager, this@IdeaHashtagDetailActivity, routable, ideaViewModel)
        // Only the activity is passed, so fragment takes the default declared on the interface.
        initIdeaLauncher(this@IdeaHashtagDetailActivity)
    }

    override fun getViewBinding() = ActivityHashtagDetailBinding.inflate(layoutInflater)

    /**
     * Post and hashtag clicks set eventEntryPoint, while saves set postEventEntryPoint instead,
     * and only for logged-in users; a guest logs in first and the click is kept to retry.
     */
    private fun onFeedAction(action: IdeaPostAction) {
        // Action types not matched below are ignored.
        when (action) {
            is IdeaPostAction.PostClick -> {
                AnalyticsEventHelper.eventEntryPoint = "Hashtag Detail Page"
                routable.toPostDetail(this, action.id, action.index, secondResultLauncher)
            }

            is IdeaPostAction.SaveClick -> {
                // The launcher chosen decides the replay. For example, a guest tapping save with
                // isActive true keeps the action and opens auth with startResultLauncher, and a
                // RESULT_OK there runs saveToIdeaBoard. With isActive false, thirdResultLauncher
                // runs unSaveFromIdeaBoard instead.
                if (mainPageViewModel.input.isGuestMode) {
                    pendingSaveClick = action
                    mainPageViewModel.input.eventLoginInitiate("Idea Saved")
                    routable.toAuth(this, false, if (action.isActive) startResultLauncher else thirdResultLauncher)
                } else {
                    AnalyticsEventHelper.postEventEntryPoint = "Hashtag Detail Page"
                    // isActive picks the direction: true saves the post and false removes it, with
                    // the item's own callback receiving the Boolean result.
                    if (action.isActive) {
                        saveToIdeaBoard(action.model, action.callback)
                    } else {
                        unSaveFromIdeaBoard(action.model, action.callback)
                    }
                }
            }

            is IdeaPostAction.HashtagClick -> {
                AnalyticsEventHelper.eventEntryPoint = "Hashtag Detail Page"
                // Opens a new page of this same activity for the clicked hashtag.
                routable.toIdeaHashtagDetail(this, action.id)
            }

            is IdeaPostAction.BlogClick -> action.model.contentUrl?.let { routable.toInAppWebView(this, it) }

            else -> {}
        }
    }

    /**
     * Only the detail view model is handed to BaseActivity; the idea and main page view models are
     * not in the list.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(detailViewModel)

    override fun initIdea(activity: FragmentActivity, fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner, router: AppRoutable, ideaViewModel: IdeaViewModel) {
        ideaDelegate.initIdea(activity, fragmentManager, lifecycleOwner, router, ideaViewModel)
    }

    override fun initIdeaLauncher(activity: FragmentActivity?, fragment: Fragment?) {
        ideaDelegate.initIdeaLauncher(activity, fragment)
    }

    /**
     * Both the direct path and the replay path route through here; the replay wraps onSaved so it
     * also rebinds the feed.
     */
    override fun saveToIdeaBoard(post: IdeaPostModel, onSaved: (Boolean) -> Unit) {
        ideaDelegate.saveToIdeaBoard(post, onSaved)
    }

    override fun unSaveFromIdeaBoard(post: IdeaPostModel, onSaved: (Boolean) -> Unit) {
        ideaDelegate.unSaveFromIdeaBoard(post, onSaved)
    }
}
