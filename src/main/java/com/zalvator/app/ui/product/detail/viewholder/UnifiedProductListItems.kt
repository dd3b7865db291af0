/*
 * Emits a 12dp spacer followed by one product section for each item of the unified product, and
 * nothing when the product or its items are null. It is an extension on LazyItemScope, so it must
 * be called with that scope as the receiver.
 */
package com.zalvator.app.ui.product.detail.viewholder

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zalvator.app.ui.product.detail.compose.UnifiedProductItemSection
import com.zalvator.model.model.product.unified.UnifiedProductModel

internal class UnifiedProductListItems(
    private val product: UnifiedProductModel?,
    private val viewHolder: UnifiedProductsViewHolder,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The spacer comes before each item, so three items give spacer, item, spacer, item,
        // spacer, item, with no trailing gap.
        product?.items?.forEachIndexed { index, item ->
            Spacer(
                modifier = Modifier.width(12.dp),
            )
            // The index is the item's position in the items list.
            UnifiedProductItemSection(
                productItemModel = item,
                currentIndex = index,
                action = viewHolder.action,
            )
        }
    }
}
