/*
 * Shows either the paged list of the user's reviews or a login prompt, switching the list's
 * adapter each time guest mode changes. For a signed-in user, fetchMyReview starts loading, and
 * each PagingData from myReview is submitted to the review adapter. A load-state collector keeps
 * the title's count and the loading footer in step. Taps route to review detail, product detail
 * with My Review analytics, the seller page, or login.
 */
package com.zalvator.app.ui.profile.review

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import com.zalvator.app.R
import com.zalvator.app.common.adapter.LoadingAdapter
import com.zalvator.app.databinding.ActivityMyReviewBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.common.adapter.LoginRequireAdapter
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.main.viewmodel.MainPageViewModel
import com.zalvator.app.ui.profile.review.adapter.MyReviewAdapter
import com.zalvator.app.ui.profile.review.viewmodel.MyReviewViewModel
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.review.mapToUiModel
import com.zalvator.style.util.extension.getColorResource
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The signed-in user's product reviews, paged, under a count title; guests see the login prompt.
 */
class MyReviewActivity : BaseActivity<ActivityMyReviewBinding>() {

    val viewModel: MyReviewViewModel by viewModel()

    val mainPageViewModel: MainPageViewModel by viewModel()

    val titleAdapter by lazy {
        TitleAdapter(
            getString(R.string.product_listing_total_item).format("-"),
            R.style.TextAppearance_ZalvaTor_Body2,
            getColorResource(R.color.grayscale_dark_100),
            verticalTopPadding = resources.getDimensionPixelOffset(R.dimen.space_1_5),
        )
    }

    /**
     * Image taps open the review detail at that image; product and shop taps open their pages.
     */
    val reviewAdapter by lazy {
        MyReviewAdapter(
            onImageClick = { (position, review) ->
                routable.toReviewDetail(this, reviewModel = review.mapToUiModel(), imagePosition = position)
            },
            onProductClick = { sku ->
                AnalyticsEventHelper.eventEntryPoint = "My Review"
                routable.toProductDetail(
                    this,
                    sku,
                    analyticEvent = AnalyticsEventModel(
                        entryPoint = "My Review",
                        entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.MyReviewPage.MY_REVIEW_PRODUCT_CLICK,
                    ),
                )
            },
            onSellerClick = { sellerId -> routable.toSeller(this, sellerId) },
        )
    }

    val loadingAdapter by lazy { LoadingAdapter() }

    /**
     * The title, then the reviews, then the loading row at the bottom.
     */
    val concatAdapter by lazy {
        // View types are not isolated, so each child adapter's raw view types are used as they
        // are.
        ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            titleAdapter,
            reviewAdapter,
            loadingAdapter,
        )
    }

    val loginRequireAdapter by lazy {
        LoginRequireAdapter(
            R.drawable.ic_menu_review,
            getString(R.string.authen_require_profile_title),
            getString(R.string.authen_require_profile_review_sub_title),
        ) {
            // The login tap logs the initiation first, then opens the auth screen.
            mainPageViewModel.input.eventLoginInitiate("My Review")
            routable.toAuth(this, true)
        }
    }

    override fun getViewBinding(): ActivityMyReviewBinding = ActivityMyReviewBinding.inflate(layoutInflater)

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun handleVisualOverlaps() {
        binding.layoutToolbar.handleVisualOverlaps()
    }

    override fun initView() {
        super.initView()
        setupToolbar(title = getString(R.string.menu_review), backButton = true)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) showLoadingView() else dismissLoadingView()
        }
        // submitData suspends while this data is current, so each PagingData is submitted in its
        // own coroutine in the activity's scope.
        viewModel.myReview.observe(this) { pagingData ->
            lifecycleScope.launch { reviewAdapter.submitData(pagingData) }
        }
        // The title count comes from the first item's total; with no item and refresh not loading,
        // loading is hidden and the title shows 0.
        lifecycleScope.launch {
            // collectLatest drops unfinished work for an older load state when a newer one
            // arrives.
            reviewAdapter.loadStateFlow.collectLatest {
                val firstReview = reviewAdapter.getItemByPosition(0)
                if (firstReview != null) {
                    titleAdapter.text = getString(R.string.product_listing_total_item).format(firstReview.first.toCurrencyFormat())
                } else if (it.refresh !is LoadState.Loading) {
                    loadingAdapter.setLoadingState(false)
                    titleAdapter.text = getString(R.string.product_listing_total_item).format(0)
                }
                // Redraws the title row after every state, whichever branch ran, or if neither
                // did.
                titleAdapter.notifyDataSetChanged()
            }
        }
        // Each non-guest emission sets the list adapter and fetches the reviews again.
        mainPageViewModel.guestMode.observe(this) { isGuest ->
            if (isGuest) {
                binding.rvList.adapter = loginRequireAdapter
            } else {
                binding.rvList.adapter = concatAdapter
                viewModel.input.fetchMyReview()
            }
        }
    }

    companion object {
        /**
         * Opens the screen with no extras.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MyReviewActivity::class.java))
        }
    }
}
