/*
 * Draws one cell of a paged product grid. The class is built once with the shared activity,
 * router, view model, paging items and two boolean flags, and a lazy grid then calls it for each
 * index. Each call looks up the listing, builds a click handler that opens the product detail, and
 * draws the product card.
 */
package com.zalvator.app.ui.seller.compose.product.listing

import app.valvilia.listing.OpenProductDetailAction
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.zalvator.app.compose.lazyListItemPosition
import com.zalvator.app.compose.product.ProductListing
import com.zalvator.app.ui.seller.compose.product.listing.viewmodel.SellersPickProductListingViewModel
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.routable.AppRoutable

class SellersPickProductItemContent(
  private val activity: ComponentActivity,
  private val clickedState: MutableState<Boolean>,
  private val pendingState: MutableState<Boolean>,
  private val pagingItems: LazyPagingItems<ProductListing>,
  private val viewModel: SellersPickProductListingViewModel,
  private val routable: AppRoutable,
) {

  @Composable
  operator fun invoke(itemScope: LazyGridItemScope, index: Int) {
    // When the item at this index is not loaded yet (null), nothing is drawn.
    val item = pagingItems[index] ?: return
    // Keyed on every input, so the handler is rebuilt only when the listing, index or a dependency
    // changes; the index is passed as the position.
    val onClick = remember(routable, activity, item, index, viewModel) {
      OpenProductDetailAction(
        routable = routable,
        activity = activity,
        listing = item,
        position = index,
        viewModel = viewModel
      )
    }
    val itemModifier = Modifier.clickable(onClick = onClick).lazyListItemPosition(index)
    ProductListing(itemModifier, item.item).also {
      // Runs after each loaded card is emitted, so whenever any item composes, both shared flags
      // are cleared.
      clickedState.value = false
      pendingState.value = false
    }
  }

}
