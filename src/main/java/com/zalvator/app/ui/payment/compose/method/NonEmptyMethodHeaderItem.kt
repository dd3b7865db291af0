package com.zalvator.app.ui.payment.compose.method

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import com.zalvator.app.R
import com.zalvator.app.ui.payment.compose.viewmodel.PaymentMethodUiState

/**
 * Composable lambda for the "All Methods" section header. Shown only when the list
 * is non-empty and the user has a payment method configured.
 */
class NonEmptyMethodHeaderItem(
    private val state: PaymentMethodUiState.Success,
    private val uiState: State<PaymentMethodUiState>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The list emptiness comes from the captured Success state, while the payment method flag
        // is read live from the UI state.
        if (state.items.isNotEmpty() && uiState.value.isHasPaymentMethod()) {
            PaymentMethodHeader(stringResource(R.string.payment_all_method_title))
        }
    }
}
