/*
 * Header for the recent-payments section, shown only when the loaded success state holds at least
 * one item. An empty list emits nothing, so no title appears.
 */
package com.zalvator.app.ui.payment.compose.method

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zalvator.app.R
import com.zalvator.app.ui.payment.compose.viewmodel.PaymentMethodUiState

class RecentPaymentsHeader(private val success: PaymentMethodUiState.Success) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        if (success.items.isNotEmpty()) {
            PaymentMethodHeader(stringResource(R.string.payment_recently_method_title))
        }
    }
}
