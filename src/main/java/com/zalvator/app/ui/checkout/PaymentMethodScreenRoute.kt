/*
 * Shows the payment-method screen within checkout navigation. A Koin-provided PaymentViewModel is
 * obtained with the checkout source screen as its parameter. A PaymentMethodActionHandler, built
 * from the navigator, activity and navigation actions, receives the screen's actions. Nothing is
 * read from the back stack entry.
 */
package com.zalvator.app.ui.checkout

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.checkout.callbacks.PaymentMethodActionHandler
import com.zalvator.app.ui.payment.compose.method.PaymentMethodScreen
import com.zalvator.app.ui.payment.compose.viewmodel.PaymentViewModel
import org.koin.androidx.compose.getViewModel
import com.zalvator.model.constant.SourceScreens
import org.koin.core.parameter.parametersOf

internal class PaymentMethodScreenRoute(
    private val navController: NavHostController,
    private val activity: CheckoutComposeActivity,
    private val navigationActions: CheckoutNavigationActions,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The view model's definition reads the screen it serves (SourceScreens) from the parameters.
        val paymentViewModel: PaymentViewModel = getViewModel(parameters = { parametersOf(SourceScreens.CHECKOUT) })
        // Remembered so that recomposition reuses one handler. The keys cover every constructor
        // input, so a new controller, activity or navigation actions object yields a fresh
        // handler.
        val paymentCallback = remember(activity, navigationActions, navController) {
            PaymentMethodActionHandler(
                navController = navController,
                activity = activity,
                navigationActions = navigationActions,
            )
        }
        PaymentMethodScreen(
            viewModel = paymentViewModel,
            action = paymentCallback,
        )
    }
}
