package app.braze.thunks

import app.ui.callbacks.UiCallback
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.EmptyStateAdapter
import com.zalvator.app.ui.filter.FilterFragment
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.idea.adapter.FeedAdapter
import com.zalvator.app.ui.loyalty.landing.LoyaltyLandingActivity
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.di.R
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel

// Runs one of several small actions on the captured target, picked by kind.
class FeedEmptyStateAction(val target: Any?, val kind: Int) : () -> Any? {

    /**
     * Each kind casts target to its own type.
     */
    override fun invoke(): Any? = when (kind) {
        2 -> (target as HomeTrendsLandingFragment).let { FeedAdapter(false, UiCallback(it, 2), it.feedSpanCount, false, false) }
        5 -> with(target as ShopFragment) {
            // The dimension is truncated to an int, so a fractional pixel size rounds down.
            EmptySpaceAdapter(context = requireContext(), height = resources.getDimension(R.dimen.space_1_5).toInt()).also { it.show(false) }
        }
        7 -> (target as LoyaltyLandingActivity).let {
            // EmptyStateUiModel has no top margin or main button; the error state shows image,
            // title and description.
            EmptyStateAdapter(
                EmptyStateUiModel(
                    imageResource = R.drawable.ic_website_under_maintainance,
                    title = R.string.loyalty_landing_server_error_title,
                    description = R.string.loyalty_landing_server_error_description
                )
            )
        }
        8 -> {
            (target as (() -> Unit?))()
            Unit
        }
        else -> with(target as FilterFragment<*>) {
            // Reading the lazy delegate creates it on first access.
            filterTabBarAdapter
        }
    }
}
