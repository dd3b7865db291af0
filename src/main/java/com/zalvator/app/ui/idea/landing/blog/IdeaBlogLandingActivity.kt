/*
 * Shows a paged list of blog posts under a row of hashtag filters. onCreate asks the blog view
 * model for hashtags and an unfiltered feed. initObserver then sends hashtags to the header
 * adapter, paging data to the blog adapter, and the loading flag to a skeleton placeholder.
 * Picking a hashtag refetches the feed for it and logs a filter event, while tapping a post logs a
 * view event and opens its URL in an in-app web view.
 */
package com.zalvator.app.ui.idea.landing.blog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityIdeaPostLandingBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.landing.action.IdeaFilterAction
import com.zalvator.app.ui.idea.landing.blog.adapter.IdeaBlogLandingHeaderWithFilterAdapter
import com.zalvator.app.ui.idea.landing.blog.adapter.IdeaBlogPagingAdapter
import com.zalvator.app.ui.idea.landing.blog.viewmodel.IdeaBlogLandingViewModel
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModel
import com.zalvator.app.util.view.SpaceItemDecoration
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.extension.toDefaultValue
import com.zalvator.style.util.extension.getDimensionPixelSize
import h20.ActionMenuStyle
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class IdeaBlogLandingActivity : BaseActivity<ActivityIdeaPostLandingBinding>() {
    /**
     * Non-null only while the skeleton is showing; showHideProgress checks it to avoid binding
     * twice and clears it after hiding.
     */
    internal var skeletonScreen: ViewSkeletonScreen? = null

    internal val blogViewModel: IdeaBlogLandingViewModel by viewModel()

    internal val ideaViewModel: IdeaViewModel by viewModel()

    override fun getViewModels() = listOf(blogViewModel)

    override fun handleVisualOverlaps() {
        binding.clIdeaPostLanding.handleVisualOverlaps(false, 112)
    }

    /**
     * Only hashtag selections are handled and other filter actions are ignored; the hashtag object
     * drives the fetch while only its name goes to the event.
     */
    internal val headerAdapter: IdeaBlogLandingHeaderWithFilterAdapter by lazy {
        IdeaBlogLandingHeaderWithFilterAdapter { action ->
            if (action is IdeaFilterAction.HashtagSelectedAction) {
                blogViewModel.input.fetchBlogs(action.hashtag)
                blogViewModel.input.eventUGCPostFilter(action.hashtag.name)
            }
        }
    }
    internal val ideaBlogAdapter: IdeaBlogPagingAdapter by lazy {
        // Non-blog actions are ignored; the title, list position and a fixed screen label are
        // logged before the post's contentUrl opens.
        IdeaBlogPagingAdapter { action ->
            if (action is IdeaPostAction.BlogClick) {
                ideaViewModel.input.eventBlogDetailedViewed(action.model.title, action.index, "Blog Listing Page")
                routable.toInAppWebView(this, action.model.contentUrl.toDefaultValue())
            }
        }
    }
    /**
     * Wraps only the blog adapter, since the header lives in its own RecyclerView, rvHeader, set
     * up in initView.
     */
    internal val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapter(ideaBlogAdapter)
    }

    override fun initObserver() {
        super.initObserver()
        blogViewModel.hashtags.observe(this) {
            headerAdapter.hashtags = it
            // The whole hashtag list is replaced, so every header row is redrawn rather than
            // diffed.
            headerAdapter.notifyDataSetChanged()
        }

        blogViewModel.feedContents.observe(this) {
            // submitData is a suspend call, so it runs in the activity's lifecycle scope;
            // feedContents must not emit null here because the !! throws on it.
            lifecycleScope.launch {
                ideaBlogAdapter.submitData(it!!)
            }
        }

        blogViewModel.feedLoading.observe(this) {
            showHideProgress(it)
        }
    }

    /**
     * Repeated true values keep the current skeleton; false hides it and drops the reference, so
     * the next load binds a fresh one.
     */
    private fun showHideProgress(isLoading: Boolean) {
        if (isLoading) {
            if (skeletonScreen == null) {
                skeletonScreen = Skeleton.bind(binding.layoutLoadingSkeleton)
                    .load(R.layout.item_loading_skeleton_idea_blogs)
                    .duration(1000)
                    .angle(20)
                    .show()
            }
        } else {
            skeletonScreen?.hide()
            skeletonScreen = null
        }
    }

    override fun initView() {
        super.initView()
        binding.rvHeader.layoutManager = LinearLayoutManager(this)
        binding.rvHeader.adapter = headerAdapter

        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = concatAdapter
        binding.rvContent.addItemDecoration(SpaceItemDecoration(getDimensionPixelSize(R.dimen.space_1_5), true))

        binding.toolbar.apply {
            searchBarVisible = false
            showActionMenu(R.menu.menu_action_idea_landing, ActionMenuStyle.CIRCULAR)
            setOnActionMenuClickListener {
                if (it == R.id.action_notification) {
                    routable.toNotificationLanding(this@IdeaBlogLandingActivity)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null hashtag loads the unfiltered feed, the same call a hashtag pick later repeats
        // with a value.
        blogViewModel.input.fetchBlogHashtags()
        blogViewModel.input.fetchBlogs(null)
    }

    override fun getViewBinding() = ActivityIdeaPostLandingBinding.inflate(layoutInflater)

    companion object {
        // Starts the screen with no extras, since all data is fetched in onCreate.
        fun start(activity: Activity) {
            Intent(activity, IdeaBlogLandingActivity::class.java).let {
                activity.startActivity(it)
            }
        }
    }
}
