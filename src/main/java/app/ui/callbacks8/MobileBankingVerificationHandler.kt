/*
 * Routes each mobile banking verification outcome to a step of the order detail flow. Back closes
 * the activity, and OpenBrowser opens the action's url outside the app. Success builds payment
 * success arguments from the activity's cached order detail model and opens the success screen.
 * Error may first report an analytics event, then opens the error screen. Because the handler is a
 * function object, it can be passed anywhere a (MobileBankingPaymentVerificationAction) -> Unit
 * callback is expected.
 */
package app.ui.callbacks8

import com.zalvator.app.ui.checkout.model.PaymentErrorArgs
import com.zalvator.app.ui.order.detail.OrderDetailComposeActivity
import com.zalvator.app.ui.order.detail.OrderDetailNavigationActions
import com.zalvator.app.ui.payment.compose.card.add.model.PaymentTransactionVerificationError
import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingVerificationViewModel
import com.zalvator.app.ui.payment.compose.pending.model.MobileBankingPaymentVerificationAction
import com.zalvator.app.util.extensions.openWebExternal
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.args.PaymentSuccessArgs
import com.zalvator.model.model.payment.v2.PaymentMethodChannel

/**
 * paymentMethod is used both in the success arguments and as the analytics value on error. The
 * viewModel field is used only for that error event, separate from activity.viewModel.
 */
class MobileBankingVerificationHandler(
    val activity: OrderDetailComposeActivity,
    val navigation: OrderDetailNavigationActions,
    val paymentMethod: PaymentMethodChannel,
    val viewModel: PaymentMobileBankingVerificationViewModel
) : (MobileBankingPaymentVerificationAction) -> Unit {

    override fun invoke(action: MobileBankingPaymentVerificationAction) {
        when (action) {
            is MobileBankingPaymentVerificationAction.Back -> activity.finish()

            is MobileBankingPaymentVerificationAction.OpenBrowser -> activity.openWebExternal(action.url)

            is MobileBankingPaymentVerificationAction.Success -> {
                // Order number, seller ids and the product analytics request are read from
                // tempOrderDetailModel. When that model is null, each value falls back through
                // toDefaultValue, so success navigation still happens.
                navigation.navigateToPaymentSuccess(
                    PaymentSuccessArgs(
                        activity.viewModel.tempOrderDetailModel?.orderNo.toDefaultValue(),
                        activity.viewModel.tempOrderDetailModel?.sellerIds.toDefaultValue(),
                        activity.viewModel.tempOrderDetailModel?.getProductsAnalyticsRequest().toDefaultValue(),
                        action.model,
                        true,
                        paymentMethod
                    )
                )
            }

            is MobileBankingPaymentVerificationAction.Error -> {
                // The generic "others" code is not reported to analytics
                var errorCode = action.errorCode
                if (errorCode == PaymentTransactionVerificationError.OTHERS.key) {
                    errorCode = null
                }
                // The event is sent only for a non-null code other than OTHERS. A null code or the
                // OTHERS key skips analytics, but both still reach the error screen.
                if (errorCode != null) {
                    viewModel.input.sendEventPaymentFlowCompleted(
                        paymentMethod.analyticValue,
                        true,
                        false,
                        errorCode
                    )
                }
                // The error screen gets the original action.errorCode, not the cleared local copy,
                // so OTHERS still maps through PaymentTransactionVerificationError.from.
                navigation.navigateToPaymentError(
                    PaymentErrorArgs(
                        PaymentTransactionVerificationError.from(action.errorCode),
                        action.expiresAt
                    )
                )
            }
        }
    }
}
