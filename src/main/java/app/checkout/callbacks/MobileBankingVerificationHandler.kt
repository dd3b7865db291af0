/*
 * Turns mobile banking verification outcomes into activity effects: opening a link outside the
 * app, moving to the payment success screen, or moving to the payment error screen. The payment
 * channel given at construction is passed to both result screens and also supplies the analytics
 * value for the failure event. The view model sends that event only when the error screen calls
 * back through onError with a code.
 */
package app.checkout.callbacks

import com.zalvator.app.ui.checkout.CheckoutComposeActivity
import com.zalvator.app.ui.checkout.CheckoutNavigationActions
import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingVerificationViewModel
import com.zalvator.app.ui.payment.compose.pending.model.MobileBankingPaymentVerificationAction
import com.zalvator.app.util.extensions.openWebExternal
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.payment.v2.PaymentMethodChannel

/**
 * Handler for mobile banking payment verification actions
 */
class MobileBankingVerificationHandler(
    private val activity: CheckoutComposeActivity,
    private val navActions: CheckoutNavigationActions,
    private val paymentMethodChannel: PaymentMethodChannel,
    private val verificationViewModel: PaymentMobileBankingVerificationViewModel
) : (MobileBankingPaymentVerificationAction) -> Unit {

    override fun invoke(action: MobileBankingPaymentVerificationAction) {
        // Any action type without its own branch falls through to the empty else and has no
        // effect.
        when (action) {
            is MobileBankingPaymentVerificationAction.OpenBrowser -> {
                activity.openWebExternal(url = action.url)
            }

            is MobileBankingPaymentVerificationAction.Success -> {
                activity.navigateToPaymentSuccess(
                    navigationActions = navActions,
                    transactionDetail = action.model,
                    paymentMethodChannel = paymentMethodChannel
                )
            }

            is MobileBankingPaymentVerificationAction.Error -> {
                // The action's expiry value is passed as the screen message. The failure code sent
                // in analytics is whatever the error screen hands to onError, not action.errorCode
                // directly, and the flow is always reported as a non-retry.
                activity.navigateToPaymentError(
                    navigationActions = navActions,
                    errorKey = action.errorCode.toDefaultValue(),
                    message = action.expiresAt,
                    onError = { errorCode ->
                        verificationViewModel.input.sendEventPaymentFlowCompleted(
                            paymentMethod = paymentMethodChannel.analyticValue,
                            isRetryPayment = false,
                            isSuccess = false,
                            failureCode = errorCode
                        )
                    }
                )
            }

            else -> {}
        }
    }
}
