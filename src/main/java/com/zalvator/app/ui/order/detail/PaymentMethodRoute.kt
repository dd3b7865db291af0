/*
 * Renders the payment-method screen. It resolves a PaymentViewModel through Koin, builds a
 * PaymentMethodActionHandler from the nav controller, activity and navigation actions, and hands
 * both to PaymentMethodScreen. The entry's arguments, including the args route parameter, are not
 * read here.
 */
package com.zalvator.app.ui.order.detail

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.callbacks8.PaymentMethodActionHandler
import com.zalvator.app.ui.payment.compose.method.PaymentMethodScreen
import com.zalvator.app.ui.payment.compose.viewmodel.PaymentViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

internal class PaymentMethodRoute(
    private val navController: NavHostController,
    private val activity: OrderDetailComposeActivity,
    private val navigationActions: OrderDetailNavigationActions,
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // parametersOf() hands Koin an empty parameter list, so the view model's definition
        // receives no runtime values from this route.
        val viewModel: PaymentViewModel = koinViewModel(parameters = { parametersOf() })

        val callbacks =
            remember(activity, navigationActions, navController) {
                PaymentMethodActionHandler(navController, activity, navigationActions)
            }
        PaymentMethodScreen(viewModel, callbacks)
    }
}
