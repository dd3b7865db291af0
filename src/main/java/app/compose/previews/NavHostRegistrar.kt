/*
 * Dispatches one callback to one of six branches chosen by [type]. Each branch casts [target],
 * [extra] and the call's argument to the types it expects, so a mismatched pairing throws
 * ClassCastException. The branches hand a review click to the activity with its NavHostController,
 * pass a variant to a view holder's listener, report a failed payment with its failure code, and
 * reset a Boolean state once a sheet has hidden. One logs a seller carousel view, and the default
 * builds the address navigation graph from the activity's view models.
 */
package app.compose.previews

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.zalvator.app.ui.address.AddressComposeActivity
import com.zalvator.app.ui.address.AddressNavigationActions
import com.zalvator.app.ui.address.addressNavigation
import com.zalvator.app.ui.payment.compose.verification.viewmodel.PaymentVerificationViewModel
import com.zalvator.app.ui.product.detail.viewholder.VariantImageContentViewHolder
import com.zalvator.app.ui.review.ProductReviewsActivity
import com.zalvator.app.ui.review.ProductReviewsClick
import com.zalvator.app.ui.seller.compose.product.viewmodel.SellerProductComposeViewModel
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import com.zalvator.model.model.product.detail.variant.VariantContentModel

// Callback shared by several screens; [type] selects the action run against [target] and [extra].
class NavHostRegistrar(val type: Int, val target: Any?, val extra: Any?) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val click = value as ProductReviewsClick
                (target as ProductReviewsActivity).handleClick(extra as NavHostController, click)
            }

            1 -> {
                val layout = value as ConstraintLayout
                // The listener is read once into a local so the null check and the call use the
                // same value; with no listener set, the click does nothing.
                val showDisableStatus = (target as VariantImageContentViewHolder).listener
                if (showDisableStatus != null) {
                    showDisableStatus.invoke(extra as VariantContentModel)
                }
            }

            2 -> {
                // The failure code may be null and is passed on as is; the event is keyed by the
                // channel's key, with both Boolean arguments false.
                val failureCode = value as String?
                (target as PaymentVerificationViewModel).input.sendEventPaymentFlowCompleted((extra as PaymentMethodChannel).key, false, false, failureCode)
            }

            3 -> {
                // The Boolean state in [extra] is set to false only when the sheet is no longer
                // visible; while the sheet is still visible the state is left unchanged.
                val throwable = value as Throwable?
                if (!(target as SheetState).isVisible) {
                    (extra as MutableState<Boolean>).value = false
                }
            }

            // The carousel source comes from [extra] and may be null, while the placement is
            // always the fixed seller profile text.
            4 -> {
                value as String
                (target as SellerProductComposeViewModel).input.eventCarouselViewed(sourceCarousel = extra as String?, sourceCarouselPlacement = "Seller Profile")
            }

            else -> {
                val builder = value as NavGraphBuilder
                val activity = target as AddressComposeActivity
                // Only the address-action lambda passes [extra] on to the activity; add and edit
                // actions reach their handler without the navigation actions.
                val actions = extra as AddressNavigationActions
                // The address graph as the activity builds it: profile list, selection, new and
                // edit forms.
                builder.addressNavigation(
                    actions,
                    activity.viewModel,
                    activity.selectAddressViewModel,
                    activity.addEditDeleteAddressViewModel,
                    { action -> activity.handleAddressAction(actions, action) },
                    { action -> activity.handleAddEditAction(action) }
                )
            }
        }
    }
}
