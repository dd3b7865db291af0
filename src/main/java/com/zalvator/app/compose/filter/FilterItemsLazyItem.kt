/*
 * Renders FilterItems as one lazy-list item. It passes the visibility state holder, the selected
 * filter's current value read from its state, and a handler that receives the selected-filter
 * state holder itself.
 */
package com.zalvator.app.compose.filter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.compose.bridge.ProductFilterActionHandler
import com.zalvator.model.model.product.filter.ProductSearchFilterModel

private class FilterItemsLazyItem(
    private val visibleState: MutableState<Boolean>,
    private val selectedFilterState: MutableState<ProductSearchFilterModel>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        FilterItems(
            visibleState,
            selectedFilterState.value,
            300L,
            remember { ProductFilterActionHandler(0, selectedFilterState) }
        )
    }
}
