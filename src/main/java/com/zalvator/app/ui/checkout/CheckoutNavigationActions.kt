/*
 * Turns checkout navigation requests into route strings and hands them to the shared
 * NavHostController. Each method that takes arguments serializes them to JSON with Gson,
 * percent-encodes the result with Uri.encode and puts it in place of the matching token in a
 * CheckoutDestinations template. The pending, order, success and error screens also pop any entry
 * matching their route before pushing, while the other screens stack normally. Methods without
 * arguments navigate to the bare template.
 */
package com.zalvator.app.ui.checkout

import android.net.Uri
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.zalvator.app.ui.checkout.model.PaymentErrorArgs
import com.zalvator.model.model.checkout.PaymentOrderArgs
import com.zalvator.model.model.checkout.ShipmentOptionArgs
import com.zalvator.model.model.checkout.args.PaymentIPPSelectionArgs
import com.zalvator.model.model.checkout.args.PaymentMethodArgs
import com.zalvator.model.model.checkout.args.PaymentSuccessArgs
import com.zalvator.model.model.payment.CreditCardArgs

class CheckoutNavigationActions(private val navController: NavHostController) {
    fun navigateToCheckout() {
        navController.navigate(CheckoutDestinations.CHECKOUT_ROUTE)
    }

    fun popBackStackToCheckout() {
        // Removes every entry above checkout and keeps checkout itself, because inclusive is
        // false; if checkout is not on the back stack, nothing is popped.
        navController.popBackStack(route = CheckoutDestinations.CHECKOUT_ROUTE, inclusive = false)
    }

    fun navigateToShipmentOption(shipmentOptionArgs: ShipmentOptionArgs) {
        // Encoding is needed because raw JSON holds braces, quotes and ampersands that would break
        // query parsing; for example {"a":1} becomes %7B%22a%22%3A1%7D.
        navController.navigate(
            route = CheckoutDestinations.SHIPMENT_OPTION_ROUTE.replace(
                oldValue = "{shipmentOption}",
                newValue = run { Uri.encode(Gson().toJson(shipmentOptionArgs)) }
            )
        )
    }

    fun navigateToPaymentMethod(args: PaymentMethodArgs) {
        navController.navigate(
            route = CheckoutDestinations.PAYMENT_METHOD_ROUTE.replace(
                oldValue = "{args}",
                newValue = run { Uri.encode(Gson().toJson(args)) }
            )
        )
    }

    /**
     * The flag is inserted as plain true or false without encoding, and it defaults to false when
     * callers omit it.
     */
    fun navigateToAddCreditCard(creditCardArgs: CreditCardArgs, bypassIPPCardSelection: Boolean = false) {
        navController.navigate(
            CheckoutDestinations.PAYMENT_ADD_CREDIT_CARD_ROUTE
                .replace("{creditCard}", run { Uri.encode(Gson().toJson(creditCardArgs)) })
                .replace("{bypassIPPCardSelection}", bypassIPPCardSelection.toString())
        )
    }

    fun navigateToCreditCardVerification(creditCardArgs: CreditCardArgs) {
        navController.navigate(
            CheckoutDestinations.PAYMENT_OTP_VERIFICATION_ROUTE
                .replace("{creditCard}", run { Uri.encode(Gson().toJson(creditCardArgs)) })
        )
    }

    fun navigateToIPPCardSelection(args: PaymentIPPSelectionArgs) {
        navController.navigate(
            CheckoutDestinations.PAYMENT_IPP_CARD_SELECTION_ROUTE
                .replace("{args}", run { Uri.encode(Gson().toJson(args)) })
        )
    }

    fun navigateToMyCard() {
        navController.navigate(CheckoutDestinations.PAYMENT_MY_CARD_ROUTE)
    }

    fun navigateToMobileBankingPending(paymentOrderArgs: PaymentOrderArgs) {
        val route = CheckoutDestinations.PAYMENT_MOBILE_BANKING_PENDING_ROUTE
            .replace(
                oldValue = "{paymentOrder}",
                newValue = run { Uri.encode(Gson().toJson(paymentOrderArgs)) }
            )
        // With inclusive set, popUpTo removes an existing entry matching this route, and
        // everything above it, before the new one is pushed, so returning to this screen does not
        // leave a duplicate beneath it.
        navController.navigate(route) {
            popUpTo(route) { inclusive = true }
        }
    }

    fun navigateToMobileBanking() {
        navController.navigate(route = CheckoutDestinations.PAYMENT_MOBILE_BANKING_ROUTE)
    }

    fun navigateToPending(paymentOrderArgs: PaymentOrderArgs) {
        val route = CheckoutDestinations.PAYMENT_PENDING_ROUTE
            .replace(
                oldValue = "{paymentOrder}",
                newValue = run { Uri.encode(Gson().toJson(paymentOrderArgs)) }
            )
        // Follows the same pop-then-push rule as the mobile banking pending screen.
        navController.navigate(route) {
            popUpTo(route) { inclusive = true }
        }
    }

    fun navigateToPaymentSuccess(args: PaymentSuccessArgs) {
        val route = CheckoutDestinations.PAYMENT_ORDER_SUCCESS_ROUTE
            .replace(
                oldValue = "{paymentSuccess}",
                newValue = run { Uri.encode(Gson().toJson(args)) }
            )
        navController.navigate(route) {
            popUpTo(route) { inclusive = true }
        }
    }

    fun navigateToPaymentError(model: PaymentErrorArgs) {
        val route = CheckoutDestinations.PAYMENT_ORDER_ERROR_ROUTE
            .replace(
                oldValue = "{paymentError}",
                newValue = run { Uri.encode(Gson().toJson(model)) }
            )
        navController.navigate(route) {
            popUpTo(route) { inclusive = true }
        }
    }

    /**
     * The order screen also replaces any matching entry, unlike the shipment and payment method
     * screens, which keep their predecessors on the stack.
     */
    fun navigateToPaymentOrder(paymentOrderArgs: PaymentOrderArgs) {
        val route = CheckoutDestinations.PAYMENT_ORDER_ROUTE
            .replace(
                oldValue = "{paymentOrder}",
                newValue = run { Uri.encode(Gson().toJson(paymentOrderArgs)) }
            )
        navController.navigate(route) {
            popUpTo(route) { inclusive = true }
        }
    }
}
