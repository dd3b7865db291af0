/*
 * Renders the add-credit-card screen for one navigation entry. It reads the CreditCardArgs under
 * "creditCard" and the bypassIPPCardSelection flag from the entry's arguments. It then wraps them,
 * together with the nav controller, activity and navigation actions, in a
 * PaymentAddCardActionHandler passed to PaymentAddCreditCardScreen. A missing card argument
 * reaches the handler as null.
 */
package com.zalvator.app.ui.order.detail

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.callbacks8.PaymentAddCardActionHandler
import com.zalvator.app.ui.payment.compose.card.add.PaymentAddCreditCardScreen
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.payment.CreditCardArgs

internal class PaymentAddCreditCardRoute(
    private val navController: NavHostController,
    private val activity: OrderDetailComposeActivity,
    private val navigationActions: OrderDetailNavigationActions,
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val arguments = backStackEntry.arguments
        val creditCardArgs =
            arguments?.getParcelableCompat<CreditCardArgs>("creditCard", CreditCardArgs::class.java)
        // getBoolean gives false when the key is absent, and the safe call gives null when there
        // is no Bundle; toDefaultValue turns that nullable result into the non-null Boolean.
        val bypassIPPCardSelection: Boolean =
            arguments?.getBoolean("bypassIPPCardSelection", false).toDefaultValue()

        // Rebuilt only when one of the five keys changes, so recomposition keeps the same handler
        // instance.
        val callbacks =
            remember(bypassIPPCardSelection, navController, activity, navigationActions, creditCardArgs) {
                PaymentAddCardActionHandler(
                    bypassIPPCardSelection,
                    navController,
                    activity,
                    navigationActions,
                    creditCardArgs
                )
            }
        PaymentAddCreditCardScreen(action = callbacks)
    }
}
