/*
 * Renders one seller listing item for each seller in the cart. Each item is wired to callbacks for
 * shop, product, discount, swipe and quantity events. Most callbacks are handler objects built
 * from the view model and the event cutter. Shop and product clicks forward to onAction instead.
 * Every callback sits inside remember, so an item keeps the same instances across recompositions
 * until one of its keys changes.
 */
package com.zalvator.app.ui.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.zalvator.app.compose.common.MultipleEventsCutterManager
import app.cart.callbacks.CartCheckoutNavLambda
import app.cart.callbacks.CartProductOrShareLambda
import app.cart.callbacks.CheckedProductCallback
import app.cart.callbacks.CheckedQuantityCallback
import app.cart.callbacks.SellerCheckHandler
import app.ui.callbacks2.ActionDispatcher1
import app.ui.callbacks3.EventCallback
import com.zalvator.app.ui.cart.component.SellerShopListingItem
import com.zalvator.app.ui.cart.model.MyCartAction
import com.zalvator.app.ui.cart.viewmodel.MyCartUiState
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.app.ui.cart.viewmodel.toSuccess
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.cart.MyCartV2Model
import com.zalvator.model.model.cart.SellerModel

@Composable
fun LazyItemScope.MyCartSellerItemContent(
    cart: MyCartV2Model?,
    onAction: (MyCartAction) -> Unit,
    viewModel: MyCartV2ViewModel,
    eventCutter: MultipleEventsCutterManager,
    uiState: State<MyCartUiState>,
) {
    // A null cart or null sellers list renders nothing. Callbacks are remembered per seller item
    // in call order, so a change in the seller count shifts which remembered slot each item uses.
    cart?.sellers?.forEach { seller ->
        SellerShopListingItem(
            seller = seller,
            isLoading = uiState.value.toSuccess()?.state?.isLoadingPrice.toDefaultValue(),
            onShopClick = remember(onAction) {
                { sellerId: String -> onAction(MyCartAction.ShopClick(sellerId)) }
            },
            onShopChecked = remember(viewModel, eventCutter) {
                // Shop check events go to a handler that holds both the event cutter and the view
                // model.
                SellerCheckHandler(eventCutter, viewModel)
            },
            onShopDiscountClick = remember(viewModel) {
                // The cast turns the handler object into the function type the item's discount
                // parameter expects.
                ActionDispatcher1(viewModel, 1) as (SellerModel.PromotionModel.ShopPromotionModel) -> Unit
            },
            onSwipeToDeleteClick = remember(eventCutter, viewModel) {
                // Same cast pattern: the swipe-to-delete callback is typed to take a String
                // argument.
                CartProductOrShareLambda(0, eventCutter, viewModel) as (String) -> Unit
            },
            onSwipeToWishlistClick = remember(eventCutter, viewModel) {
                // Swipe to wishlist receives the whole product model, not just an identifier.
                CartCheckoutNavLambda(0, eventCutter, viewModel) as (SellerModel.ProductModel) -> Unit
            },
            onProductChecked = remember(viewModel, eventCutter) {
                // Product check events use the same two dependencies as the shop check handler.
                CheckedProductCallback(eventCutter, viewModel)
            },
            onProductClick = remember(onAction) {
                // Product clicks go through onAction, so this is re-remembered only when onAction
                // changes.
                EventCallback(onAction, 1)
            },
            onProductQuantityChange = remember(viewModel, eventCutter) {
                // Quantity changes are handled against the view model through the event cutter.
                CheckedQuantityCallback(eventCutter, viewModel)
            }
        )
    }
}
