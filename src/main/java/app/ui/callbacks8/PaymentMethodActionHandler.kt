/*
 * Turns each payment method screen action into navigation inside the order detail flow. Actions
 * that settle on a method, namely QR, a recent method or a link, update the activity view model
 * and then pop back to the orderDetail destination. The remaining actions either go back or open
 * further payment screens.
 */
package app.ui.callbacks8

import androidx.navigation.NavHostController
import com.zalvator.app.ui.order.detail.OrderDetailComposeActivity
import com.zalvator.app.ui.order.detail.OrderDetailNavigationActions
import com.zalvator.app.ui.payment.compose.method.model.PaymentMethodAction
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.args.PaymentIPPSelectionArgs
import com.zalvator.model.model.payment.CreditCardArgs
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel

class PaymentMethodActionHandler(
    val navController: NavHostController,
    val activity: OrderDetailComposeActivity,
    val navigation: OrderDetailNavigationActions
) : (PaymentMethodAction) -> Unit {

    override fun invoke(action: PaymentMethodAction) {
        when (action) {
            // Going through the back dispatcher rather than finish lets any registered back
            // callbacks handle the press.
            PaymentMethodAction.BackClick -> activity.onBackPressedDispatcher.onBackPressed()

            PaymentMethodAction.AddCreditCardClick -> navigation.navigateToAddCreditCard(CreditCardArgs())

            PaymentMethodAction.MobileBankingClick -> navigation.navigateToMobileBanking()

            is PaymentMethodAction.SelectIPPCreditCardClick -> {
                // A missing order model or payment gives the toDefaultValue amount.
                val totalAmount = activity.viewModel.tempOrderDetailModel?.payment?.totalAmount.toDefaultValue()
                navigation.navigateToIPPCardSelection(PaymentIPPSelectionArgs(totalAmount))
                // With bypassIPPCardSelection set, the add card screen with ipp = true is opened
                // immediately after the card selection screen.
                if (action.bypassIPPCardSelection) {
                    navigation.navigateToAddCreditCard(CreditCardArgs(ipp = true), true)
                }
            }

            is PaymentMethodAction.QRClick -> {
                activity.viewModel.input.updatePaymentMethodAfterChangedAllPayment(
                    RecentPaymentMethodModel(PaymentMethodChannel.QR)
                )
                // Passing inclusive false keeps orderDetail itself and removes only the
                // destinations above it.
                navController.popBackStack("orderDetail", false)
            }

            is PaymentMethodAction.SelectRecentlyPaymentMethodClick -> {
                activity.viewModel.input.updatePaymentMethodAfterChangedAllPayment(action.card)
                navController.popBackStack("orderDetail", false)
            }

            is PaymentMethodAction.LinkClick -> {
                activity.viewModel.input.flowUpdatePaymentMethods()
                navController.popBackStack("orderDetail", false)
            }
        }
    }
}
