/*
 * Wraps several unrelated no-argument actions in one Function0 class, picking one by the integer
 * selector fixed at construction. Each branch casts target to the type that branch expects, so the
 * target and selector must be paired correctly when the object is created; a mismatch only fails,
 * with a ClassCastException, when invoke runs. Some branches build and return adapters wired to
 * the target screen, and others run side effects and return Unit. Any selector other than 0 to 10,
 * including negative values, falls through to the last branch.
 */
package app.ui.callbacks3

import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationManagerCompat
import app.ui.viewcallbacks.ViewCallback
import com.braze.Braze
import com.braze.managers.h_2
import com.braze.models.Banner
import com.braze.push.BrazePushReceiver
import com.braze.ui.UserJavascriptInterfaceBase
import com.zalvator.app.ui.address.businesstype.AddressTypeBottomSheetFragment
import com.zalvator.app.ui.affiliate.model.AffiliateLandingAction
import com.zalvator.app.ui.common.adapter.HorizontalWrapperAdapter
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.home.adapter.ZalvaTorGPTBannerSectionAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragmentV2
import com.zalvator.app.ui.order.MyOrderActivity
import com.zalvator.app.ui.order.adapter.MyOrderViewPagerAdapter
import com.zalvator.app.ui.order.detail.DialogConfirmItemReceiveListener
import com.zalvator.app.ui.order.detail.MyOrderDetailFragment
import com.zalvator.app.ui.product.listing.adapter.ProductListingSmallAdapter
import com.zalvator.app.ui.shop.room.RoomActivity
import com.zalvator.di.R
import java.util.EnumSet

/** No-argument callback whose behaviour is chosen by [selector]; [target] is the object it acts on. */
class SwitchingFunction0(@JvmField val target: Any?, @JvmField val selector: Int) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The when result is returned directly, so the return type depends on the branch: an
        // adapter, Unit, or whatever a forwarded call returns.
        return when (selector) {
            // Both callbacks handed to the adapter are bound to this fragment, so banner events
            // come back to it.
            0 -> (target as ForYouFragmentV2).run {
                ZalvaTorGPTBannerSectionAdapter(
                    element = ViewCallback(this, 1),
                    onImageLoadComplete = ActionRunner(this, 0)
                )
            }
            // The target lambda's own result is discarded and Unit is returned in its place.
            1 -> {
                (target as () -> Any?).invoke()
                Unit
            }
            // Branches 2, 4, 5 and 8 only cast the target and forward it to a static helper,
            // returning that helper's result unchanged.
            2 -> Braze.u(target as EnumSet<*>)
            // Flips the stored flag, so false becomes true and true becomes false.
            3 ->(target as MutableState<Boolean>).run {
                value = !value
                Unit
            }
            4 -> h_2.b(target as Banner)
            5 -> BrazePushReceiver.d(target as NotificationManagerCompat)
            6 -> (target as MyOrderActivity).run {
                MyOrderViewPagerAdapter(
                        fragmentManager = supportFragmentManager,
                        lifecycle = lifecycle
                )
            }
            // The accept click is reported to the view model before any check, so it is recorded
            // even when no dialog appears.
            7 -> (target as MyOrderDetailFragment).run {
                orderDetailViewModel.input.eventProductAcceptClicked("Order Detail")
                val orderDetail = orderDetailViewModel.orderDetailModel.value
                val orderId = orderDetail?.id

                // The dialog is shown only when the order, its id and its payment total are all
                // present; otherwise the branch quietly returns Unit.
                if (orderDetail != null && orderId != null && orderDetail.payment?.totalAmount != null) {
                    val customAlertDialog = CustomAlertDialog.newInstance(
                        getString(R.string.order_alert_confirm_item_received_title),
                        getString(R.string.order_alert_confirm_item_received_description),
                        getString(R.string.common_confirm),
                        getString(R.string.common_later),
                        R.color.blue_dark_100,
                        R.color.white
                    )
                    // The listener receives the dialog, this fragment and the non-null order id,
                    // so confirming can act on that order.
                    customAlertDialog.setupListener(DialogConfirmItemReceiveListener(customAlertDialog, this, orderId))
                    // The dialog is shown through the child fragment manager, tagged with its
                    // class name.
                    customAlertDialog.show(childFragmentManager, CustomAlertDialog::class.java.name)
                }
                Unit
            }
            8 -> UserJavascriptInterfaceBase.o(target as String)
            9 -> (target as RoomActivity).run {
                // The dimension is truncated to whole pixels when converted, so 12.75 becomes 12.
                HorizontalWrapperAdapter(spacingConfig.value as ProductListingSmallAdapter,
                        resources.getDimension(R.dimen.space_1_5).toInt(),
                        com.zalvator.app.R.layout.view_idea_board_detail_skeleton,
                        com.zalvator.app.R.layout.view_product_listing_small
                )
            }
            // Gives an empty list when the fragment has no arguments or the bundle has no entry
            // under this key.
            10 -> (target as AddressTypeBottomSheetFragment).arguments?.getParcelableArrayList<Parcelable>("ITEMS") ?: emptyList<Parcelable>()
            else -> (target as Function1<AffiliateLandingAction, Unit>).invoke(AffiliateLandingAction.BackClick)
        }
    }
}
