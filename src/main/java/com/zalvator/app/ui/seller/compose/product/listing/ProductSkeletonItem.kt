/*
 * Fills a lazy grid cell with one product listing skeleton, using the per-item call shape of scope
 * and index.
 */
package com.zalvator.app.ui.seller.compose.product.listing

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.zalvator.app.compose.product.ProductListingSkeleton

internal object ProductSkeletonItem {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        ProductListingSkeleton()
    }
}
