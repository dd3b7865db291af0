/*
 * Events from the unified products list; each one carries a code, a product id, or the item
 * together with an index.
 */
package com.zalvator.app.ui.product.detail.action

import com.zalvator.model.model.product.unified.UnifiedProductItemModel

sealed class UnifiedProductsAction {
    data class CopyCodeClick(val code: String) : UnifiedProductsAction()
    data class ItemClick(val productId: String) : UnifiedProductsAction()
    data class AddToCartClick(val unifiedProduct: UnifiedProductItemModel, val index: Int) : UnifiedProductsAction()
}
