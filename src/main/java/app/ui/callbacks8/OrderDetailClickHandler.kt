/*
 * Runs one of three unrelated callbacks chosen by kind. Each reads its collaborators from the
 * untyped first and second fields and its input from arg. Order detail actions drive the activity
 * and its navigation actions, a shipment row click forwards a delivery booking url, and a bookmark
 * toggle updates a banner model and its icon. Every branch returns Unit. The casts assume the
 * constructor got the types its kind expects; a mismatch throws ClassCastException.
 */
package app.ui.callbacks8

import com.zalvator.app.compose.order.OrderDetailActions
import com.zalvator.app.ui.checkout.model.PaymentErrorArgs
import com.zalvator.app.ui.idea.viewholder.BannerViewPagerViewHolder
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.adapter.model.MyOrderAdapterModel
import com.zalvator.app.ui.order.detail.OrderDetailComposeActivity
import com.zalvator.app.ui.order.detail.OrderDetailNavigationActions
import com.zalvator.app.ui.order.viewholder.MyOrderShipmentViewHolder
import com.zalvator.app.ui.payment.compose.card.add.model.PaymentTransactionVerificationError
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.PaymentOrderArgs
import com.zalvator.model.model.feed.home.BannerModel
import com.zalvator.model.model.navigation.BottomNavigationTab
import com.zalvator.model.model.order.MyOrderShipmentModel
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import com.zalvator.di.R
import java.util.Locale

/**
 * Kind 0 handles order detail actions, kind 1 the schedule delivery date click,
 * kind 2 the bookmark state of a banner.
 */
class OrderDetailClickHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // For kind 0, arg must be an OrderDetailActions, first the activity and second its
                // navigation actions.
                val action = arg as OrderDetailActions
                val activity = first as OrderDetailComposeActivity
                val navigationActions = second as OrderDetailNavigationActions
                when (action) {
                    is OrderDetailActions.BackClick -> activity.finish()
                    is OrderDetailActions.SelectPaymentMethod ->
                        navigationActions.navigateToPaymentMethod(action.paymentMethodArgs)
                    is OrderDetailActions.OpenCartScreen -> {
                        // The activity is finished before the main screen is opened on the CART
                        // tab.
                        activity.finish()
                        activity.routable.toMain(activity, BottomNavigationTab.CART)
                    }
                    is OrderDetailActions.RetryPaymentFail -> {
                        // The error enum name is lowercased with Locale.ROOT so the lookup key
                        // does not depend on the device locale; for example, ABC_DEF becomes
                        // abc_def before PaymentTransactionVerificationError.from.
                        val error = PaymentTransactionVerificationError.from(action.error.name.lowercase(Locale.ROOT))
                        navigationActions.navigateToPaymentError(PaymentErrorArgs(error, action.paymentExpires))
                    }
                    is OrderDetailActions.RetryPaymentSuccess -> {
                        val paymentType = action.data.paymentType
                        // When paymentType is null, no navigation happens for this action.
                        if (paymentType != null) {
                            navigationActions.navigateToPaymentOrder(
                                PaymentOrderArgs(
                                    action.data.authorizeUrl.toDefaultValue(),
                                    paymentType = paymentType
                                )
                            )
                        }
                    }
                    is OrderDetailActions.RetryMobileBankingPaymentSuccess -> {
                        // Unlike RetryPaymentSuccess, a missing paymentType here falls back to
                        // MOBILE_BANKING, and the transactionId is passed along as well.
                        navigationActions.navigateToPaymentMobileBankingOrder(
                            PaymentOrderArgs(
                                action.data.authorizeUrl.toDefaultValue(),
                                paymentType = action.data.paymentType ?: PaymentMethodChannel.MOBILE_BANKING,
                                transactionId = action.data.transactionId
                            )
                        )
                    }
                }
                return Unit
            }
            1 -> {
                // Nothing happens when the view holder has no onClicked listener; second is cast
                // only after that check.
                val onClick = (first as MyOrderShipmentViewHolder).onClicked
                if (onClick != null) {
                    // bindItem is cast to a nullable MyOrderShipmentModel. A null item or a
                    // missing deliveryDateBooking gives the toDefaultValue url instead.
                    val bindItem = (second as MyOrderAdapterModel<*>).bindItem as MyOrderShipmentModel?
                    onClick(
                        MyOrderClick.ScheduleDeliveryDateClick(
                            url = bindItem?.deliveryDateBooking?.url.toDefaultValue()
                        )
                    )
                }
                return Unit
            }
            2 -> {
                // arg is the new saved flag. The banner model is updated first, then the bookmark
                // icon switches between the active and plain drawables.
                val saved = arg as Boolean
                (first as BannerModel).isSavedInMyIdea = saved
                (second as BannerViewPagerViewHolder).binding.includeButtonBookmark.buttonBookmark
                    .setImageResource(if (saved) R.drawable.ic_bookmark_active else R.drawable.ic_bookmark)
                return Unit
            }
        }
        // Any kind other than 0, 1 or 2 does nothing and returns Unit.
        return Unit
    }
}
