/*
 * Turns each payment-method screen action into navigation. For choices made on this screen, it
 * first updates the checkout view model and then returns to the checkout screen.
 */
package app.checkout.callbacks

import androidx.navigation.NavHostController

import com.zalvator.app.ui.checkout.CheckoutComposeActivity
import com.zalvator.app.ui.checkout.CheckoutNavigationActions
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.app.ui.payment.compose.method.model.PaymentMethodAction
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.args.PaymentIPPSelectionArgs
import com.zalvator.model.model.payment.CreditCardArgs
import com.zalvator.model.model.payment.v2.PaymentMethodChannel

internal class PaymentMethodActionHandler(
    private val navController: NavHostController,
    private val activity: CheckoutComposeActivity,
    private val navigationActions: CheckoutNavigationActions
) : Function1<PaymentMethodAction, Unit> {
    override fun invoke(action: PaymentMethodAction) {
        when (action) {
            PaymentMethodAction.BackClick -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            PaymentMethodAction.AddCreditCardClick -> {
                navigationActions.navigateToAddCreditCard(CreditCardArgs())
            }

            PaymentMethodAction.MobileBankingClick -> {
                navigationActions.navigateToMobileBanking()
            }

            is PaymentMethodAction.SelectIPPCreditCardClick -> {
                val uiState = activity.viewModel.uiState.value
                // The grand total is read only in the Success state. Any other state, or a missing
                // summary or price, gives null, which toDefaultValue converts for the args.
                val totalPrice = when (uiState) {
                    is CheckOutUiState.Success -> {
                        uiState.quotationSummaryModel?.priceSummary?.grandTotal
                    }

                    else -> null
                }
                val args = PaymentIPPSelectionArgs(
                    grandTotal = totalPrice.toDefaultValue()
                )
                navigationActions.navigateToIPPCardSelection(args)
                // The card-selection screen is always navigated to first. With the bypass flag,
                // the add-card screen is then opened with ipp set.
                if (action.bypassIPPCardSelection) {
                    navigationActions.navigateToAddCreditCard(CreditCardArgs(ipp = true), true)
                }
            }

            is PaymentMethodAction.QRClick -> {
                activity.viewModel.input.setSelectPaymentMethod(PaymentMethodChannel.QR)
                // Storing the choice before popping keeps checkout's state current. The pop leaves
                // "checkout" itself on the stack because inclusive is false.
                navController.popBackStack("checkout", false)
            }

            is PaymentMethodAction.SelectRecentlyPaymentMethodClick -> {
                activity.viewModel.input.setSelectRecentPaymentMethod(action.card)
                navController.popBackStack("checkout", false)
            }

            PaymentMethodAction.LinkClick -> {
                activity.viewModel.input.flowUpdatePaymentMethods()
                navController.popBackStack("checkout", false)
            }
        }
    }
}
