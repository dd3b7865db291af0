/*
 * Draws the entry at a given index of an integer list by handing that integer to
 * PaymentCardTypeItem.
 */
package com.zalvator.app.ui.payment.compose.method

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.zalvator.app.ui.payment.compose.card.add.PaymentCardTypeItem

class PaymentMobileBankingTypeItemsDefault4(private val items: List<Int>) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must lie within items, or the lookup throws.
        PaymentCardTypeItem(items[index])
    }
}
