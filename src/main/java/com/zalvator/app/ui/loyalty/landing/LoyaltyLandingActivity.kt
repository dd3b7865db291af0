package com.zalvator.app.ui.loyalty.landing

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityLoyaltyLandingBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.loyalty.landing.adapter.click.LoyaltyProfileClick
import com.zalvator.app.ui.loyalty.landing.viewmodel.LoyaltyLandingViewModel
import com.zalvator.app.util.view.DynamicGridSpacingItemDecoration
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.model.model.loyalty.LoyaltyRegisterResultModel
import com.zalvator.style.util.common.RuntimeCache
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyLandingActivity : BaseActivity<ActivityLoyaltyLandingBinding>() {

    internal var fromRegisterResult = false

    private val viewModel: LoyaltyLandingViewModel by viewModel()
    private val headerAdapter by lazy {
        LoyaltyLandingHeaderAdapter(::handleLoyaltyProfileClick)
    }
    private val tierAdapter by lazy {
        LoyaltyTierAdapter(fromRegisterResult = true, routable = routable)
    }
    private val rewardAdapter by lazy {
        LoyaltyRedeemableAdapter(adapterScope = adapterScope)
    }
    private val landingState by lazy {
        LoyaltyLandingRewardStateAdapter(::handleLoyaltyProfileClick)
    }
    private val loading by lazy {
        LoadingStateAdapter(adapterScope = adapterScope)
    }
    /**
     * The grid uses zero spacing and always reports four spans.
     */
    private val gridSpacingDecoration by lazy {
        DynamicGridSpacingItemDecoration(
            0, 0,
            spanCountProvider = { 4 }
        )
    }

    private fun handleLoyaltyProfileClick(loyaltyProfileClick: LoyaltyProfileClick) {
        when (loyaltyProfileClick) {
            is LoyaltyProfileClick.TierDetailClicked -> {
                viewModel.input.loyaltyTiersUrl
            }

            is LoyaltyProfileClick.PointHistoryClick -> {
                routable.toLoyaltyPointHistory(this)
            }

            is LoyaltyProfileClick.PendingPointClicked -> {
                viewModel.input.loyaltyPendingPointDescription.observe(this) {
                    routable.toLoyaltyPendingPoint(this, it)
                }
            }
        }
    }

    override val viewModels: List<LoyaltyLandingViewModel>
        get() = listOf(viewModel)

    override fun onResume() {
        super.onResume()
        // The cache flag is a one-shot request from elsewhere in the app. Clearing it after the
        // fetch makes later resumes skip reloading until something sets it again.
        if (RuntimeCache.isReloadLoyaltyLanding) {
            viewModel.input.fetchDetail()
            RuntimeCache.isReloadLoyaltyLanding = false
        }
    }

    /**
     * The toolbar takes the top inset and the list takes the bottom one, so content clears both
     * system bars.
     */
    override fun handleVisualOverlaps() {
        binding.toolbar.handleVisualOverlaps(true, Gravity.TOP)
        binding.rvRedeemable.handleVisualOverlaps(false, Gravity.BOTTOM)
    }

    override fun getViewBinding(): ActivityLoyaltyLandingBinding =
        ActivityLoyaltyLandingBinding.inflate(layoutInflater)

    // Keeps the nested lists from scrolling on their own inside the outer list
    val disableScrollLayout = object : LinearLayoutManager(this) {
        override fun canScrollVertically() = false
    }

    /**
     * Sections render top to bottom in this order: header, points, reward state, rewards, then the
     * loading footer. Both nested lists share one layout manager whose vertical scrolling is
     * disabled, so only the outer list scrolls.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            headerAdapter,
            normalPointAdapter.apply {
                layoutManager = disableScrollLayout
            },
            landingState,
            rewardAdapter.apply {
                layoutManager = disableScrollLayout
            },
            loading
        )
    }

    override fun initView() {
        super.initView()
        binding.rvRedeemable.apply {
            adapter = concatAdapter
            addItemDecoration(gridSpacingDecoration)
        }
        binding.toolbar.apply {
            title = getString(R.string.loyalty_landing_title)
            setActionMenu(R.menu.menu_loyalty_landing)
            // The QR page opens on top of this screen, and the back stack is kept.
            setOnActionMenuClickListener {
                routable.toLoyaltyQrPage(this@LoyaltyLandingActivity, clearMyStack = false)
            }
        }

        // Pull-to-refresh asks for the loading indicator, which reaches the footer through
        // isLoading.
        binding.layoutRefresh.setOnRefreshListener {
            viewModel.input.fetchDetail(useLoading = true)
        }

        // A missing register result means a normal entry, so the detail fetch gets the tag; a
        // register result fetches with a null id instead.
        val memberTag =
            if (intent.getParcelableExtra<LoyaltyRegisterResultModel?>(REGISTER_RESULT) == null) {
                "NN Club Tag"
            } else {
                // This must be set before any observer runs, because the reward landing state is
                // applied only when this flag is true.
                fromRegisterResult = true
                null
            }

        viewModel.input.fetchDetail(id = memberTag, true)

        viewModel.input.loyaltyPointDescriptionHtml
    }

    override fun initObserver() {
        super.initObserver()
        // The footer adapter mirrors the view model's loading flag on every emission.
        viewModel.isLoading.observe(this) {
            loading.setStateLoading(it)
        }
        viewModel.profile.observe(this) {
            headerAdapter.setSubmitItem(it)
        }
        viewModel.rewardList.observe(this) {
            rewardAdapter.setSubmitData(it)
        }
        viewModel.rewardLandingState.observe(this) {
            // Reward state is only shown after registration. On a normal entry the emitted state
            // is ignored.
            if (fromRegisterResult) {
                landingState.setData(it)
            }
        }
        viewModel.openRewardDetail.observe(this) {
            routable.toRewardDetail(this, it)
        }
        viewModel.tierListLink.observe(this) {
            routable.toUrlLink(this, it, R.string.loyalty_tiers)
        }
    }

    private val normalPointAdapter by lazy {
        LoyaltyPointAdapter(adapterScope, routable)
    }

    companion object {

        const val REGISTER_RESULT = "REGISTER_RESULT"

        fun start(
            activity: Activity,
            registerResult: LoyaltyRegisterResultModel? = null
        ) {
            activity.startActivity(
                Intent(activity, LoyaltyLandingActivity::class.java).apply {
                    // With the default null, the extra is read back as null, and the screen opens
                    // in normal mode.
                    putExtra(REGISTER_RESULT, registerResult)
                }
            )
        }
    }
}
