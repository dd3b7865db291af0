/*
 * Bridges a flow back to a suspended caller: each emitted value is cast to ProductModel and handed
 * over by resuming the stored continuation.
 */
package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.model.model.product.ProductModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailSuccessCollector<T>(private val continuation: Continuation<ProductModel?>) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val productModel = value as ProductModel
        continuation.resume(productModel)
    }
}
