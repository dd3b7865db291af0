/*
 * Handles actions from the add credit card screen inside the order detail flow. Back either pops
 * to the payment method route or goes through the activity's back dispatcher, depending on
 * useBackStack. Adding a card forwards the card to verification, and the two loading actions show
 * or hide the activity's loading indicator.
 */
package app.ui.callbacks8

import androidx.navigation.NavHostController
import com.zalvator.app.ui.order.detail.OrderDetailComposeActivity
import com.zalvator.app.ui.order.detail.OrderDetailNavigationActions
import com.zalvator.app.ui.payment.compose.card.add.model.PaymentAddCreditCardAction
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.payment.CreditCardArgs

class PaymentAddCardActionHandler(
    val useBackStack: Boolean,
    val navController: NavHostController,
    val activity: OrderDetailComposeActivity,
    val navigationActions: OrderDetailNavigationActions,
    val creditCardArgs: CreditCardArgs?
) : (Any?) -> Unit {
    override fun invoke(action: Any?) {

        val addCardAction = action as PaymentAddCreditCardAction
        when (addCardAction) {
            PaymentAddCreditCardAction.BackClick -> {
                if (useBackStack) {
                    // The route pattern must match the one the payment method destination was
                    // registered with, or nothing is popped.
                    navController.popBackStack("payment/method?args={args}", false)
                } else {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
            is PaymentAddCreditCardAction.AddCreditCardClick -> {
                // The card's ipp flag is replaced with the one from creditCardArgs. When those
                // args or their ipp value are null, toDefaultValue supplies the fallback.
                val modifiedCard = addCardAction.card.copy(ipp = creditCardArgs?.ipp.toDefaultValue())
                navigationActions.navigateToCreditCardVerification(modifiedCard)
            }
            is PaymentAddCreditCardAction.ShowNNLoading -> activity.showLoading()
            is PaymentAddCreditCardAction.HideNNLoading -> activity.hideLoading()
        }
    }
}
