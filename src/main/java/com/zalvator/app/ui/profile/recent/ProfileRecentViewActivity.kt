package com.zalvator.app.ui.profile.recent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.zalvator.app.R
import com.zalvator.app.common.adapter.LoadingAdapter
import com.zalvator.app.databinding.ActivityProfileRecentViewBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.profile.adapter.ProfileRecentViewAdapter
import com.zalvator.app.ui.profile.recent.adapter.RecentlyAnchorAdapter
import com.zalvator.app.ui.profile.viewmodel.ProfileRecentViewViewModel
import com.zalvator.common.ui.extension.handleVisualOverlaps
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen listing recently viewed items as paged rows below an anchor header.
 */
class ProfileRecentViewActivity : BaseActivity<ActivityProfileRecentViewBinding>() {
    private val mainPageViewModel: MainPageViewModel by viewModel()

    private var skeletonScreen: RecyclerViewSkeletonScreen? = null

    companion object{
        const val PRODUCT = "PRODUCT"
        const val POST  = "POST"
        const val BLOG = "BLOG"
        const val HASHTAG = "HASHTAG"

        /**
         * Starts the screen with no extras; the list is loaded by the view model.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, ProfileRecentViewActivity::class.java)
            activity.startActivity(intent)
        }
    }


    private val profileRecentViewAdapter: ProfileRecentViewAdapter by lazy {
        ProfileRecentViewAdapter(this)
    }

    private val recentlyAnchorAdapter: RecentlyAnchorAdapter by lazy {
        RecentlyAnchorAdapter(this)
    }

    private val loadingAdapter: LoadingAdapter by lazy { LoadingAdapter() }

    private val concatAdapter: ConcatAdapter by lazy {
        // Order sets the on-screen layout: the anchor header first, then the paged recent items,
        // then the loading footer at the end.
        ConcatAdapter(recentlyAnchorAdapter, profileRecentViewAdapter, loadingAdapter)
    }

    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this)
    }

    private val recentViewViewModel: ProfileRecentViewViewModel by viewModel()



    override fun getViewModels(): List<BaseViewModel> = listOf(recentViewViewModel)

    override fun initObserver() {

        recentViewViewModel.products.observe(this) { pagingData ->
            lifecycleScope.launch {
                // The skeleton is dismissed as soon as the first paging data arrives, before items
                // are diffed in.
                hideLoading()
                profileRecentViewAdapter.submitData(pagingData!!)
            }
        }

        mainPageViewModel.guestMode.observe(this) { }

        lifecycleScope.launch {
            profileRecentViewAdapter.loadStateFlow.collectLatest {
                // The footer only tracks the initial or refresh load, so it stays hidden while
                // later pages append.
                loadingAdapter.setLoadingState(it.refresh is LoadState.Loading)
            }
        }

        // A single anchor entry at index 0, labelled with the product section title.
        recentlyAnchorAdapter.addAllItem(
            listOf(Pair(0,
                resources.getString(R.string.product_recent_view_product)))
        )

    }

    override fun initView() {
        super.initView()

        setupToolbar(
            title = getString(R.string.product_recent_view_title),
            isBackButton = true,
        )
        profileRecentViewAdapter.addLoadStateListener { loadState ->
            if (loadState.source.refresh is LoadState.NotLoading &&
                loadState.append.endOfPaginationReached &&
                profileRecentViewAdapter.itemCount < 1
            ) {

            }
        }
    }

    private fun hideLoading() {
        binding.layoutLoadingSkeleton.visibility = View.GONE
        // skeletonScreen may never have been created, so it is hidden only when present.
        skeletonScreen?.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.includeToolbar.root.handleVisualOverlaps()
    }

    override fun getViewBinding(): ActivityProfileRecentViewBinding =
        ActivityProfileRecentViewBinding.inflate(layoutInflater)
}
