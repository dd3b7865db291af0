/*
 * Renders the payment-method section of the checkout list unless payment loading is reported as
 * true. It feeds the section the recent payments held by a Success state, plus callbacks built
 * from the view model, UI state and action handler.
 */
package com.zalvator.app.ui.checkout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.checkout.callbacks.PaymentSelectCallback
import app.ui.callbacks4.ActionDispatcher
import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.app.ui.checkout.payment.PaymentMethodSection
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModel
import com.zalvator.app.ui.checkout.viewmodel.RecentPaymentUiState

class PaymentMethodItem(
    val recentPaymentState: State<RecentPaymentUiState>,
    val viewModel: CheckoutViewModel,
    val uiState: State<CheckOutUiState>,
    val onAction: (CheckoutActions) -> Unit,
    val isPaymentLoading: State<Boolean?>
) {


    @Composable
    operator fun LazyItemScope.invoke() {
        // A null loading flag counts as not loading, so the section is shown.
        if (isPaymentLoading.value != true) {
            val payList =
                (recentPaymentState.value as? RecentPaymentUiState.Success)?.list.orEmpty()
            PaymentMethodSection(
                paymentMethods = payList,
                selectedIndex = payList.indexOfFirst { it.isSelect }.takeIf { it > -1 },
                toSelectPaymentMethod = remember(viewModel, uiState, onAction) {
                    PaymentSelectCallback(viewModel, onAction, uiState, 0) as () -> Unit
                },
                paymentItemSelect = remember(viewModel) { ActionDispatcher(viewModel, 6) }
            )
        }

    }
}
