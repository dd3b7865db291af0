/*
 * Routes single-argument callbacks from variant, product, chat, notification, similar-product and
 * shop screens to the matching method or navigation call.
 */
package app.ui.callbacks2

import androidx.lifecycle.lifecycleScope
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.idea.post.similarproduct.SimilarProductBottomSheetDialogFragment
import com.zalvator.app.ui.notification.NotificationLandingActivity
import com.zalvator.app.ui.product.detail.ProductDetailActivity
import com.zalvator.app.ui.product.detail.action.ProductInfoAction
import com.zalvator.app.ui.product.detail.customviews.ActionProductView
import com.zalvator.app.ui.product.detail.viewholder.ProductInfoViewHolder
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.model.model.product.detail.InstallationItemModel
import kotlinx.coroutines.launch

/**
 * One callable class serves many single-argument callbacks; kind picks the branch, and target and
 * arg are cast to what that branch needs. A mismatched kind or argument type throws
 * ClassCastException at call time.
 */
class UnitClickDispatcher(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // Any kind outside 0 to 6, including negatives, reaches the else branch, which needs a
        // ProductDetailActivity target and a String arg.
        when (kind) {
            0 -> (target as ConfirmVariantBottomSheetFragment).changeServiceVariantCallback?.invoke(arg as InstallationItemModel)
            1 -> (target as ActionProductView).onChatButtonClick.invoke()
            2 -> (target as ProductInfoViewHolder).action(ProductInfoAction.CopyCodeClick(arg as String))
            3 -> { val activity = target as ChatWindowActivity; activity.routable.toInAppWebView(activity, arg as String, true, false) }
            // The list update runs in a coroutine on the activity's lifecycleScope, so it is tied
            // to that activity and cancelled once the activity is destroyed.
            4 -> { val activity = target as NotificationLandingActivity; val list = arg as List<*>; activity.lifecycleScope.launch { activity.notificationListUpdate(list) } }
            // Because of type erasure, this cast checks only that arg is a List, not that its
            // elements are Strings.
            5 -> (target as SimilarProductBottomSheetDialogFragment).productAdapter.exactProductIds = arg as List<String>
            // The countdown restarts before scrollCount is updated; arg must be a non-null Int.
            6 -> { val fragment = target as ShopFragment; fragment.restartCountDownTimer(); fragment.scrollCount = arg as Int }
            else -> { val activity = target as ProductDetailActivity; activity.routable.toYoutubeViewer(activity, arg as String) }
        }
    }
}
