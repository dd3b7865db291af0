/*
 * Handles payment actions in one of two modes, chosen by kind. Kind 1 reacts to payment
 * verification results on the checkout activity. Every other kind, 0 included, reacts to dialog
 * button clicks using the payment success view model. The constructor slots mean different things
 * in each mode. In kind 1, outer is the activity, context the navigation actions, midChannel the
 * payment channel and deepChannel the verification view model. Otherwise, outer is the view model,
 * context its args, midChannel an action sink and deepChannel a booking state. A mismatched slot
 * throws a ClassCastException.
 */
package review

import androidx.compose.runtime.State

import com.zalvator.app.ui.checkout.CheckoutComposeActivity
import com.zalvator.app.ui.checkout.CheckoutNavigationActions
import com.zalvator.app.ui.payment.compose.verification.model.PaymentVerificationAction
import com.zalvator.app.ui.payment.compose.verification.viewmodel.PaymentVerificationViewModel
import com.zalvator.app.ui.payment.compose.viewmodel.BookingUiState
import com.zalvator.app.ui.payment.compose.viewmodel.PaymentSuccessViewModel
import com.zalvator.app.ui.payment.success.model.PaymentSuccessAction
import com.zalvator.designsystem.compose.dialog.model.BlueprintDialogAction
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.args.PaymentSuccessArgs
import com.zalvator.model.model.order.OrderNavigation
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import app.compose.previews.NavHostRegistrar

internal class PaymentFlowActionLambda(
    private val kind: Int,
    private val outer: Any?,
    private val context: Any?,
    private val midChannel: Any?,
    private val deepChannel: Any?,
) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any =
        when (kind) {
            1 -> (arg as PaymentVerificationAction).let { action ->
                val hostActivity = outer as CheckoutComposeActivity
                // Each verification action subtype has its own branch, and any other subtype
                // throws NoWhenBranchMatchedException rather than being ignored.
                when {
                    (action is PaymentVerificationAction.Back) -> {
                        hostActivity.finishWithResult(false)
                        hostActivity.routable.toOrder(
                            hostActivity,
                            OrderNavigation.PAY,
                        )
                    }

                    (action is PaymentVerificationAction.Success) ->
                        hostActivity.navigateToPaymentSuccess(
                            context as CheckoutNavigationActions,
                            action.model,
                            midChannel as PaymentMethodChannel,
                        )

                    (action is PaymentVerificationAction.Error) ->
                        hostActivity.navigateToPaymentError(
                            context as CheckoutNavigationActions,
                            action.errorCode.toDefaultValue(),
                            action.expiresAt,
                            // Captures the verification view model and the payment channel
                            NavHostRegistrar(
                                2,
                                deepChannel as PaymentVerificationViewModel,
                                midChannel as PaymentMethodChannel,
                            ),
                        )

                    (action is PaymentVerificationAction.OpenDeeplink) -> {
                        hostActivity.routable.toDeeplink(
                            hostActivity,
                            action.uri,
                        )
                        // The activity is finished only after the deeplink has been started from
                        // it, so the route is launched while the activity is still alive.
                        hostActivity.finish()
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> (arg as BlueprintDialogAction).let { dialogAction ->
                val closedVm = outer as PaymentSuccessViewModel
                val closedArgs = context as PaymentSuccessArgs
                // Only the two dialog buttons do anything; any other dialog action returns Unit
                // and logs nothing.
                when {
                    (dialogAction == BlueprintDialogAction.LeftButtonClicked) ->
                        closedVm.input.eventBookingModalRejected(
                            closedArgs.orderNo,
                            "Service Date",
                        )

                    (dialogAction == BlueprintDialogAction.RightButtonClicked) -> {
                        val stateRef = deepChannel as State<*>
                        // If the booking state is not the Service variant, or is null, the right
                        // button does nothing: no booking click is sent and no acceptance is
                        // logged.
                        val bookingState = stateRef.value as? BookingUiState.Service
                            ?: return Unit
                        // The booking click with its URL reaches the sink before acceptance is
                        // logged. Acceptance uses the same order number and "Service Date" label
                        // that the left button uses to log a rejection.
                        val eventActionSink = midChannel as (Any?) -> Unit
                        eventActionSink(
                            PaymentSuccessAction.ServiceBookingClick(
                                bookingState.serviceBookingUrl,
                            ),
                        )
                        closedVm.input.eventBookingModalAccepted(
                            closedArgs.orderNo,
                            "Service Date",
                        )
                    }

                    else -> Unit
                }
            }
        }
}
