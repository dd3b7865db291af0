/*
 * Chooses one action by the integer switch set at construction and runs it against the receiver,
 * cast to the type that branch needs. A receiver of another type throws ClassCastException.
 * Results vary by branch: Braze calls return their own result and one branch returns the analytics
 * model or null. One returns an activity and one builds a wishlist adapter. Any switch outside 0
 * to 9 returns the size of a list receiver.
 */
package app.braze.thunks

import androidx.activity.ComponentActivity
import clickactions.WishlistItemLambda
import clickactions.WishlistRemoveLambda
import com.braze.Braze
import com.zalvator.app.ui.base.BaseFragment
import com.zalvator.app.ui.notification.viewmodel.NotificationViewModel
import com.zalvator.app.ui.profile.adapter.WishlistAdapter
import com.zalvator.app.ui.profile.wishlist.WishlistFragment
import com.zalvator.app.ui.search.detail.adapter.SearchHashtagAdapter
import com.zalvator.app.ui.seller.compose.SellerComposeActivity
import com.zalvator.app.ui.service.ServiceInstallerFragment
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.model.model.analytics.AnalyticsEventModel
import java.io.File
import uiactions.WishlistClickLambda

// Runs the action selected by [switch] against [receiver].
class SellerThunk(@JvmField val receiver: Any?, @JvmField val switch: Int) : Function0<Any?> {
  override operator fun invoke(): Any? = when (switch) {
    0 -> Braze.Companion.A(receiver as File)
    1 -> {
      (receiver as SearchHashtagAdapter).onClick.invoke()
      Unit
    }
    2 -> com.braze.managers.g_2.c(receiver as com.braze.managers.d)
    // Yields null when the intent has no extras. Otherwise it reads the ANALYTICS parcelable
    // through the compat helper.
    3 -> (receiver as SellerComposeActivity).intent.extras
      ?.getParcelableCompat("ANALYTICS", AnalyticsEventModel::class.java)
    4 -> com.braze.models.response.g_2.b(receiver as com.braze.models.response.g_2)
    5 -> {
      // Returns the host activity. When it is null, requireActivity throws IllegalStateException
      // rather than returning null.
      val fragment = receiver as BaseFragment
      fragment.activity ?: fragment.requireActivity()
    }
    6 -> com.braze.storage.e0_2.a(receiver as String, "36.0.0")
    7 -> {
      ((receiver as ServiceInstallerFragment).notificationViewModelLazy.value as NotificationViewModel).input
        .eventNotificationIconClicked("Shop Tab")
      Unit
    }
    8 -> {
      // The adapter's item, click and remove callbacks are lambdas that each hold the fragment.
      val fragment = receiver as WishlistFragment
      WishlistAdapter(WishlistItemLambda(fragment, 7), WishlistClickLambda(fragment, 2), WishlistRemoveLambda(fragment, 10))
    }
    9 -> {
      (receiver as ComponentActivity).finish()
      Unit
    }
    else -> (receiver as List<*>).size
  }
}
