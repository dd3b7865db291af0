/*
 * Renders the mobile-banking verification screen for one navigation entry. It gets a
 * PaymentMobileBankingVerificationViewModel from Koin and reads the PaymentOrderArgs stored under
 * "paymentOrder". From the activity, the navigation actions, the order's payment type and the view
 * model it builds a MobileBankingVerificationHandler, and passes that handler and the view model
 * to PaymentMobileBankingVerificationScreen.
 */
package com.zalvator.app.ui.order.detail

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.ui.callbacks8.MobileBankingVerificationHandler
import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingVerificationScreen
import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingVerificationViewModel
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.model.model.checkout.PaymentOrderArgs
import org.koin.androidx.compose.koinViewModel

internal class MobileBankingVerificationRoute(
    private val activity: OrderDetailComposeActivity,
    private val navigationActions: OrderDetailNavigationActions,
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val viewModel: PaymentMobileBankingVerificationViewModel = koinViewModel()

        // A missing arguments Bundle is replaced by an empty one, so the lookup below needs no
        // null branch and only paymentOrderArgs itself can come back null.
        val arguments = backStackEntry.arguments ?: Bundle()
        val paymentOrderArgs =
            arguments.getParcelableCompat<PaymentOrderArgs>(
                "paymentOrder",
                PaymentOrderArgs::class.java
            )
        val paymentType = paymentOrderArgs?.paymentType

        // Nothing to show without a payment channel
        if (paymentType == null) return

        // Keyed on all four inputs, so the same handler instance survives recomposition and is
        // rebuilt only when one of them, such as the payment type, changes.
        val callbacks =
            remember(activity, navigationActions, paymentType, viewModel) {
                MobileBankingVerificationHandler(
                    activity,
                    navigationActions,
                    paymentType,
                    viewModel,
                )
            }

        PaymentMobileBankingVerificationScreen(viewModel, callbacks)
    }
}
