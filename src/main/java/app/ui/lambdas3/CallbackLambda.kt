/*
 * Implements a zero-argument function whose branch is fixed by the index given at construction;
 * each branch casts the stored target to the type it needs. Depending on the branch, it runs a
 * side effect and returns Unit, passes the target to a static helper, builds an adapter wired to a
 * callback object over the target, or returns a list size.
 */
package app.ui.lambdas3

import android.net.Uri
import app.ui.callbacks3.ActionCallback
import app.ui.callbacks3.ScreenActionHandler2
import com.braze.managers.h_2
import com.braze.models.push.BrazeNotificationPayload
import com.braze.push.BrazePushReceiver
import com.braze.ui.BrazeWebViewClient
import com.zalvator.app.ui.order.detail.adapter.OrderNumberAdapter
import com.zalvator.app.ui.order.shipment.tracking.TrackingFragment
import com.zalvator.app.ui.product.listing.adapter.ProductListingAdapter
import com.zalvator.app.ui.profile.account.ManageAccountActivity
import com.zalvator.app.ui.shop.room.RoomActivity
import com.zalvator.app.ui.warranty.detail.WarrantyDetailFragment
import kotlinx.coroutines.channels.ProducerScope

/** Zero-argument callbacks shared by several screens, selected by [index]. */
class CallbackLambda(val target: Any, val index: Int) : () -> Any {
    /**
     * Any unmatched index reaches the else branch, which throws ClassCastException unless the
     * target is a List.
     */
    override fun invoke() = when (index) {
        // If orderItemId is null, the fetch is skipped. Unit is returned explicitly so this branch
        // still yields a value.
        0 ->  (target as WarrantyDetailFragment).run { orderItemId?.toInt()?.run(viewModel.value::fetchProductWarrantyDetail); Unit }
        1 ->  run { (target as ProducerScope<*>).channel.close(); Unit }
        2 ->  h_2.b((target as String))
        3 ->  BrazePushReceiver.w(target as BrazeNotificationPayload)
        4 ->  (target as ManageAccountActivity).run { routable.toManagePrivacy(this); Unit }
        // The callback's index 7 selects which action of the fragment the adapter triggers.
        5 ->  OrderNumberAdapter(ActionCallback(target as TrackingFragment, 7))
        6 ->  BrazeWebViewClient.b((target as Uri))
        7 ->  ProductListingAdapter(ScreenActionHandler2(target as RoomActivity, 1))
        else -> (target as List<*>).size
    }
}
