/*
 * Draws the expand/collapse row for the payment method list, passing it the total item count and
 * the current expanded flag, and flips that shared flag on each click.
 */
package com.zalvator.app.ui.payment.compose.method

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.zalvator.app.ui.payment.compose.viewmodel.PaymentMethodUiState

/**
 * Composable lambda for the "Show All" expand/collapse item. Shows when there are
 * more than 2 items.
 */
class ShowAllItemContent(
    private val state: PaymentMethodUiState.Success,
    private val expanded: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // With 2 or fewer items the row is not drawn, so the flag cannot be toggled from here.
        if (state.items.size > 2) {
            val expand = expanded.value
            PaymentMethodShowAll(
                Modifier.clickable(onClick = {
                    expanded.value = !expanded.value
                }), state.items.size, expand
            )
        }
    }
}
