/*
 * Shows the user's redeemed loyalty rewards in a grid list with an empty-state view. On start,
 * initObserver asks the view model to fetch the redeemed items. It then feeds each emitted list to
 * the adapter and each load state to the empty-state view. Tapping an item routes to its redeem
 * detail screen. The adapter and spacing decoration are created lazily and attached to the list in
 * initView.
 */
package com.zalvator.app.ui.loyalty.me

import android.content.Intent
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.zalvator.app.R
import com.zalvator.app.databinding.ActivityLoyaltyMyRedeemBinding
import com.zalvator.app.ui.base.BaseActivity
import com.zalvator.app.ui.loyalty.me.adapter.LoyaltyRedeemAdapter
import com.zalvator.app.ui.loyalty.me.model.MyRedeemState
import com.zalvator.app.ui.loyalty.me.viewmodel.LoyaltyMyRedeemViewModel
import com.zalvator.app.util.view.DynamicGridSpacingItemDecoration
import com.zalvator.app.util.view.ViewDecorationConfig
import com.zalvator.common.ui.extension.handleVisualOverlaps
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class LoyaltyMyRedeemActivity : BaseActivity<ActivityLoyaltyMyRedeemBinding>() {
    companion object {
        fun start(activity: FragmentActivity) {
            val intent = Intent(
                activity,
                LoyaltyMyRedeemActivity::class.java
            )
            activity.startActivity(intent)
        }
    }
    private val myRedeemViewModel: LoyaltyMyRedeemViewModel by viewModel()
    /**
     * Each click routes with this activity and the tapped RedeemDetailModel; the adapter is built
     * lazily on first use.
     */
    internal val redeemAdapter: LoyaltyRedeemAdapter by lazy {
        LoyaltyRedeemAdapter(onClick = {
            routable.toLoyaltyRedeemDetail(this, it)
        })
    }

    /**
     * Spacing targets views of the item_loyalty_reward layout, the adapter's only view type, using
     * the space_1 dimension truncated to whole pixels by toInt.
     */
    private val gridSpacingDecoration: DynamicGridSpacingItemDecoration by lazy {
        DynamicGridSpacingItemDecoration(
            listOf(ViewDecorationConfig(R.layout.item_loyalty_reward, resources.getDimension(R.dimen.space_1).toInt(), 1)),
            true,
            0
        )
    }

    override fun getViewModels(): List<LoyaltyMyRedeemViewModel> = listOf(myRedeemViewModel)

    override fun handleVisualOverlaps() {
        super.handleVisualOverlaps()
        binding.toolbar.handleVisualOverlaps(gravity = Gravity.FILL_VERTICAL)
        binding.rvMyRedeem.handleVisualOverlaps(gravity = Gravity.BOTTOM)
    }

    override fun initView() {
        super.initView()
        binding.rvMyRedeem.apply {
            this.adapter = redeemAdapter
            this.addItemDecoration(gridSpacingDecoration)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // The fetch starts before the observers are registered; LiveData still delivers its latest
        // value to an observer once it is active.
        myRedeemViewModel.input.fetchMyRedeem()
        myRedeemViewModel.myRedeem.observe(this) {
            Timber.d("Redeem $it")
            redeemAdapter.submitList(it)
        }
        myRedeemViewModel.myRedeemState.observe(this) {
            // An empty or failed load shows the empty-state view, worded for which one it is.
            val error = it == MyRedeemState.ERROR
            // LOADED hides the view; every other state shows it, and only ERROR switches title and
            // description to the server-error strings.
            binding.viewEmptyState.isVisible = it != MyRedeemState.LOADED
            binding.viewEmptyState.title = getString(
                if (error) R.string.loyalty_landing_server_error_reward_title else R.string.loyalty_landing_empty_reward_title
            )
            binding.viewEmptyState.description = getString(
                if (error) R.string.loyalty_landing_server_error_reward_description else R.string.loyalty_landing_empty_reward_description
            )
        }
    }

    override fun getViewBinding(): ActivityLoyaltyMyRedeemBinding =
        ActivityLoyaltyMyRedeemBinding.inflate(layoutInflater)

}
