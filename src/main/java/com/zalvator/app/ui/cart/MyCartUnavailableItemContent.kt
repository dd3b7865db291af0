/*
 * Shows the unavailable products section only when the cart has at least one such product. The
 * wishlist and delete callbacks are remembered objects built from the event cutter and the view
 * model.
 */
package com.zalvator.app.ui.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zalvator.app.compose.common.MultipleEventsCutterManager
import app.cart.callbacks.DeleteProductCallback
import app.cart.callbacks.MoveToWishlistCallback
import com.zalvator.app.ui.cart.component.ProductUnavailableSection
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.cart.MyCartV2Model

@Composable
fun LazyItemScope.MyCartUnavailableItemContent(
    cart: MyCartV2Model?,
    eventCutter: MultipleEventsCutterManager,
    viewModel: MyCartV2ViewModel,
) {
    // A null cart, a null list or an empty list all skip the section entirely.
    if (cart?.unavailableProducts?.isNotEmpty() == true) {
        // The check above has already confirmed the list is non-empty, so this simply yields that
        // list for the section.
        val items = cart.unavailableProducts.toDefaultValue()
        ProductUnavailableSection(
            unavailableProducts = items,
            onWishlistClick = remember(eventCutter, viewModel) {
                // Rebuilt only when the event cutter or the view model changes.
                MoveToWishlistCallback(eventCutter, viewModel)
            },
            onDeleteClick = remember(eventCutter, viewModel) {
                DeleteProductCallback(eventCutter, viewModel)
            }
        )
    }
}
