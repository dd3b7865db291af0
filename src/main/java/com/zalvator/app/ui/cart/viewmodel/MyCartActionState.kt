/*
 * Cart events that ask the screen to open a shop-discount, wishlist or delete-confirmation dialog,
 * show a success or failure snackbar, or request login; Initial means nothing is pending.
 */
package com.zalvator.app.ui.cart.viewmodel

import com.zalvator.data.data.remote.cart.wishlist.MoveToWishlistRequest
import com.zalvator.model.model.cart.MyCartModel

sealed interface MyCartActionState {
    data object Initial : MyCartActionState
    /**
     * Pairs the shop with the promotions offered for it.
     */
    data class OpenShopDiscountDialog(
        val seller: MyCartModel.Shop,
        val promotions: List<MyCartModel.Promotion>
    ) : MyCartActionState
    data class OpenConfirmWishlistDialog(val product: MoveToWishlistRequest) : MyCartActionState
    data class OpenConfirmDeleteProductDialog(val productId: String) : MyCartActionState
    data class ShowSnackbar(val isSuccess: Boolean, val message: String) : MyCartActionState
    data object RequestLogin : MyCartActionState
}
