/*
 * Draws one recent payment method row in a lazy list. It takes the item from the success state,
 * shows it against the current selection, and reports taps through onSelect.
 */
package com.zalvator.app.ui.payment.compose.method

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.zalvator.app.ui.payment.compose.viewmodel.PaymentMethodUiState
import com.zalvator.model.model.payment.v2.CheckoutPaymentMethod
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel

class RecentPaymentsItems(
    private val success: PaymentMethodUiState.Success,
    private val selectedMethod: State<CheckoutPaymentMethod?>,
    private val onSelect: Function1<CheckoutPaymentMethod, Unit>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Only the first two recent payment methods are shown
        if (index < 2) {
            // This cast assumes the items at indices 0 and 1 are RecentPaymentMethodModel, and it
            // throws ClassCastException otherwise. Any index of 2 or more emits nothing.
            val item = success.items[index] as RecentPaymentMethodModel
            RecentlyPaymentMethodItem(
                model = item,
                state = selectedMethod,
                onSelectedItem = onSelect
            )
        }
    }
}
