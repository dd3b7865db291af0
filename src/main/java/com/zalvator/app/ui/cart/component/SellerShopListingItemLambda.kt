/*
 * Pushes a product's adjusted quantity to onUpdate, but only while its checked state reads true.
 */
package com.zalvator.app.ui.cart.component

import androidx.compose.runtime.State

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.cart.SellerModel

fun SellerShopListingItemLambda(
    onUpdate: (String, String, Int) -> Unit,
    shopId: String,
    productId: String,
    product: SellerModel.ProductModel,
    quantity: Int,
    isChecked: State<Boolean>,
) {
    // Unchecked items are skipped, so onUpdate is never called for them.
    if (isChecked.value) {
        onUpdate(shopId, productId, product.adjustQuantity(quantity).toDefaultValue(1))
    }
}
