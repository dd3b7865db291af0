/*
 * Declares callbacks that take cart model values (shops, promotions and products from
 * MyCartModel), seller and product ids, quantities and on/off flags, so that code raising cart
 * events depends only on this contract and not on the class that implements it.
 */
package com.zalvator.app.ui.cart.adapter

import com.zalvator.model.model.cart.MyCartModel

interface MyCartAdapterEventListener {
    fun navigationToProductDetail(productId: String)
    fun launchVariant(productId: String, quantity: Int)
    fun launchShopPromotion(seller: MyCartModel.Shop, promotions: List<MyCartModel.Promotion>)
    /**
     * The seller id is nullable. Implementers must decide what a null id means for the select-all
     * change.
     */
    fun onUpdateSelectAllItem(sellerId: String?, active: Boolean)
    fun onUpdateRadioShopItem(sellerId: String?, productId: String?, active: Boolean)
    fun onAddProductToWishlist(productItem: MyCartModel.Product?)
    fun onRemoveProduct(productItem: MyCartModel.Product?)
    /**
     * This carries an extra integer actionType alongside the quantity, unlike
     * onUpdateProductQuantity. Its values are not defined in this interface.
     */
    fun onActionUpdateQuantity(sellerId: String?, productItem: MyCartModel.Product?, quantity: Int, actionType: Int)
    fun onUpdateProductQuantity(sellerId: String?, productItem: MyCartModel.Product?, quantity: Int)
    fun onUpdateCart()
    fun onRemoveProducts(productItems: List<MyCartModel.Product>)
    fun launchAlertDialogOverExceedStockNumber(productItem: MyCartModel.Product?)
}
