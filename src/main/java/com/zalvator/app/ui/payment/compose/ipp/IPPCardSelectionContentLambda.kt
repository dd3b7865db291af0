/*
 * Emits addCreditCardItem inside a lazy list item, wired to the given onClick, and then
 * simpleDivider, both with the item scope as receiver.
 */
package com.zalvator.app.ui.payment.compose.ipp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class IPPCardSelectionContentLambda(
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            addCreditCardItem(onClick = onClick)
            simpleDivider()
        }
    }
}
