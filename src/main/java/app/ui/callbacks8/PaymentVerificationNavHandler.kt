/*
 * Reacts to the outcome of a card verification started from order detail. Back defers to the
 * activity's back dispatcher. Success records the completed add-card event, returns to either the
 * ipp cart selection route or order detail depending on creditCardArgs.ipp, and shows a positive
 * snackbar. Error may record a failed event, then rebuilds order detail and shows a negative
 * snackbar whose text comes from the error code.
 */
package app.ui.callbacks8

import android.view.Gravity
import androidx.navigation.NavHostController
import com.google.android.material.snackbar.Snackbar
import com.zalvator.app.ui.order.detail.OrderDetailComposeActivity
import com.zalvator.app.ui.payment.compose.card.add.model.PaymentAddCardVerificationError
import com.zalvator.app.ui.payment.compose.verification.model.PaymentVerificationAction
import com.zalvator.app.ui.payment.compose.verification.viewmodel.PaymentVerificationViewModel
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.di.R
import com.zalvator.model.model.payment.CreditCardArgs

class PaymentVerificationNavHandler(
    val activity: OrderDetailComposeActivity,
    val viewModel: PaymentVerificationViewModel,
    val creditCardArgs: CreditCardArgs,
    val navController: NavHostController
) : (Any?) -> Unit {
    override fun invoke(action: Any?) {

        val verArgs = action as PaymentVerificationAction
        // This when has no else, so action types other than Back, Success and Error have no
        // effect.
        when {
            verArgs is PaymentVerificationAction.Back -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            verArgs is PaymentVerificationAction.Success -> {
                viewModel.input.sendEventAddNewCardCompleted(true)
                // In the ipp case the order detail view model is not told about the new card. Only
                // the non-ipp path passes the transaction id before popping to orderDetail.
                if (creditCardArgs.ipp) {
                    navController.popBackStack("payment/ipp/cartSelection/{args}", false)
                } else {
                    activity.viewModel.input.updatePaymentMethodAfterAddedNewCard(verArgs.model.transactionId)
                    navController.popBackStack("orderDetail", false)
                }
                val msg = activity.getString(R.string.payment_add_card_success)
                activity.snackbarPositive(msg, gravity = Gravity.START)
            }
            verArgs is PaymentVerificationAction.Error -> {
                val rawCode = verArgs.errorCode
                if (rawCode != null) {
                    val errorKey = rawCode
                    // An error code equal to the OTHERS key is treated like a missing one. A null
                    // or OTHERS code sends no event, and only a specific code is reported, with
                    // false.
                    val validCode = if (errorKey == PaymentAddCardVerificationError.OTHERS.key) null else errorKey
                    if (validCode != null) {
                        viewModel.input.sendEventAddNewCardCompleted(false, validCode)
                    }
                }
                // Navigating to orderDetail while popping up to it inclusively replaces the
                // existing entry with a fresh one, so no second copy is stacked.
                navController.navigate("orderDetail") {
                    popUpTo("orderDetail") { inclusive = true }
                }
                // from receives the raw code, null included, so the message is looked up even when
                // no event was sent.
                val errorResId = PaymentAddCardVerificationError.Companion.from(verArgs.errorCode).text
                val errMsg = activity.getString(errorResId)
                activity.snackbarNegative(errMsg, duration = Snackbar.LENGTH_LONG, gravity = Gravity.START)
            }
        }
    }
}
