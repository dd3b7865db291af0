/*
 * Uses the same pattern as the other suppliers: the stored target and case number pick one branch
 * in invoke(), which casts the target and either returns a computed value or runs an action. Any
 * index above 7, or below 0, falls through to the JSONObject branch.
 */
package app.ui.callbacks2

import callbacks5.IndexedActionCallback
import callbacks6.ItemActionCallback
import com.braze.BrazeUser
import com.braze.push.BrazeNotificationUtils
import com.zalvator.app.ui.notification.detail.NotificationDetailActivity
import com.zalvator.app.ui.notification.detail.adapter.NotificationAdapter
import com.zalvator.app.ui.product.listing.ProductListingComposeActivity
import com.zalvator.app.ui.profile.ProfileAction
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.di.R
import com.zalvator.extension.toDefaultValue
import notificationclick.NotificationItemClickListener
import org.json.JSONObject

/** Runs one of several small actions on [target], picked by [caseIndex]. */
@OptIn(ExperimentalUnsignedTypes::class)
class FragmentActionSupplier(val target: Any?, val caseIndex: Int) : () -> Any? {

    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val fragment = target as ConfirmVariantBottomSheetFragment
            // Maps the two known action types to fixed labels; for example, "ADD_TO_CART" gives
            // "Add to cart bottom sheet". Any other type reads the R.string.empty resource and
            // passes the result through toDefaultValue, because a detached fragment has a null
            // context.
            if (fragment.actionType == "BUY_NOW") {
                "Buy now bottom sheet"
            } else if (fragment.actionType == "ADD_TO_CART") {
                "Add to cart bottom sheet"
            } else {
                fragment.context?.getString(R.string.empty).toDefaultValue()
            }
        }

        1 -> BrazeUser.A(target as String)
        2 -> {
            (target as ProductListingComposeActivity).routable.toMyCartV2(target)
            Unit
        }
        3 -> com.braze.managers.a_2.a(target as Exception)
        4 -> {
            val activity = target as NotificationDetailActivity
            NotificationAdapter(
                NotificationItemClickListener(activity),
                IndexedActionCallback(activity, 3),
                ItemActionCallback(activity, 5)
            )
        }
        // Views the shorts as unsigned values without copying them, so a stored -1 is iterated as
        // 65535.
        5 -> (target as ShortArray).asUShortArray().iterator()
        6 -> BrazeNotificationUtils.g0(target as Int?)
        // The target is a callback, which is called with the hamburger-menu action; its Unit
        // result is returned.
        7 -> (target as (ProfileAction) -> Unit)(ProfileAction.HamburgerMenuClick)
        else -> com.braze.support.j_2.a(target as JSONObject)
    }
}
