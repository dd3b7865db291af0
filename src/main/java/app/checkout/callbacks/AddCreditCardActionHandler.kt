/*
 * Maps each action from the add-credit-card screen to a navigation step or to showing or hiding
 * the activity's loading indicator.
 */
package app.checkout.callbacks

import androidx.navigation.NavHostController

import com.zalvator.app.ui.checkout.CheckoutComposeActivity
import com.zalvator.app.ui.checkout.CheckoutNavigationActions
import com.zalvator.app.ui.payment.compose.card.add.model.PaymentAddCreditCardAction
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.payment.CreditCardArgs

internal class AddCreditCardActionHandler(
    private val ippEnabled: Boolean,
    private val navController: NavHostController,
    private val activity: CheckoutComposeActivity,
    private val navigationActions: CheckoutNavigationActions,
    private val creditCardArgs: CreditCardArgs?
) : Function1<PaymentAddCreditCardAction, Unit> {
    override fun invoke(action: PaymentAddCreditCardAction) {
        when (action) {
            is PaymentAddCreditCardAction.AddCreditCardClick -> {
                // The clicked card is copied with its ipp flag taken from the screen's arguments,
                // so with no arguments the flag is whatever toDefaultValue gives for null.
                val updatedAction = action.card.copy(ipp = creditCardArgs?.ipp.toDefaultValue())
                navigationActions.navigateToCreditCardVerification(
                    creditCardArgs = updatedAction
                )
            }

            PaymentAddCreditCardAction.BackClick -> {
                // With ipp enabled, back pops to the payment-method route registered in
                // NavGraphInitializer, keeping that screen because inclusive is false. Otherwise
                // the activity's normal back handling runs.
                if (ippEnabled) {
                    navController.popBackStack(
                        route = "payment/method?args={args}",
                        inclusive = false
                    )
                } else {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }

            is PaymentAddCreditCardAction.HideNNLoading -> activity.hideLoading()
            is PaymentAddCreditCardAction.ShowNNLoading -> activity.showLoading()
        }
    }
}
