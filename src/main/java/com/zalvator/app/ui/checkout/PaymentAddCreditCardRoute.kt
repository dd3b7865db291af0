/*
 * Shows the add-credit-card screen for a navigation destination. The optional card and the IPP
 * bypass flag are read from the back stack entry's arguments. They are passed, with the navigator,
 * activity and navigation actions, to a handler that receives the screen's actions. The handler
 * survives recomposition and is rebuilt only when one of those inputs changes.
 */
package com.zalvator.app.ui.checkout

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.checkout.callbacks.AddCreditCardActionHandler
import com.zalvator.app.ui.payment.compose.card.add.PaymentAddCreditCardScreen
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.payment.CreditCardArgs

internal class PaymentAddCreditCardRoute(
    private val navController: NavHostController,
    private val activity: CheckoutComposeActivity,
    private val navigationActions: CheckoutNavigationActions,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val argument = backStackEntry.arguments
        // creditCard stays null when there are no arguments or no card under the key, and is still
        // passed to the handler.
        val creditCard = argument?.getParcelableCompat(
            "creditCard",
            CreditCardArgs::class.java
        )
        // getBoolean gives false when the key is absent. When the whole bundle is missing, the
        // null result goes through toDefaultValue.
        val bypassIPPCardSelection = argument?.getBoolean("bypassIPPCardSelection", false).toDefaultValue()
        val callback = remember(bypassIPPCardSelection, navController, activity, navigationActions, creditCard) {
            AddCreditCardActionHandler(
                bypassIPPCardSelection,
                navController,
                activity,
                navigationActions,
                creditCard
            )
        }
        PaymentAddCreditCardScreen(
            action = callback
        )
    }
}
