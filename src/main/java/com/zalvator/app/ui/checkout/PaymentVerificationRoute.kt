/*
 * Shows the card-authorization web step for adding a credit card. The card args from the
 * destination carry the authorize URL that the screen loads, and the screen is given the success
 * redirect URL defined on AddCreditCardRequest. Actions go to a PaymentVerificationActionHandler
 * built from the activity, the view model, the card and the navigator.
 */
package com.zalvator.app.ui.checkout

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.checkout.callbacks.PaymentVerificationActionHandler
import com.zalvator.app.ui.payment.compose.verification.PaymentVerificationScreen
import com.zalvator.app.ui.payment.compose.verification.viewmodel.PaymentVerificationViewModel
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.data.data.remote.payment.v2.AddCreditCardRequest
import com.zalvator.model.model.payment.CreditCardArgs
import org.koin.androidx.compose.getViewModel

internal class PaymentVerificationRoute(
    private val activity: CheckoutComposeActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val viewModel = getViewModel<PaymentVerificationViewModel>()
        val creditCard = (backStackEntry.arguments ?: Bundle()).getParcelableCompat(
            "creditCard",
            CreditCardArgs::class.java
        )
        // With no card args or no authorize URL there is nothing to load, so the route returns
        // before remembering the handler or composing the screen.
        val authorizeUrl = creditCard?.authorizeUrl ?: return
        val payAction = remember(activity, viewModel, creditCard, navController) {
            PaymentVerificationActionHandler(activity, viewModel, creditCard, navController)
        }
        PaymentVerificationScreen(
            url = authorizeUrl,
            redirectUrl = AddCreditCardRequest.ADD_CARD_SUCCESS_REDIRECT_URL,
            model = viewModel,
            action = payAction
        )
    }
}
