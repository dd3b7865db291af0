/*
 * Shows the loyalty landing screen as one RecyclerView built from a profile header, an empty-state
 * block and a reward grid, each fed by observable outputs of LoyaltyLandingViewModel. initView
 * sets up the list, the toolbar menu and pull-to-refresh, then starts the first fetch.
 * initObserver pushes view model results into the adapters and turns navigation events into
 * routable calls. Clicks go back either as view model inputs or as direct routable navigation. A
 * reload flag in RuntimeCache makes the screen fetch again when it resumes.
 */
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
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.common.adapter.EmptyStateAdapter
import com.zalvator.app.ui.loyalty.LoyaltyPointDescriptionBottomSheetFragment
import com.zalvator.app.ui.loyalty.landing.adapter.LoyaltyProfileAdapter
import com.zalvator.app.ui.loyalty.landing.adapter.LoyaltyRewardAdapter
import com.zalvator.app.ui.loyalty.landing.model.LoyaltyLandingState
import com.zalvator.app.util.view.DynamicGridSpacingItemDecoration
import com.zalvator.app.util.view.ViewDecorationConfig
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import h20.ActionMenuStyle
import com.zalvator.common.ui.extension.handleVisualOverlaps
import com.zalvator.model.model.loyalty.LoyaltyRegisterResultModel
import com.zalvator.style.util.common.RuntimeCache
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyLandingActivity : BaseActivity<ActivityLoyaltyLandingBinding>() {

    /**
     * Set to true in initView only when the launch intent carries a non-null register result.
     */
    internal var fromRegisterResult = false

    internal val viewModel: LoyaltyLandingViewModel by viewModel()
    internal val headerAdapter by lazy {
        LoyaltyProfileAdapter(::handleLoyaltyProfileClick)
    }
    internal val rewardAdapter by lazy {
        // Reward clicks go straight to the view model, and the answer comes back through
        // openRewardDetail, which initObserver routes to the reward detail screen.
        LoyaltyRewardAdapter(viewModel.input::clickReward)
    }
    /**
     * Shown in place of the rewards when they are empty or failed to load.
     */
    private val landingState by lazy {
        // isShow starts false, so the block stays hidden until rewardLandingState reports a state
        // other than RESPONSE_LIST.
        EmptyStateAdapter(
            EmptyStateUiModel(
                R.drawable.ic_coupon_circle_cross,
                R.string.loyalty_landing_server_error_reward_title,
                R.string.loyalty_landing_server_error_reward_description
            )
        ).apply { isShow = false }
    }
    /**
     * Reward rows get a one-space gap; the first row has no top space.
     */
    private val gridSpacingDecoration by lazy {
        DynamicGridSpacingItemDecoration(
            listOf(
                ViewDecorationConfig(R.layout.item_loyalty_reward, resources.getDimension(R.dimen.space_1).toInt(), 1, shouldIgnoreTopSpace = true)
            ),
            true,
            0
        )
    }

    internal fun handleLoyaltyProfileClick(loyaltyProfileClick: LoyaltyProfileClick) {
        when (loyaltyProfileClick) {
            is LoyaltyProfileClick.TierDetailClicked -> {
                // The click is recorded first, then the tiers URL is requested; the link arrives
                // through tierListLink, which opens it in the in-app web view.
                viewModel.input.eventTierNameClicked()
                viewModel.input.getLoyaltyTiersUrl()
            }

            is LoyaltyProfileClick.PointHistoryClick -> {
                routable.toLoyaltyPointHistory(this)
            }

            is LoyaltyProfileClick.PendingPointClicked -> {
                // Navigation happens inside the observer, whenever loyaltyPendingPointDescription
                // emits for this lifecycle owner, rather than directly on the click.
                viewModel.input.loyaltyPendingPointDescription.observe(this) {
                    routable.toPendingPointDescription(this, it)
                }
            }
        }
    }

    override fun getViewModels(): List<BaseViewModel> = listOf(viewModel)

    override fun onResume() {
        super.onResume()
        // The flag is cleared right after the fetch, so each request from elsewhere causes one
        // reload instead of a reload on every resume.
        if (RuntimeCache.isReloadLoyaltyLanding) {
            viewModel.input.fetchDetail()
            RuntimeCache.isReloadLoyaltyLanding = false
        }
    }

    override fun handleVisualOverlaps() {
        // The toolbar handles overlaps at its top edge and the list at its bottom edge.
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
     * Sections render top to bottom in this order: header, reward state, then the rewards.
     */
    internal val concatAdapter by lazy {
        ConcatAdapter(
            headerAdapter,
            landingState,
            rewardAdapter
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
            showActionMenu(R.menu.menu_loyalty_landing, ActionMenuStyle.RECTANGULAR)
            setOnActionMenuClickListener(::handleActionMenuClick)
        }

        binding.layoutRefresh.setOnRefreshListener {
            viewModel.input.fetchDetail()
        }

        // With no register result the fetch is tagged "NN Club Tag" as its entry point; with one,
        // the entry point is null and fromRegisterResult is set.
        val memberTag =
            if (intent.getParcelableExtra<LoyaltyRegisterResultModel?>(REGISTER_RESULT) == null) {
                "NN Club Tag"
            } else {
                fromRegisterResult = true
                null
            }

        // Only this first fetch passes trackAnalytics = true; pull-to-refresh and the onResume
        // reload call fetchDetail() with its defaults.
        viewModel.input.fetchDetail(entryPoint = memberTag, trackAnalytics = true)

        // The point description is loaded up front so the question menu item has content to show.
        viewModel.input.getLoyaltyPointDescriptionHtml()
    }

    private fun handleActionMenuClick(itemId: Int) {
        when (itemId) {
            R.id.question -> {
                val pointDescription = viewModel.pointDescriptionHtml.value
                // While the HTML has not arrived yet, tapping the question item does nothing.
                if (pointDescription.isEmpty()) return
                LoyaltyPointDescriptionBottomSheetFragment.newInstance(pointDescription)
                    .show(supportFragmentManager, LoyaltyPointDescriptionBottomSheetFragment::class.java.name)
            }
            R.id.term_condition -> routable.toLoyaltyMyRedeem(this)
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.isLoading.observe(this) {
            // The refresh spinner follows isLoading for every load the view model reports, not
            // only for pulls.
            binding.layoutRefresh.isRefreshing = it
        }
        viewModel.profile.observe(this) {
            headerAdapter.items = it
        }
        viewModel.rewardList.observe(this) {
            rewardAdapter.submitList(it)
        }
        viewModel.rewardLandingState.observe(this) {
            // For example, RESPONSE_LIST hides the empty state, and any other state shows it
            // between the header and the rewards.
            landingState.isShow = it != LoyaltyLandingState.RESPONSE_LIST
        }
        viewModel.openRewardDetail.observe(this) {
            routable.toLoyaltyRewardDetail(this, it)
        }
        viewModel.tierListLink.observe(this) {
            routable.toInAppWebView(this, it)
        }
    }

    companion object {

        const val REGISTER_RESULT = "REGISTER_RESULT"

        /**
         * registerResult defaults to null, which is stored as a null extra, so initView then takes
         * the "NN Club Tag" path.
         */
        fun start(
            activity: Activity,
            registerResult: LoyaltyRegisterResultModel? = null
        ) {
            activity.startActivity(
                Intent(activity, LoyaltyLandingActivity::class.java).apply {
                    putExtra(REGISTER_RESULT, registerResult)
                }
            )
        }
    }
}
