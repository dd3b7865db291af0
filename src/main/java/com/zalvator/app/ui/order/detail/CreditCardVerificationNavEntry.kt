/*
 * Renders the credit-card verification screen as a navigation destination. It reads a
 * CreditCardArgs value from the back stack entry's arguments and shows PaymentVerificationScreen
 * only when that value carries an authorize URL. The screen's result handling goes to a
 * PaymentVerificationNavHandler, which is built from the activity, view model, arguments and nav
 * controller.
 */
package com.zalvator.app.ui.order.detail

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.callbacks8.PaymentVerificationNavHandler
import com.zalvator.app.ui.payment.compose.verification.PaymentVerificationScreen
import com.zalvator.app.ui.payment.compose.verification.viewmodel.PaymentVerificationViewModel
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.model.model.payment.CreditCardArgs
import org.koin.androidx.compose.koinViewModel

/**
 * Shows the payment verification screen for the credit card passed in the back stack arguments,
 * as long as it carries an authorize URL.
 */
class CreditCardVerificationNavEntry(
    private val activity: OrderDetailComposeActivity,
    private val navHostController: NavHostController
) {
    /**
     * Invoked by the navigation graph for this destination. It draws nothing when the arguments or
     * their authorize URL are absent.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val viewModel = koinViewModel<PaymentVerificationViewModel>()
        // Falls back to an empty Bundle when the entry has no arguments, so the lookup runs on a
        // bundle in both cases.
        val args: CreditCardArgs? =
            (backStackEntry.arguments ?: Bundle()).getParcelableCompat(
                "creditCard",
                CreditCardArgs::class.java
            )

        args?.authorizeUrl?.let {
            PaymentVerificationScreen(
                url = it,
                redirectUrl = "https://shop.example/add-card-success",
                model = viewModel,
                action = remember(activity, viewModel, args, navHostController) {
                    PaymentVerificationNavHandler(
                        activity,
                        viewModel,
                        args,
                        navHostController
                    )
                }
            )
        }
    }
}
