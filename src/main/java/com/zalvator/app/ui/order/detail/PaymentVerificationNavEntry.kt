/*
 * Renders the order-payment verification screen as a navigation destination. It reads
 * PaymentOrderArgs from the back stack entry and needs both the arguments and their payment type
 * before anything is shown. It adds the user's access token and, for QR payments only, a title.
 * Results go to a PaymentVerificationResultHandler, which is given the payment type rather than
 * the full arguments.
 */
package com.zalvator.app.ui.order.detail

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import app.ui.callbacks8.PaymentVerificationResultHandler
import com.zalvator.app.ui.payment.compose.verification.PaymentVerificationScreen
import com.zalvator.app.ui.payment.compose.verification.viewmodel.PaymentVerificationViewModel
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.model.model.checkout.PaymentOrderArgs
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import org.koin.androidx.compose.koinViewModel

/**
 * Shows the payment verification screen for the order payment passed in the back stack arguments.
 */
class PaymentVerificationNavEntry(
    private val activity: OrderDetailComposeActivity,
    private val navigationActions: OrderDetailNavigationActions
) {
    /**
     * Invoked by the navigation graph. It draws nothing when the arguments or their payment type
     * are missing.
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val viewModel = koinViewModel<PaymentVerificationViewModel>()
        // An empty Bundle stands in for missing arguments, so the lookup always has a bundle to
        // read.
        val paymentOrderArgs = (backStackEntry.arguments ?: Bundle()).getParcelableCompat(
            "paymentOrder",
            PaymentOrderArgs::class.java
        )

        // The payment type is copied into a local so the null check below also lets it be used as
        // non-null in the title and handler.
        val currentPaymentType: PaymentMethodChannel? = paymentOrderArgs?.paymentType
        if (paymentOrderArgs != null && currentPaymentType != null) {
            // The authorize URL is passed directly, with no null check of its own.
            PaymentVerificationScreen(
                context = activity,
                url = paymentOrderArgs.authorizeUrl,
                redirectUrl = "https://shop.example//checkout-payment",
                token = activity.preference.userModel?.accessToken,
                title = if (currentPaymentType == PaymentMethodChannel.QR) {
                    stringResource(id = currentPaymentType.title)
                } else {
                    null
                },
                model = viewModel,
                action = remember(
                    activity,
                    navigationActions,
                    currentPaymentType,
                    viewModel
                ) {
                    PaymentVerificationResultHandler(
                        activity,
                        navigationActions,
                        currentPaymentType,
                        viewModel
                    )
                }
            )
        }
    }
}
