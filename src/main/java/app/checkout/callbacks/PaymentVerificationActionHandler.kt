/*
 * Carries out the result of a card verification step inside checkout. Back defers to the
 * activity's back dispatcher. Success records the add-card event, forces a fresh recent-payment
 * fetch, pops back to either the ipp cart selection route or checkout, and then shows a positive
 * snackbar. Error may record a failure event, settles navigation on checkout and shows a negative
 * snackbar. A deeplink is passed to the activity's router, and the activity is then closed.
 */
package app.checkout.callbacks

import android.view.Gravity
import androidx.navigation.NavHostController
import com.google.android.material.snackbar.Snackbar
import com.zalvator.app.ui.checkout.CheckoutComposeActivity
import com.zalvator.app.ui.payment.compose.card.add.model.PaymentAddCardVerificationError
import com.zalvator.app.ui.payment.compose.verification.model.PaymentVerificationAction
import com.zalvator.app.ui.payment.compose.verification.viewmodel.PaymentVerificationViewModel
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.di.R
import com.zalvator.model.model.payment.CreditCardArgs

/**
 * Handler for payment verification actions
 */
class PaymentVerificationActionHandler(
    private val activity: CheckoutComposeActivity,
    private val verificationViewModel: PaymentVerificationViewModel,
    private val cardArgs: CreditCardArgs,
    private val navController: NavHostController
) : (PaymentVerificationAction) -> Unit {

    override fun invoke(action: PaymentVerificationAction) {
        when (action) {
            is PaymentVerificationAction.Back -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            is PaymentVerificationAction.Success -> {
                verificationViewModel.input.sendEventAddNewCardCompleted(
                    isSuccess = true
                )
                // The fetch is forced so the recent payment list is reloaded and can include the
                // card that was just added.
                activity.viewModel.input.fetchRecentPayment(isForceFetch = true)

                // With inclusive false, the named destination is kept and becomes the top of the
                // stack. cardArgs.ipp decides whether that is the ipp cart selection screen or
                // checkout.
                if (cardArgs.ipp) {
                    navController.popBackStack(
                        route = "payment/ipp/cartSelection/{args}",
                        inclusive = false
                    )
                } else {
                    navController.popBackStack(
                        route = "checkout",
                        inclusive = false
                    )
                }

                // The snackbar is shown after navigation, once the screen it belongs to is back on
                // top.
                activity.snackbarPositive(
                    message = activity.getString(R.string.payment_add_card_success),
                    gravity = Gravity.START
                )
            }

            is PaymentVerificationAction.Error -> {
                // The failure event is sent only for a non-null code other than the OTHERS key.
                // For example, a null code or the OTHERS key sends no event, yet the navigation
                // and snackbar below still run.
                action.errorCode?.takeIf {
                    it != PaymentAddCardVerificationError.OTHERS.key
                }?.let {
                    verificationViewModel.input.sendEventAddNewCardCompleted(
                        isSuccess = false,
                        failureCode = it
                    )
                }

                // Navigating first pops back to the checkout entry and keeps it single-top, or adds
                // one when none is on the stack, so popBackStack below has a route to stop at.
                navController.navigate("checkout") {
                    popUpTo("checkout")
                    launchSingleTop = true
                }

                // With inclusive false, checkout itself stays, and anything still above it is
                // removed.
                navController.popBackStack(
                    route = "checkout",
                    inclusive = false
                )

                // from() receives the raw code, null included, so a snackbar message is always
                // resolved.
                activity.snackbarNegative(
                    message = activity.getString(PaymentAddCardVerificationError.from(action.errorCode).text),
                    duration = Snackbar.LENGTH_LONG,
                    gravity = Gravity.START
                )
            }

            is PaymentVerificationAction.OpenDeeplink -> {
                // The activity finishes right after handing off the deeplink, so checkout does not
                // stay behind it.
                activity.routable.toDeeplink(activity, action.uri)
                activity.finish()
            }
        }
    }
}
