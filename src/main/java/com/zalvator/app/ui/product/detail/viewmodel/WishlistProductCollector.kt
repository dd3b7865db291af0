/*
 * Forwards each fetched product to the add-to-wishlist event, along with the sku number fixed at
 * construction, which may be null.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.flow.FlowCollector

class WishlistProductCollector(
    private val viewModel: ProductDetailViewModelImpl,
    private val skuNumber: String?
) : FlowCollector<ProductModel> {

    override suspend fun emit(value: ProductModel) {
        viewModel.eventAddToWishlist(value, skuNumber)
    }
}
