package com.zalvator.app.ui.payment.compose.method

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import com.zalvator.app.R
import com.zalvator.app.ui.payment.compose.viewmodel.PaymentMethodUiState

/**
 * Composable lambda for the "All Methods" section header. Shown only when the user
 * has a payment method configured.
 */
class AllMethodHeaderItem(
    private val uiState: State<PaymentMethodUiState>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Reading the state value here makes the header appear or disappear as the UI state
        // changes, without rebuilding the list.
        if (uiState.value.isHasPaymentMethod()) {
            PaymentMethodHeader(stringResource(R.string.payment_all_method_title))
        }
    }
}
