/*
 * Handles verification results for a retried payment started from order detail. Success builds
 * PaymentSuccessArgs from the activity's cached order detail and the verified transaction, then
 * opens the success screen. Error may record a failed flow event and then opens the error screen.
 * Back closes the activity, and OpenDeeplink hands the uri to the router before closing it.
 * paymentMethodChannel serves both as the analytics key and as the method reported on success.
 */
package app.ui.callbacks8

import com.zalvator.app.ui.checkout.model.PaymentErrorArgs
import com.zalvator.app.ui.order.detail.OrderDetailComposeActivity
import com.zalvator.app.ui.order.detail.OrderDetailNavigationActions
import com.zalvator.app.ui.payment.compose.card.add.model.PaymentTransactionVerificationError
import com.zalvator.app.ui.payment.compose.verification.model.PaymentVerificationAction
import com.zalvator.app.ui.payment.compose.verification.viewmodel.PaymentVerificationViewModel
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.args.PaymentSuccessArgs
import com.zalvator.model.model.payment.v2.PaymentMethodChannel

class PaymentVerificationResultHandler(
    val activity: OrderDetailComposeActivity,
    val navigationActions: OrderDetailNavigationActions,
    val paymentMethodChannel: PaymentMethodChannel,
    val viewModel: PaymentVerificationViewModel
) : (Any?) -> Unit {
    override fun invoke(action: Any?) {

        val verResult = action as PaymentVerificationAction
        when (verResult) {
            is PaymentVerificationAction.Back -> {
                activity.finish()
            }
            is PaymentVerificationAction.Success -> {
                // Each field read from tempOrderDetailModel falls back through toDefaultValue, so
                // args are still built when no order is cached, with defaults for order number,
                // seller ids and products. isRetryPayment is always true here.
                val successArgs = PaymentSuccessArgs(
                    orderNo = activity.viewModel.tempOrderDetailModel?.orderNo.toDefaultValue(),
                    sellerIds = activity.viewModel.tempOrderDetailModel?.sellerIds.toDefaultValue(),
                    products = activity.viewModel.tempOrderDetailModel?.getProductsAnalyticsRequest().toDefaultValue(),
                    paymentTransactionDetailModel = verResult.model,
                    isRetryPayment = true,
                    paymentMethod = paymentMethodChannel
                )
                navigationActions.navigateToPaymentSuccess(successArgs)
            }
            is PaymentVerificationAction.Error -> {
                val errorCode = verResult.errorCode
                // Null and OTHERS codes send no event. Any other code is sent with the channel key
                // and the fixed flags true and false.
                val finalCode = if (errorCode == PaymentTransactionVerificationError.OTHERS.key) null else errorCode
                if (finalCode != null) {
                    viewModel.input.sendEventPaymentFlowCompleted(paymentMethodChannel.key, true, false, finalCode)
                }
                // The error screen always receives args. The unfiltered code, null or OTHERS
                // included, goes to from, and expiresAt is passed through unchanged.
                val errArgs = PaymentErrorArgs(
                    error = PaymentTransactionVerificationError.from(verResult.errorCode),
                    expiresAt = verResult.expiresAt
                )
                navigationActions.navigateToPaymentError(errArgs)
            }
            is PaymentVerificationAction.OpenDeeplink -> {
                // The activity is finished only after the deeplink call returns, so that call runs
                // against an activity that is not yet finished.
                activity.routable.toDeeplink(activity, verResult.uri)
                activity.finish()
            }
        }
    }
}
