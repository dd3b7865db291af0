/*
 * Shows the mobile-banking verification step of checkout. The payment type comes from a
 * PaymentOrderArgs parcelable in the destination arguments. The shared verification view model,
 * the activity and the navigation actions are combined into a MobileBankingVerificationHandler
 * that receives the screen's actions. The view model is requested before the arguments are
 * checked, so it is obtained even when the route draws nothing.
 */
package com.zalvator.app.ui.checkout

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.checkout.callbacks.MobileBankingVerificationHandler
import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingVerificationScreen
import com.zalvator.app.ui.payment.compose.mobilebanking.PaymentMobileBankingVerificationViewModel
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.model.model.checkout.PaymentOrderArgs
import org.koin.androidx.compose.getViewModel

internal class PaymentMobileBankingRoute2(
    private val activity: CheckoutComposeActivity,
    private val navigationActions: CheckoutNavigationActions,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val sharePaymentViewModel: PaymentMobileBankingVerificationViewModel = getViewModel()
        // A missing bundle is replaced by an empty one. If the order or its payment type is
        // absent, the composable returns early and no screen is shown.
        val paymentType = (backStackEntry.arguments ?: Bundle()).getParcelableCompat(
            "paymentOrder",
            PaymentOrderArgs::class.java
        )?.paymentType ?: return
        val paymentMobileBankingVerificationCallback =
            remember(activity, navigationActions, paymentType, sharePaymentViewModel) {
                MobileBankingVerificationHandler(
                    activity,
                    navigationActions,
                    paymentType,
                    sharePaymentViewModel
                )
            }
        PaymentMobileBankingVerificationScreen(
            viewModel = sharePaymentViewModel,
            action = paymentMobileBankingVerificationCallback,
        )
    }
}
