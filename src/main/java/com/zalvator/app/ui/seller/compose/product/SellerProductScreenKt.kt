/*
 * Holds one reusable lazy-grid item lambda that draws a product listing skeleton placeholder.
 */
package com.zalvator.app.ui.seller.compose.product

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.zalvator.app.compose.product.ProductListingSkeleton

internal object ProductSkeletonGridItem {
    /**
     * Ignores the index, so every grid slot shows the same skeleton.
     */
    val skeletonItem: @Composable LazyGridItemScope.(index: Int) -> Unit = {
        ProductListingSkeleton()
    }
}
