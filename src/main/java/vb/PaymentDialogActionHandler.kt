/*
 * Handles the two button clicks of the delivery-date booking dialog and logs an accepted or
 * rejected event for the order. Any other dialog action is ignored.
 */
package vb

import androidx.compose.runtime.MutableState
import com.zalvator.app.ui.payment.compose.viewmodel.PaymentSuccessViewModel
import com.zalvator.app.ui.payment.success.model.PaymentSuccessAction
import com.zalvator.designsystem.compose.dialog.model.BlueprintDialogAction
import com.zalvator.model.model.checkout.args.PaymentSuccessArgs

class PaymentDialogActionHandler(
    val dialogVisible: MutableState<Boolean>,
    val viewModel: PaymentSuccessViewModel,
    val args: PaymentSuccessArgs,
    val onAction: (PaymentSuccessAction) -> Unit
) : (BlueprintDialogAction) -> Unit {
    override fun invoke(action: BlueprintDialogAction) {
        // The left button only hides the dialog locally. The event sent with it is tagged
        // "Delivery Date".
        if (action == BlueprintDialogAction.LeftButtonClicked) {
            dialogVisible.value = false
            viewModel.input.eventBookingModalRejected(args.orderNo, "Delivery Date")
        } else if (action == BlueprintDialogAction.RightButtonClicked) {
            // The right button does not clear dialogVisible. It hands navigation to onAction
            // first, then logs the acceptance.
            onAction(PaymentSuccessAction.BackToMyOrderClicked)
            viewModel.input.eventBookingModalAccepted(args.orderNo, "Delivery Date")
        }
    }
}
