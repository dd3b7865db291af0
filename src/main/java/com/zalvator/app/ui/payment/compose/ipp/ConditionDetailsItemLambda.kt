/*
 * Renders the IPP condition-details row inside a lazy list item. It calls IPPConditionDetailsItem
 * with the item scope as receiver, and its click handler sets the shared visibleState to true for
 * whoever observes it.
 */
package com.zalvator.app.ui.payment.compose.ipp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class ConditionDetailsItemLambda(
    private val visibleState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            IPPConditionDetailsItem(
                onIPPPromotionDetailsClick = remember { { visibleState.value = true } }
            )
        }
    }
}
