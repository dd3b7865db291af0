/*
 * A suspend function over a flow collector that reports a wishlist move and removes the product
 * from the screen; it ignores the collector.
 */
package com.zalvator.app.ui.cart.viewmodel

import com.zalvator.data.data.remote.cart.wishlist.MoveToWishlistRequest
import kotlinx.coroutines.flow.FlowCollector

internal class SendWishlistAddedEventAction(
    private val request: MoveToWishlistRequest,
    private val impl: MyCartV2ViewModelImpl,
    private val isFromCart: Boolean,
) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        // Only the first item's id is used, and nothing happens when items is null or empty or
        // that id is null.
        request.items
            ?.firstOrNull()
            ?.id
            ?.let { productId ->
                impl.sendProductAddedWishlistEvent(productId, isFromCart)
                impl.deletedProductImmediate(productId, isFromCart)
            }
    }
}
