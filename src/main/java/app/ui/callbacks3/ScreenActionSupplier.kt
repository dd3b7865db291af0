/*
 * Runs a no-argument action or builds an object for one of several screens, with the stored kind
 * choosing which. Some kinds perform a side effect and return Unit. Others return a newly built
 * adapter or the result of a library call, so callers must cast the return value to the type
 * expected for their kind. The target must match the kind's expected type, or the cast throws
 * ClassCastException.
 */
package app.ui.callbacks3

import android.content.Intent
import androidx.recyclerview.widget.ConcatAdapter
import app.compose.previews.DispatchingCallback
import app.ui.callbacks.UiEventHandler
import app.ui.config.buildIsolatedConfig
import com.braze.push.BrazePushReceiver
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.common.adapter.HorizontalWrapperAdapter
import com.zalvator.app.ui.common.adapter.TitleAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.home.model.HomeNavigationUiTab
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.home.trends.adapter.HomeTrendsHeaderAdapter
import com.zalvator.app.ui.order.detail.adapter.ChatWithShopAdapter
import com.zalvator.app.ui.order.shipment.tracking.TrackingFragment
import com.zalvator.app.ui.profile.account.ManageAccountActivity
import com.zalvator.app.ui.shop.adapter.CategoryRecyclerAdapter
import com.zalvator.app.ui.shop.room.RoomActivity
import com.zalvator.app.ui.style.landing.adapter.StyledTitleViewAllAdapter
import com.zalvator.app.ui.ugc.listing.UGCPostListingComposeActivity
import com.zalvator.app.ui.warranty.detail.WarrantyDetailFragment
import com.zalvator.app.ui.warranty.detail.adapter.WarrantyByBrandAdapter
import com.zalvator.app.ui.warranty.detail.adapter.WarrantyDetailOrderInfoAdapter
import com.zalvator.app.ui.warranty.detail.adapter.WarrantyDetailProductInfoAdapter
import com.zalvator.di.R
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.style.util.extension.getDimensionPixelSize

// Shared no-argument callback; [kind] selects which screen action runs on [target].
class ScreenActionSupplier(val target: Any, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val fragment = target as ForYouFragment
                // The event is logged before the tab switch, using the UTM data read from the main
                // page view model at click time.
                fragment.homeViewModel.input.eventIdeaTabOpened("For You Highlight Idea View All", fragment.mainPageViewModel.getDeeplinkUTMData())
                fragment.homeViewModel.input.setCurrentFragmentPage(HomeNavigationUiTab.HOME_TRENDS)
                Unit
            }

            // This wraps the landing fragment in a UiEventHandler of kind 2 to act as the header's
            // click callback.
            1 -> HomeTrendsHeaderAdapter(UiEventHandler((target as HomeTrendsLandingFragment), 2))
            2 -> {
                val fragment = target as WarrantyDetailFragment
                // ConcatAdapter shows its adapters one after another, so this argument order is
                // the on-screen section order. Spacers sit after product info and after order
                // info.
                ConcatAdapter(
                    fragment.productInfoAdapter.value as WarrantyDetailProductInfoAdapter,
                    EmptySpaceAdapter(fragment.fragmentContext, fragment.fragmentContext.getDimensionPixelSize(R.dimen.space__125)),
                    fragment.orderInfoAdapter.value as WarrantyDetailOrderInfoAdapter,
                    EmptySpaceAdapter(fragment.fragmentContext, fragment.fragmentContext.getDimensionPixelSize(R.dimen.space_1_5)),
                    fragment.extraAdapter.value as TitleAdapter,
                    fragment.byBrandAdapter.value as WarrantyByBrandAdapter
                )
            }

            // This passes the target Intent to BrazePushReceiver.u and returns whatever that call
            // returns.
            3 -> BrazePushReceiver.u((target as Intent))
            4 -> {
                (target as ManageAccountActivity).manageAccountViewModel.input.getAccountDeletable()
                Unit
            }

            // This builds a new adapter each call, with a DispatchingCallback of kind 4 on the
            // tracking fragment as its callback.
            5 -> ChatWithShopAdapter(DispatchingCallback((target as TrackingFragment), 4))
            6 -> {
                val activity = target as RoomActivity
                // The argument order again fixes the section order. Spacer heights come from
                // Resources.getDimension truncated by toInt, so 23.7 px becomes 23.
                ConcatAdapter(
                    buildIsolatedConfig("build(...)", false),
                    EmptySpaceAdapter(activity, activity.resources.getDimension(R.dimen.space_3).toInt()),
                    activity.headerAdapter.value as TitleAdapter,
                    EmptySpaceAdapter(activity, activity.resources.getDimension(R.dimen.space_1_5).toInt()),
                    activity.viewDecoration.value as CategoryRecyclerAdapter,
                    EmptySpaceAdapter(activity, activity.resources.getDimension(R.dimen.space_2).toInt()),
                    activity.sectionAdapter.value as StyledTitleViewAllAdapter,
                    activity.bindingHolder.value as HorizontalWrapperAdapter,
                    EmptySpaceAdapter(activity, activity.resources.getDimension(R.dimen.space_2).toInt()),
                    activity.filterDelegate2.value as TitleAdapter,
                    activity.titleAdapter.value as TitleAdapter,
                    activity.productListingAdapter
                )
            }

            else -> {
                // The global entry point is set before routing, so the create-post flow started
                // next already sees this value.
                AnalyticsEventHelper.eventEntryPoint = "UGC Post Listing Page"
                val activity = target as UGCPostListingComposeActivity
                // The listing activity's result launcher is passed along, so the created post's
                // result comes back through it.
                activity.routable.toCreateUGCPost(activity, activity.resultUGCPostDetailLauncher)
                Unit
            }
        }
    }
}
