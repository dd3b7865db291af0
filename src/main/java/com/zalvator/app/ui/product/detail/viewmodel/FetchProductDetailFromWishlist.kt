/*
 * Fetches a single product by id and passes it, with the given sku number, to
 * WishlistProductCollector, which fires the add-to-wishlist event.
 */
package com.zalvator.app.ui.product.detail.viewmodel

import com.zalvator.app.ui.base.BaseViewModelOnCatch
import com.zalvator.app.ui.base.BaseViewModelOnCompletion
import com.zalvator.app.ui.base.BaseViewModelOnStart
import com.zalvator.data.data.remote.product.detail.GetProductRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun ProductDetailViewModelImpl.fetchProductDetailFromWishlist(
    productId: String,
    skuNumber: String
) {
    // filterNotNull drops null products, so a null result fires no event. The catch placed after
    // the hooks also covers failures thrown by them.
    productUseCase.execute(GetProductRequest(productId))
        .filterNotNull()
        .flowOn(internalCoroutineContext)
        .onStart(BaseViewModelOnStart(this))
        .onCompletion(BaseViewModelOnCompletion(this))
        .catch(BaseViewModelOnCatch(this))
        .collect(WishlistProductCollector(this, skuNumber))
}
