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
import org.koin.core.parameter.parametersOf

/**
 * Navigation destination for choosing a payment method; one instance holds the activity-level
 * dependencies for every composition of the route.
 */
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
        // Koin supplies the view model with an empty parameter list.
        val paymentViewModel: PaymentViewModel = getViewModel(parameters = { parametersOf() })
        // Keyed on the three dependencies so the handler is rebuilt only when one of them changes,
        // not on every recomposition.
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
