/*
 * Fills one lazy grid cell with a ProductListingSkeleton, which is called with no arguments.
 */
package com.zalvator.app.ui.product.lifestyle

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.zalvator.app.compose.product.ProductListingSkeleton

@Composable
fun LazyGridItemScope.SkeletonItemComposable() {
    ProductListingSkeleton()
}
