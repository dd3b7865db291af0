/*
 * Renders one placeholder carousel card for each lazy-list item, sized to the configured width in
 * dp.
 */
package com.zalvator.app.ui.seller.compose.product

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalvator.app.compose.product.ProductCarouselSkeleton

class CarouselSkeletonItem(private val width: Float) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index is ignored, so every position draws the same skeleton at the same width.
        ProductCarouselSkeleton(modifier = Modifier.width(width.dp))
    }
}
