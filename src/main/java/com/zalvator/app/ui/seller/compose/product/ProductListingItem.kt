/*
 * Draws one paged product listing as a clickable grid cell. The shared click callback is wrapped
 * in a per-item action that also receives the listing and its index.
 */
package com.zalvator.app.ui.seller.compose.product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import lorvara.ProductsCountAnalyticsAction
import com.zalvator.app.compose.product.ProductListing as ProductListingCard
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.listing.ProductListing

class ProductListingItem(
    private val products: LazyPagingItems<ProductListing>,
    private val onClick: (ProductModel, Int, AnalyticsEventModel) -> Unit,
) {
    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        // Reading by index returns null for a position whose data has not loaded yet, and in that
        // case the cell draws nothing.
        val item = products[index]

        if (item != null) {
            // This is remembered against the index, the callback and the item, so recomposition
            // reuses the same action until one of them changes. The local name shadows the
            // constructor callback.
            val onClick = remember(
                index,
                onClick,
                item,
            ) {
                ProductsCountAnalyticsAction(
                    onClick,
                    item,
                    index,
                )
            }
            ProductListingCard(
                modifier = Modifier.clickable(onClick = onClick),
                model = item.item,
            )
        }
    }
}
