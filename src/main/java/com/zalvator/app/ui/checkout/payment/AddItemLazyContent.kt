/*
 * Wraps the add-payment tile in a callable that a LazyRow item block invokes with its scope; the
 * index is not used.
 */
package com.zalvator.app.ui.checkout.payment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class AddItemLazyContent(
    private val onItemClicked: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        with(scope) {
            PaymentMethodAddItem(onItemClicked)
        }
    }
}
