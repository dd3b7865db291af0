/*
 * Shows paged product listings in a two-column lazy grid, headed by a total-count caption. The
 * StateFlow of paging data is collected into LazyPagingItems, which the grid reads by index. Each
 * loaded item is drawn as a clickable ProductListing, and both callbacks are told false once any
 * item has been composed. Clicks report the product model with its index.
 */
package com.zalvator.app.compose.product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.listing.ProductListing
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ProductListingView(
    pagingData: StateFlow<PagingData<ProductListing>>,
    onStateChanged: (Boolean) -> Unit = {},
    onLoadStateChanged: (Boolean) -> Unit = {},
    onItemClick: (ProductModel, Int) -> Unit
) {
    // Collecting here subscribes to the flow, and new pages or refreshes trigger recomposition of
    // the grid.
    val lazyPagingItems: LazyPagingItems<ProductListing> = pagingData.collectAsLazyPagingItems()

    // Every cell, the header included, takes one of the two fixed columns, and the themed gaps
    // apply both between rows and between columns.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = AppTheme.dimens.s3),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
        content = {
            item {
                // The total is read from the first loaded item's count; before any page loads the
                // list is empty, so count is null and the header stays blank.
                val count = lazyPagingItems.itemSnapshotList.firstOrNull()?.count ?: return@item
                // The resource string acts as a format pattern, with the count, formatted by
                // toCurrencyFormat, filled into its placeholder.
                val message = String.format(
                    stringResource(id = R.string.common_total_items),
                    count?.toCurrencyFormat()
                )

                // The caption is limited to one line, so a long count or translation is cut off
                // instead of wrapping.
                Text(
                    text = message,
                    modifier = Modifier
                        .padding(AppTheme.dimens.s2),
                    color = AppTheme.colors.foundationGrayscale500,
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    style = AppTheme.typography.caption5
                )
            }

            items(lazyPagingItems.itemCount) { index ->
                lazyPagingItems[index]?.let { productModel ->
                    ProductListing(
                        modifier = Modifier.clickable(
                            onClick = { onItemClick(productModel.item, index) }
                        ),
                        productModel.item
                    )

                    // These run during composition of every non-null item, so they fire
                    // repeatedly, always with false, as items scroll into view. Null slots,
                    // meaning pages not yet loaded, never reach this point. Reading an index
                    // through lazyPagingItems also lets the paging library load pages near that
                    // position. The index passed to onItemClick counts paging items only: the
                    // header is not included, so the first product is index 0 even though it is
                    // the grid's second cell.
                    onStateChanged(false)
                    onLoadStateChanged(false)
                }
            }
        }
    )
}
