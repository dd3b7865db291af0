/*
 * Renders one cell of the lifestyle product grid from a paged list. It reads the item at the given
 * index and draws it as a clickable product card tagged with its list position. It then closes the
 * filter and sort panels through the shared mutable states passed in by the caller.
 */
package com.zalvator.app.ui.product.lifestyle

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.zalvator.app.compose.lazyListItemPosition
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.routable.AppRoutable
import productlisting.ProductDetailNavigation

@Composable
internal fun LazyGridItemScope.ProductListingLifestyleItemContent(
    items: LazyPagingItems<ProductListing>,
    appRoutable: AppRoutable,
    activity: ComponentActivity,
    viewModel: ProductListingLifestyleViewModel,
    showFilter: MutableState<Boolean>,
    showSort: MutableState<Boolean>,
    index: Int
) {
    // Reading items[index] also tells the paging list which position is on screen. A null result,
    // as for a slot not yet loaded, draws nothing and leaves both panel states unchanged.
    items[index]?.let { productItem ->
        com.zalvator.app.compose.product.ProductListing(
            modifier = Modifier.clickable(
                onClick = remember(appRoutable, activity, productItem, index, viewModel) {
                    // The navigation handler is remembered across recompositions and rebuilt only
                    // when one of the five keys changes, such as a different item landing at this
                    // index.
                    ProductDetailNavigation(
                        appRoutable,
                        activity,
                        productItem,
                        index,
                        viewModel
                    )
                }
            ).lazyListItemPosition(index = index),
            product = productItem.item
        )
        // Reset the filter and sort states once an item is shown
        showFilter.value = false
        showSort.value = false
    }
}
