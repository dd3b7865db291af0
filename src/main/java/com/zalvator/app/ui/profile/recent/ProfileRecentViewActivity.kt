/*
 * Shows the signed-in user's recently viewed products as a paged list, with a strip of anchors
 * above it, and shows a login prompt to guests instead. The guest-mode observer decides which
 * adapters the two RecyclerViews get. When the user is signed in, it also shows a shimmer skeleton
 * and asks the view model to fetch. Each PagingData the view model emits hides the skeleton and is
 * submitted to the list adapter. The adapter's load states then drive the loading footer and the
 * empty-state layout.
 */
package com.zalvator.app.ui.profile.recent

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.zalvator.app.R
import com.zalvator.app.common.adapter.LoadingAdapter
import com.zalvator.app.databinding.ActivityProfileRecentViewBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.common.adapter.LoginRequireAdapter
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.profile.adapter.ProfileRecentViewAdapter
import com.zalvator.app.ui.profile.recent.adapter.RecentlyAnchorAdapter
import com.zalvator.app.ui.profile.viewmodel.ProfileRecentViewViewModel
import com.zalvator.app.util.view.SpaceItemDecoration
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileRecentViewActivity : BaseActivity<ActivityProfileRecentViewBinding>() {
    val mainPageViewModel: MainPageViewModel by viewModel()

    /**
     * Null until the first signed-in fetch, which is why hideLoading calls it with a safe call;
     * each later fetch replaces it with a new skeleton.
     */
    var skeletonScreen: RecyclerViewSkeletonScreen? = null

    companion object{
        const val PRODUCT = "PRODUCT"
        const val POST  = "POST"
        const val BLOG = "BLOG"
        const val HASHTAG = "HASHTAG"

        fun start(activity: Activity) {
            val intent = Intent(activity, ProfileRecentViewActivity::class.java)
            activity.startActivity(intent)
        }
    }

    val recentViewAdapter: ProfileRecentViewAdapter by lazy {
        // Tapping a recent item passes its product to openProduct.
        ProfileRecentViewAdapter(::openProduct)
    }

    /**
     * Picking an anchor fetches the recent views again and marks that anchor.
     */
    val recentlyAnchorAdapter: RecentlyAnchorAdapter by lazy {
        RecentlyAnchorAdapter { anchorPosition ->
            recentViewViewModel.getInput().fetchRecentView()
            recentlyAnchorAdapter.setAnchorPosition(anchorPosition)
        }
    }

    /**
     * Footer that follows only the refresh load state; append loading does not show it.
     */
    private val loadingAdapter: LoadingAdapter by lazy { LoadingAdapter() }

    internal val concatAdapter: ConcatAdapter by lazy {
        // The paged recent items, then the loading footer at the end.
        ConcatAdapter(recentViewAdapter, loadingAdapter)
    }

    internal val loginRequireAdapter by lazy {
        LoginRequireAdapter(
            R.drawable.ic_empty_wishlist,
            getString(R.string.authen_require_profile_title),
            getString(R.string.authen_require_profile_last_view_sub_title),
        ) {
            // Logs the login start with the "Recently Viewed" source before opening the auth
            // screen.
            mainPageViewModel.input.eventLoginInitiate("Recently Viewed")
            routable.toAuth(this, true)
        }
    }

    val recentViewViewModel: ProfileRecentViewViewModel by viewModel()

    /**
     * Only the recent-view model is handed to the base class; the main page model is not in this
     * list.
     */
    override fun getViewModels(): List<BaseViewModel> = listOf(recentViewViewModel)

    override fun handleVisualOverlaps() {
        binding.layoutToolbar.handleVisualOverlaps()
    }

    private fun openProduct(product: ProductModel) {
        // Sets the shared entry point and also passes the same string inside the event model for
        // the detail screen.
        AnalyticsEventHelper.eventEntryPoint = "Product Recently Viewed"
        routable.toProductDetail(
            this,
            product,
            analyticEvent = AnalyticsEventModel(
                entryPoint = "Product Recently Viewed",
                entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.ProfilePage.RECENTLY_PRODUCT_CLICK,
            ),
        )
    }

    override fun initObserver() {
        super.initObserver()
        // submitData suspends, so each emission is submitted inside lifecycleScope, and the
        // skeleton is hidden before the new page data goes in.
        recentViewViewModel.getProducts().observe(this) { pagingData ->
            lifecycleScope.launch {
                hideLoading()
                recentViewAdapter.submitData(pagingData)
            }
        }

        // True shows the login prompt in place of the list; false shows the skeleton, attaches
        // both lists and fetches.
        mainPageViewModel.guestMode.observe(this) { isGuest ->
            if (isGuest) {
                binding.rvRecentlyAnchor.adapter = null
                binding.rvRecentView.adapter = loginRequireAdapter
            } else {
                binding.layoutLoadingSkeleton.visibility = View.VISIBLE
                // A new skeleton is bound each time guest mode turns false, so a sign-in later in
                // the session shows it again.
                skeletonScreen = Skeleton.bind(binding.layoutLoadingSkeleton)
                    .load(R.layout.activity_recent_view_skeleton)
                    .color(R.color.skeleton_shimmer)
                    .show()
                binding.rvRecentlyAnchor.adapter = recentlyAnchorAdapter
                binding.rvRecentView.adapter = concatAdapter
                // This fetch produces the paging data that the products observer receives.
                recentViewViewModel.getInput().fetchRecentView()
            }
        }

        lifecycleScope.launch {
            // collectLatest drops a pending state when a newer one arrives, so the footer always
            // shows the latest refresh state.
            recentViewAdapter.loadStateFlow.collectLatest {
                loadingAdapter.setLoadingState(it.refresh is LoadState.Loading)
            }
        }

        // Adds a single anchor, position 0 labelled for products, after the observers are
        // registered.
        recentlyAnchorAdapter.addAllItem(
            listOf(Pair(0,
                resources.getString(R.string.product_recent_view_product)))
        )
    }

    override fun initView() {
        super.initView()

        setupToolbar(
            title = getString(R.string.product_recent_view_title),
            backButton = true,
        )
        binding.rvRecentlyAnchor.addItemDecoration(SpaceItemDecoration(resources.getDimension(R.dimen.space_1).toInt()))
        // The empty layout changes only once appending reaches the end. With 0 items it shows,
        // with 1 or more it hides, and until then it keeps its current visibility.
        recentViewAdapter.addLoadStateListener { loadState ->
            if (loadState.append.endOfPaginationReached) {
                binding.layoutEmpty.visibility = if (recentViewAdapter.itemCount <= 0) View.VISIBLE else View.GONE
            }
        }
    }

    private fun hideLoading() {
        // Hides the container as well as the shimmer, since the container was made visible
        // separately when the skeleton was bound.
        binding.layoutLoadingSkeleton.visibility = View.GONE
        skeletonScreen?.hide()
    }

    override fun getViewBinding(): ActivityProfileRecentViewBinding =
        ActivityProfileRecentViewBinding.inflate(layoutInflater)
}
