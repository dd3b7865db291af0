/*
 * Renders, inside an animated visibility scope, a top-aligned column of every entry in the success
 * state's item list after the first two, each drawn as a recent payment method with the shared
 * selection state and selection callback.
 */
package com.zalvator.app.ui.payment.compose.method

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment

import com.zalvator.app.ui.payment.compose.viewmodel.PaymentMethodUiState
import com.zalvator.model.model.payment.v2.CheckoutPaymentMethod
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel

class RecentMethodsAnimatedContent(
    private val state: PaymentMethodUiState.Success,
    private val selectedMethod: State<CheckoutPaymentMethod?>,
    private val onMethodSelected: (CheckoutPaymentMethod?) -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // Every item after the first two is a recent payment method
            repeat(state.items.size - 2) {
                // Every entry from index 2 on must be a RecentPaymentMethodModel or the cast
                // throws; with 5 items, indices 2, 3 and 4 are drawn, and with 2 or fewer items
                // the count is zero or negative, so nothing is drawn.
                val method = state.items[it + 2] as RecentPaymentMethodModel
                RecentlyPaymentMethodItem(method, selectedMethod, onMethodSelected)
            }
        }
    }
}
