/*
 * Holds a target and a kind number, and when invoked casts target to the type that kind needs. It
 * returns a built object, the result of a single call, or Unit after a side effect. Kinds 1, 5 and
 * 7 construct adapters or an item decoration. Kinds 4 and the else branch start login or purchase
 * flows, and the rest pass target to one call. Kind 1 nests a FilterLoginAction of kind 1 around
 * the same fragment, so running that handler calls toAuth on the fragment.
 */
package app.braze.thunks

import android.net.Uri
import com.braze.Braze
import com.braze.models.push.BrazeNotificationPayload
import com.braze.push.BrazeNotificationFactory
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.zalvator.app.ui.common.adapter.GridWrapperAdapter
import com.zalvator.app.ui.home.adapter.ZalvaTorGPTBannerSectionAdapter
import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment
import com.zalvator.app.ui.loyalty.me.LoyaltyMyRedeemActivity
import com.zalvator.app.ui.order.MyOrderActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.app.util.view.DynamicGridSpacingItemDecoration
import com.zalvator.app.util.view.ViewDecorationConfig
import com.zalvator.di.R
import app.ui.callbacks3.TaggedFunction1

// Runs one of several small actions on the captured target, picked by kind.
class ProductListingAction(val target: Any?, val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> Braze.d0(target as Braze)
        1 -> ZalvaTorGPTBannerSectionAdapter(
            callback = TaggedFunction1(target as HomeTrendsLandingFragment, 2),
            uiEventHandler2 = FilterLoginAction(target as HomeTrendsLandingFragment, kind = 1),
            reviewCallback = false
        )

        2 -> com.braze.events.a_2.a(target as com.braze.triggers.actions.a_2)
        3 -> BrazeNotificationFactory.Companion.a(target as BrazeNotificationPayload)
        4 -> with(target as MyOrderActivity) {
            // The login start is recorded before toAuth runs, so the event is logged whatever the
            // auth screen then does.
            viewModel.input.eventLoginInitiate()
            routable.toAuth(this, true, resultLoginLauncher)
            Unit
        }
        5 -> GridWrapperAdapter(width = 2, adapter = (target as ServiceInstallerFragment).skuAdapter.value, layout = com.zalvator.app.R.layout.item_popular_service)
        6 -> BrazeActionParser.g(target as Uri)
        // One layout id in the list gives one ViewDecorationConfig. Its spacing is space_1 in
        // pixels cut down by toInt, so 12.75 becomes 12.
        7 -> listOf(
            com.zalvator.app.R.layout.item_loyalty_reward,
        ).map { ViewDecorationConfig(it, (target as LoyaltyMyRedeemActivity).resources.getDimension(R.dimen.space_1).toInt(), 1, null, null, false) }.let { DynamicGridSpacingItemDecoration(configs = it, horizontalPadding = true, horizontalSpacing = 0) }
        else -> (target as ProductDetailFragment).let { productDetailFragment ->
            if (!productDetailFragment.getMainPageViewModel().input.isGuestMode) {
                // Reached only when the view model's input reports isGuestMode as false.
                productDetailFragment.submitVariantAction("BUY_NOW")
            } else {
                // Guests record a login start tagged with the button label, then go to auth with
                // cartResultLauncher, which receives the result.
                productDetailFragment.getMainPageViewModel().input.eventLoginInitiate("Buy Now Button")
                productDetailFragment.appRoutable.toAuth(productDetailFragment.fragmentActivity, false, productDetailFragment.cartResultLauncher)
            }
            Unit
        }
    }
}
