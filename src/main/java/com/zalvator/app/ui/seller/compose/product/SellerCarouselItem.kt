/*
 * Renders the product at a given carousel position as a fixed-width, clickable card. The click
 * handler receives the product list, the index, the entry point and the section name.
 */
package com.zalvator.app.ui.seller.compose.product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lorvara.CarouselItemClickHandler
import com.zalvator.app.compose.product.ProductCarousel
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.ProductModel

class SellerCarouselItem(
    private val width: Float,
    private val entryPoint: String,
    private val sectionName: String,
    private val products: List<ProductModel>,
    private val onClick: (ProductModel, Int, AnalyticsEventModel) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val modifier = Modifier.width(width.dp)
        // This is remembered on every input it captures. A new product list, index, entry point or
        // section name therefore builds a fresh handler instead of reusing one bound to old data.
        val onClick = remember(
            onClick,
            products,
            index,
            entryPoint,
            sectionName,
        ) {
            CarouselItemClickHandler(
                onClick,
                products,
                index,
                entryPoint,
                sectionName,
            )
        }
        // products[index] throws if the index is outside the list, so the lazy list's item count
        // must not exceed products.size.
        ProductCarousel(
            modifier = modifier.clickable(onClick = onClick),
            model = products[index],
        )
    }
}
