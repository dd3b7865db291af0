/*
 * Builds the payment verification destination from the back stack's "paymentOrder" argument. It
 * gets the view model from Koin, the access token from the activity's stored user model, and a
 * remembered PaymentFlowActionLambda. Each event from PaymentVerificationScreen is passed to that
 * lambda.
 */
package com.zalvator.app.ui.checkout

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import com.zalvator.app.ui.payment.compose.verification.PaymentVerificationScreen
import com.zalvator.app.ui.payment.compose.verification.viewmodel.PaymentVerificationViewModel
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.model.model.checkout.PaymentOrderArgs
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import org.koin.androidx.compose.koinViewModel
import review.PaymentFlowActionLambda

class PaymentVerificationContent(
    private val activity: CheckoutComposeActivity,
    private val navigationActions: CheckoutNavigationActions,
) {
    // Screen content of the payment verification destination; renders nothing without a payment order.
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val vm = koinViewModel<PaymentVerificationViewModel>()
        // A missing arguments bundle is replaced with an empty one, so a missing argument yields
        // null instead of failing.
        val paymentOrder = (backStackEntry.arguments ?: Bundle()).getParcelableCompat("paymentOrder", PaymentOrderArgs::class.java)
        val paymentType = paymentOrder?.paymentType
        // Nothing is rendered without a payment type either.
        if (paymentOrder != null && paymentType != null) {
            val authorizeUrl = paymentOrder.authorizeUrl
            val userModel = activity.preference.userModel
            // token is null when no user model is stored.
            val token = userModel?.accessToken
            // Only QR payments pass a user id, the QR channel's title string; every other channel
            // passes null.
            val userId = if (paymentType == PaymentMethodChannel.QR) stringResource(PaymentMethodChannel.QR.title) else null
            // Keyed on all four inputs, so the lambda is rebuilt only when one of them changes.
            val value = remember(activity, navigationActions, paymentType, vm) {
                PaymentFlowActionLambda(1, activity, navigationActions, paymentType, vm)
            }
            PaymentVerificationScreen(activity, authorizeUrl, "https://shop.example//checkout-payment", token, userId, vm) { value(it) }
        }
    }
}
