/*
 * Turns payment navigation requests into route strings and navigates with the shared
 * NavHostController. Each method that takes an argument serializes it to JSON with a fresh Gson,
 * percent-encodes it and substitutes it into the matching OrderDetailDestinations pattern. The
 * order, mobile-banking order, error and success screens ask for a matching entry to be popped
 * first, while the method, card, verification and IPP screens are simply pushed.
 */
package com.zalvator.app.ui.order.detail

import android.net.Uri
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.zalvator.app.ui.checkout.model.PaymentErrorArgs
import com.zalvator.model.model.checkout.PaymentOrderArgs
import com.zalvator.model.model.checkout.args.PaymentIPPSelectionArgs
import com.zalvator.model.model.checkout.args.PaymentMethodArgs
import com.zalvator.model.model.checkout.args.PaymentSuccessArgs
import com.zalvator.model.model.payment.CreditCardArgs

class OrderDetailNavigationActions(private val navController: NavHostController) {

    fun navigateToPaymentMobileBankingOrder(paymentOrderArgs: PaymentOrderArgs) {
        // Uri.encode escapes the JSON so that its braces, quotes, colons and any ? or & cannot
        // split the route; for example {"a":1} becomes %7B%22a%22%3A1%7D.
        val paymentOrder = Uri.encode(Gson().toJson(paymentOrderArgs))
        val uri = OrderDetailDestinations.PAYMENT_MOBILE_BANKING_ORDER_ROUTE
            .replace("{paymentOrder}", paymentOrder)

        navController.navigate(uri) {
            // Pops back to an entry with this same route, inclusive, before pushing, if such an
            // entry is on the stack. Reaching this screen again then replaces that entry instead
            // of stacking a second copy.
            popUpTo(uri) { inclusive = true }
        }
    }

    fun navigateToPaymentOrder(paymentOrderArgs: PaymentOrderArgs) {
        val paymentOrder = Uri.encode(Gson().toJson(paymentOrderArgs))
        val uri = OrderDetailDestinations.PAYMENT_ORDER_ROUTE
            .replace("{paymentOrder}", paymentOrder)

        navController.navigate(uri) {
            popUpTo(uri) { inclusive = true }
        }
    }

    fun navigateToPaymentMethod(args: PaymentMethodArgs) {
        val model = Uri.encode(Gson().toJson(args))
        val uri = OrderDetailDestinations.PAYMENT_METHOD_ROUTE.replace("{args}", model)
        navController.navigate(uri)
    }

    fun navigateToAddCreditCard(
        creditCardArgs: CreditCardArgs,
        bypassIPPCardSelection: Boolean = false,
    ) {
        val creditCard = Uri.encode(Gson().toJson(creditCardArgs))
        val uri = OrderDetailDestinations.PAYMENT_ADD_CREDIT_CARD_ROUTE
            .replace("{creditCard}", creditCard)
            .replace("{bypassIPPCardSelection}", bypassIPPCardSelection.toString())
        navController.navigate(uri)
    }

    fun navigateToCreditCardVerification(creditCardArgs: CreditCardArgs) {
        val creditCard = Uri.encode(Gson().toJson(creditCardArgs))
        val uri = OrderDetailDestinations.PAYMENT_OTP_VERIFICATION_ROUTE
            .replace("{creditCard}", creditCard)
        navController.navigate(uri)
    }

    fun navigateToIPPCardSelection(args: PaymentIPPSelectionArgs) {
        val model = Uri.encode(Gson().toJson(args))
        val uri = OrderDetailDestinations.PAYMENT_IPP_CARD_SELECTION_ROUTE.replace("{args}", model)
        navController.navigate(uri)
    }

    fun navigateToPaymentError(model: PaymentErrorArgs) {
        val paymentError = Uri.encode(Gson().toJson(model))
        val uri = OrderDetailDestinations.PAYMENT_ORDER_ERROR_ROUTE.replace("{paymentError}", paymentError)
        navController.navigate(uri) {
            popUpTo(uri) { inclusive = true }
        }
    }

    fun navigateToPaymentSuccess(args: PaymentSuccessArgs) {
        val paymentSuccess = Uri.encode(Gson().toJson(args))
        val uri = OrderDetailDestinations.PAYMENT_ORDER_SUCCESS_ROUTE.replace("{paymentSuccess}", paymentSuccess)
        navController.navigate(uri) {
            popUpTo(uri) { inclusive = true }
        }
    }

    fun navigateToMobileBanking() {
        // This destination takes no arguments, so the constant route is used as it stands.
        navController.navigate(OrderDetailDestinations.PAYMENT_MOBILE_BANKING_ROUTE)
    }

}
