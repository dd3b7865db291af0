/*
 * Wraps a span callback that needs the item as a grid span function that takes only the index. It
 * looks up items[index] and passes the scope, index and item through.
 */
package com.zalvator.app.ui.product.detail.bottomsheet

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ItemSpanLambda<T>(
    private val itemSpan: (LazyGridItemSpanScope, index: Int, item: T) -> GridItemSpan,
    private val items: List<T>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // An index outside items throws instead of producing a span.
        return itemSpan(scope, index, items[index])
    }
}
